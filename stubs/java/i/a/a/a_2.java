// Stand-in for Retrofit's Gson converter: decodes a body with the given Gson.
package i.a.a;

import java.lang.reflect.Type;

import c.d.c.o;

public class a_2 extends i.a_2 {
    public final o gson;

    public a_2(o gson) {
        this.gson = gson;
    }

    @Override
    public Object a(Type type, String body) {
        return gson.a.fromJson(body, type);
    }
}
