package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Request manager that hands out {@link AppRequestBuilder} instances.
 */
public class AppRequestManager extends c.b.a.o {
    public AppRequestManager(c.b.a.e_2 glide, c.b.a.d.i_2 lifecycle, c.b.a.d.o requestManagerTreeNode, Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }

    /**
     * Every builder this manager hands out comes from here, which is what makes the
     * AppRequestBuilder casts in the other methods hold.
     */
    @Override
    public c.b.a.m a(Class resourceCLass) {
        return new AppRequestBuilder<>(b, this, resourceCLass, c_4);
    }

    @Override
    public c.b.a.m b() {
        return (AppRequestBuilder<Drawable>) a(Drawable.class);
    }

    @Override
    public c.b.a.m a() {
        // Bitmap builder with the shared options c.b.a.o.a already applied.
        return (AppRequestBuilder<Bitmap>) a(Bitmap.class).a_6(c.b.a.o.a);
    }

    @Override
    public c.b.a.m a(Bitmap bitmap) {
        return (AppRequestBuilder<Drawable>) b().a(bitmap);
    }

    @Override
    public c.b.a.m a(String url) {
        return (AppRequestBuilder<Drawable>) b().a(url);
    }

    /**
     * Same result as a(String), already typed, so callers need no cast.
     */
    public AppRequestBuilder<Drawable> loadUrl(String url) {
        return (AppRequestBuilder<Drawable>) b().a(url);
    }

    @Override
    public void b(c.b.a.g.f_2 options) {
        // Wrap plain options in the app's own options type.
        if (!(options instanceof AppRequestOptions)) {
            options = new AppRequestOptions().a(options);
        }
        // At this point options is always an AppRequestOptions.
        super.b(options);
    }

    @Override
    public synchronized AppRequestManager a(c.b.a.g.f_2 requestOptions) {
        super.a(requestOptions);
        return this;
    }
}
