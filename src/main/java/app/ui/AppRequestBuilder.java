package app.ui;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * Application-specific request builder used for loading thumbnails.
 */
public class AppRequestBuilder<TranscodeType> extends c.b.a.m implements Cloneable {
    /**
     * Each override below calls the superclass and casts the result back to AppRequestBuilder, so
     * chained calls keep this type. Only the listener and model setters hold their own logic.
     */
    public AppRequestBuilder(c.b.a.e_2 glide, c.b.a.o requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public AppRequestBuilder<TranscodeType> b() {
        // Applies the option pair c.b.a.c.d.a.j.b and a new c.b.a.c.d.a.g_2 through b(...), then
        // narrows the result like the other overrides.
        return (AppRequestBuilder<TranscodeType>) b(c.b.a.c.d.a.j.b, new c.b.a.c.d.a.g_2());
    }

    /**
     * Adds the listener to any already held rather than replacing them. A null listener is
     * ignored, and the list G is created on first use.
     */
    @Override
    public c.b.a.m a(c.b.a.g.e_2 requestListener) {
        if (requestListener != null) {
            if (G == null) {
                G = new ArrayList<>();
            }
            G.add(requestListener);
        }
        return this;
    }

    @Override
    public AppRequestBuilder<TranscodeType> clone() {
        return (AppRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public c.b.a.g.a_2 d() {
        return (AppRequestBuilder<TranscodeType>) super.d();
    }

    @Override
    public c.b.a.g.a_2 e() {
        return (AppRequestBuilder<TranscodeType>) super.e();
    }

    @Override
    public c.b.a.g.a_2 f() {
        return (AppRequestBuilder<TranscodeType>) super.f();
    }

    @Override
    public c.b.a.m a_6(c.b.a.g.a_2 requestOptions) {
        return (AppRequestBuilder<TranscodeType>) super.a_6(requestOptions);
    }

    /**
     * Delegates to a_6, not super.a, so both option overloads run through the same path.
     */
    @Override
    public c.b.a.g.a_2 a(c.b.a.g.a_2 requestOptions) {
        return (AppRequestBuilder<TranscodeType>) super.a_6(requestOptions);
    }

    @Override
    public c.b.a.g.a_2 b(int width, int height) {
        return (AppRequestBuilder<TranscodeType>) super.b(width, height);
    }

    @Override
    public c.b.a.g.a_2 a(Class resourceClass) {
        return (AppRequestBuilder<TranscodeType>) super.a(resourceClass);
    }

    @Override
    public c.b.a.g.a_2 b(boolean isCacheable) {
        return (AppRequestBuilder<TranscodeType>) super.b(isCacheable);
    }

    @Override
    public c.b.a.g.a_2 a(c.b.a.c.b.r strategy) {
        return (AppRequestBuilder<TranscodeType>) super.a(strategy);
    }

    @Override
    public c.b.a.g.a_2 a(c.b.a.c.d.a.j downsampleStrategy) {
        return (AppRequestBuilder<TranscodeType>) super.a(downsampleStrategy);
    }

    /**
     * Like the other model setters, this stores the model in F and sets L. Only this one also
     * applies options from c.b.a.g.f_2.b(c.b.a.c.b.r.a).
     */
    @Override
    public c.b.a.m a(Bitmap bitmap) {
        F = bitmap;
        L = true;
        return (AppRequestBuilder<TranscodeType>) a_6(c.b.a.g.f_2.b(c.b.a.c.b.r.a));
    }

    /**
     * Overwrites any earlier model and leaves options unchanged.
     */
    @Override
    public c.b.a.m a(Object model) {
        F = model;
        L = true;
        return this;
    }

    @Override
    public c.b.a.m a(String string) {
        F = string;
        L = true;
        return this;
    }

    @Override
    public c.b.a.g.a_2 a(int resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.a(resourceId);
    }

    @Override
    public c.b.a.g.a_2 a(c.b.a.j priority) {
        return (AppRequestBuilder<TranscodeType>) super.a(priority);
    }

    @Override
    public c.b.a.g.a_2 a(c.b.a.c.h_2 option, Object value) {
        return (AppRequestBuilder<TranscodeType>) super.a(option, value);
    }

    @Override
    public c.b.a.g.a_2 a(c.b.a.c.f_2 option) {
        return (AppRequestBuilder<TranscodeType>) super.a(option);
    }

    @Override
    public c.b.a.g.a_2 a(float sizeMultiplier) {
        return (AppRequestBuilder<TranscodeType>) super.a(sizeMultiplier);
    }

    @Override
    public c.b.a.g.a_2 a(boolean skipMemoryCache) {
        return (AppRequestBuilder<TranscodeType>) super.a(skipMemoryCache);
    }

    @Override
    public c.b.a.g.a_2 a(c.b.a.c.l transformation) {
        return (AppRequestBuilder<TranscodeType>) super.a(transformation);
    }
}
