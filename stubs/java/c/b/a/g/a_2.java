// Stand-in for the image loader's base request options: each option is kept under its name.
package c.b.a.g;

import java.util.HashMap;

import c.b.a.c.b.r;
import c.b.a.c.d.a.g_2;
import c.b.a.c.d.a.j;
import c.b.a.c.f_2;
import c.b.a.c.h_2;
import c.b.a.c.l;

public class a_2 implements Cloneable {
    public HashMap<Object, Object> options = new HashMap<>();

    private a_2 put(Object option, Object value) {
        options.put(option, value);
        return this;
    }

    // Centre crop.
    public a_2 b() {
        return b(j.b, new g_2());
    }

    public a_2 b(j downsampleStrategy, l transformation) {
        return a(downsampleStrategy).a(transformation);
    }

    // Options the app never sets; they change nothing.
    public a_2 d() {
        return this;
    }

    public a_2 e() {
        return this;
    }

    public a_2 f() {
        return this;
    }

    // Takes on every option the other options hold.
    public a_2 a(a_2 other) {
        options.putAll(other.options);
        return this;
    }

    public a_2 b(int width, int height) {
        return put("size", new int[]{width, height});
    }

    public a_2 a(Class resourceClass) {
        return put("resourceClass", resourceClass);
    }

    public a_2 b(boolean isCacheable) {
        return put("cacheable", isCacheable);
    }

    public a_2 a(r strategy) {
        return put("diskCacheStrategy", strategy);
    }

    public a_2 a(j downsampleStrategy) {
        return put("downsampleStrategy", downsampleStrategy);
    }

    public a_2 a(int placeholderId) {
        return put("placeholder", placeholderId);
    }

    public a_2 a(c.b.a.j priority) {
        return put("priority", priority);
    }

    public a_2 a(h_2 option, Object value) {
        return put(option, value);
    }

    public a_2 a(f_2 signature) {
        return put("signature", signature);
    }

    public a_2 a(float sizeMultiplier) {
        return put("sizeMultiplier", sizeMultiplier);
    }

    public a_2 a(boolean skipMemoryCache) {
        return put("skipMemoryCache", skipMemoryCache);
    }

    public a_2 a(l transformation) {
        return put("transformation", transformation);
    }

    @Override
    public a_2 clone() {
        try {
            a_2 copy = (a_2) super.clone();
            copy.options = new HashMap<>(options);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
