package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Request manager that hands out {@link AppRequestBuilder} instances.
 */
public class AppRequestManager extends com.bumptech.glide.RequestManager {
    public AppRequestManager(com.bumptech.glide.Glide glide, com.bumptech.glide.manager.Lifecycle lifecycle, com.bumptech.glide.manager.RequestManagerTreeNode requestManagerTreeNode, Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }

    /**
     * Every builder this manager hands out comes from here, which is what makes the
     * AppRequestBuilder casts in the other methods hold.
     */
    @Override
    public com.bumptech.glide.RequestBuilder a(Class resourceCLass) {
        return new AppRequestBuilder<>(b, this, resourceCLass, c_4);
    }

    @Override
    public com.bumptech.glide.RequestBuilder b() {
        return (AppRequestBuilder<Drawable>) a(Drawable.class);
    }

    @Override
    public com.bumptech.glide.RequestBuilder a() {
        // Bitmap builder with the shared options com.bumptech.glide.RequestManager.a already applied.
        return (AppRequestBuilder<Bitmap>) a(Bitmap.class).a_6(com.bumptech.glide.RequestManager.a);
    }

    @Override
    public com.bumptech.glide.RequestBuilder a(Bitmap bitmap) {
        return (AppRequestBuilder<Drawable>) b().a(bitmap);
    }

    @Override
    public com.bumptech.glide.RequestBuilder a(String url) {
        return (AppRequestBuilder<Drawable>) b().a(url);
    }

    /**
     * Same result as a(String), already typed, so callers need no cast.
     */
    public AppRequestBuilder<Drawable> loadUrl(String url) {
        return (AppRequestBuilder<Drawable>) b().a(url);
    }

    @Override
    public void b(com.bumptech.glide.request.RequestOptions options) {
        // Wrap plain options in the app's own options type.
        if (!(options instanceof AppRequestOptions)) {
            options = new AppRequestOptions().a(options);
        }
        // At this point options is always an AppRequestOptions.
        super.b(options);
    }

    @Override
    public synchronized AppRequestManager a(com.bumptech.glide.request.RequestOptions requestOptions) {
        super.a(requestOptions);
        return this;
    }
}
