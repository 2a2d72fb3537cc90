// Stand-in for Retrofit's call: runs the request off the main thread and hands the answer to the
// callback on the callback executor.
package i;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class b_2<T> {
    public final w retrofit;
    public final Call call;
    public final Type type;

    public b_2(w retrofit, Call call, Type type) {
        this.retrofit = retrofit;
        this.call = call;
        this.type = type;
    }

    public void a(final d_2<T> callback) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callback, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response raw = response) {
                    T body = raw.isSuccessful() ? (T) retrofit.a(type, raw.body().string()) : null;
                    final u<T> answer = new u<>(new u.Raw(raw.code(), raw.message()), body);
                    retrofit.c.execute(() -> callback.a(b_2.this, answer));
                } catch (Exception e) {
                    fail(callback, e);
                }
            }
        });
    }

    public void fail(final d_2<T> callback, final Throwable t) {
        retrofit.c.execute(() -> callback.a(b_2.this, t));
    }
}
