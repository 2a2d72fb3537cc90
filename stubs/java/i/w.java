// Stand-in for Retrofit: makes a service from its annotated interface; each method with a GET
// path asks base URL + path, with its query arguments, through the OkHttp client.
package i;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Executor;

import f.A;
import f.F;
import i.b.p;
import okhttp3.HttpUrl;
import okhttp3.Request;

public class w {
    public final F a;
    public final A b;
    public final Executor c;
    public final List converters;

    public w(F client, A baseUrl, List converters, List adapterFactories, Executor callbackExecutor,
             boolean validateEagerly) {
        a = client;
        b = baseUrl;
        this.converters = converters;
        c = callbackExecutor;
    }

    public <T> T a(Class<T> service) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class[]{service}, (proxy, method, args) -> {
            HttpUrl.Builder url = b.a.resolve(method.getAnnotation(i.b.d_2.class).value()).newBuilder();
            Annotation[][] annotations = method.getParameterAnnotations();
            for (int k = 0; k < annotations.length; k++) {
                for (Annotation annotation : annotations[k]) {
                    if (annotation instanceof p) {
                        url.addQueryParameter(((p) annotation).value(), String.valueOf(args[k]));
                    }
                }
            }
            Type bodyType = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
            return new b_2<>(this, a.a.newCall(new Request.Builder().url(url.build()).build()), bodyType);
        });
    }

    // Decodes a body with the first converter that makes the type.
    public Object a(Type type, String body) {
        for (Object converter : converters) {
            Object value = ((a_2) converter).a(type, body);
            if (value != null) {
                return value;
            }
        }
        return null;
    }
}
