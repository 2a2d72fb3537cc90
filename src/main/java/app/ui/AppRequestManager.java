/*
 * A Glide RequestManager whose builders are always AppRequestBuilder instances. as(Class) creates
 * each one, and asDrawable, asBitmap and the load methods all go through it, so each builder they
 * return can be narrowed safely. setRequestOptions makes sure the superclass receives options
 * built on AppRequestOptions rather than plain RequestOptions.
 */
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

    @Override
    public com.bumptech.glide.RequestBuilder as(Class resourceCLass) {
        // Each call creates a new builder bound to this manager and to its inherited glide and
        // context. Nothing is cached between calls.
        return new AppRequestBuilder<>(glide, this, resourceCLass, context);
    }

    @Override
    public com.bumptech.glide.RequestBuilder asDrawable() {
        return (AppRequestBuilder<Drawable>) as(Drawable.class);
    }

    @Override
    public com.bumptech.glide.RequestBuilder asBitmap() {
        // Bitmap builder with the shared options RequestManager.DECODE_TYPE_BITMAP already applied.
        return (AppRequestBuilder<Bitmap>) as(Bitmap.class).a_6(com.bumptech.glide.RequestManager.DECODE_TYPE_BITMAP);
    }

    @Override
    public com.bumptech.glide.RequestBuilder load(Bitmap bitmap) {
        // Reaches AppRequestBuilder.load(Bitmap), which also applies DiskCacheStrategy.NONE.
        return (AppRequestBuilder<Drawable>) asDrawable().load(bitmap);
    }

    @Override
    public com.bumptech.glide.RequestBuilder load(String url) {
        return (AppRequestBuilder<Drawable>) asDrawable().load(url);
    }

    /**
     * Same result as load(String), already typed, so callers need no cast.
     */
    public AppRequestBuilder<Drawable> loadUrl(String url) {
        return (AppRequestBuilder<Drawable>) asDrawable().load(url);
    }

    @Override
    public void setRequestOptions(com.bumptech.glide.request.RequestOptions options) {
        // Wrap plain options in the app's own options type.
        if (!(options instanceof AppRequestOptions)) {
            // Plain options are applied onto a new AppRequestOptions, and that result replaces the
            // argument. Options that are already AppRequestOptions pass through unchanged.
            options = new AppRequestOptions().apply(options);
        }
        super.setRequestOptions(options);
    }

    @Override
    public synchronized AppRequestManager applyDefaultRequestOptions(com.bumptech.glide.request.RequestOptions requestOptions) {
        super.applyDefaultRequestOptions(requestOptions);
        // Returns this so that the synchronized override keeps the narrowed return type for
        // chaining.
        return this;
    }
}
