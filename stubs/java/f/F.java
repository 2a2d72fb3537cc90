// Stand-in for OkHttp's client: hands on to an okhttp3 client with the builder's timeouts.
package f;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class F {
    public final OkHttpClient a;

    public F(a_2 builder) {
        a = new OkHttpClient.Builder()
                .connectTimeout(builder.x, TimeUnit.MILLISECONDS)
                .readTimeout(builder.y, TimeUnit.MILLISECONDS)
                .build();
    }

    public static class a_2 {
        // Connect and read timeouts in milliseconds.
        public int x;
        public int y;
    }
}
