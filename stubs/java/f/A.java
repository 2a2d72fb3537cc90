// Stand-in for OkHttp's URL: an okhttp3 URL and its path segments.
package f;

import java.util.List;

import okhttp3.HttpUrl;

public class A {
    public final HttpUrl a;
    public final List<String> g_4;

    public A(HttpUrl url) {
        a = url;
        g_4 = url.pathSegments();
    }

    // The URL, or null when it is not an http or https URL.
    public static A c(String url) {
        HttpUrl parsed = HttpUrl.parse(url);
        return parsed == null ? null : new A(parsed);
    }
}
