/*
 * Extends Glide's RequestBuilder so that each chained option call returns an AppRequestBuilder,
 * which lets a chain such as loadUrl(...).centerCrop().into(...) in MediaAdapter compile without
 * casts. AppRequestManager.as creates every builder of this type. Most overrides call the
 * superclass and only narrow what it returns. Each such cast succeeds only while the superclass
 * hands back an instance of this class, and throws ClassCastException otherwise. The three load
 * overloads set the inherited model fields themselves, and only the Bitmap one also changes
 * caching options.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * Application-specific request builder used for loading thumbnails.
 */
public class AppRequestBuilder<TranscodeType> extends com.bumptech.glide.RequestBuilder implements Cloneable {
    /**
     * Passes all four arguments to Glide's RequestBuilder unchanged; transcodeClass is the result
     * type the request will produce, for example Drawable.class when created through
     * AppRequestManager.asDrawable.
     */
    public AppRequestBuilder(com.bumptech.glide.Glide glide, com.bumptech.glide.RequestManager requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public AppRequestBuilder<TranscodeType> centerCrop() {
        // Applies the option pair CENTER_OUTSIDE and a new CenterCrop through transform(...), then
        // narrows the result like the other overrides.
        return (AppRequestBuilder<TranscodeType>) transform(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy.CENTER_OUTSIDE, new com.bumptech.glide.load.resource.bitmap.CenterCrop());
    }

    /**
     * Adds the listener to any already held rather than replacing them. A null listener is
     * ignored, and the list requestListeners is created on first use.
     */
    @Override
    public com.bumptech.glide.RequestBuilder addListener(com.bumptech.glide.request.RequestListener requestListener) {
        if (requestListener != null) {
            if (requestListeners == null) {
                requestListeners = new ArrayList<>();
            }
            requestListeners.add(requestListener);
        }
        // Returns this builder so calls can chain. Because the list is an ArrayList, listeners
        // keep the order they were added in, and adding the same listener twice stores it twice.
        return this;
    }

    @Override
    public AppRequestBuilder<TranscodeType> clone() {
        // The cast relies on super.clone() producing an object of this runtime class; that holds
        // when the copy comes from Object.clone.
        return (AppRequestBuilder<TranscodeType>) super.clone();
    }

    /**
     * This override and the next two add no behaviour; each only narrows the superclass result.
     */
    @Override
    public com.bumptech.glide.request.BaseRequestOptions d() {
        return (AppRequestBuilder<TranscodeType>) super.d();
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions e() {
        return (AppRequestBuilder<TranscodeType>) super.e();
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions f() {
        return (AppRequestBuilder<TranscodeType>) super.f();
    }

    /**
     * load(Bitmap) and apply both go through this method, so a change here affects both.
     */
    @Override
    public com.bumptech.glide.RequestBuilder a_6(com.bumptech.glide.request.BaseRequestOptions requestOptions) {
        return (AppRequestBuilder<TranscodeType>) super.a_6(requestOptions);
    }

    /**
     * Delegates to a_6, not super.apply, so both option overloads run through the same path.
     */
    @Override
    public com.bumptech.glide.request.BaseRequestOptions apply(com.bumptech.glide.request.BaseRequestOptions requestOptions) {
        return (AppRequestBuilder<TranscodeType>) super.a_6(requestOptions);
    }

    /**
     * Width and height go to the superclass unchanged; this class does no range checking.
     */
    @Override
    public com.bumptech.glide.request.BaseRequestOptions override(int width, int height) {
        return (AppRequestBuilder<TranscodeType>) super.override(width, height);
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions decode(Class resourceClass) {
        return (AppRequestBuilder<TranscodeType>) super.decode(resourceClass);
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions b(boolean isCacheable) {
        return (AppRequestBuilder<TranscodeType>) super.b(isCacheable);
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        return (AppRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy downsampleStrategy) {
        return (AppRequestBuilder<TranscodeType>) super.downsample(downsampleStrategy);
    }

    /**
     * Like the other model setters, this stores the model and sets isModelSet. Only this one also
     * applies options from RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE).
     */
    @Override
    public com.bumptech.glide.RequestBuilder load(Bitmap bitmap) {
        model = bitmap;
        isModelSet = true;
        return (AppRequestBuilder<TranscodeType>) a_6(com.bumptech.glide.request.RequestOptions.diskCacheStrategyOf(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE));
    }

    /**
     * Sets the inherited fields directly instead of calling super.load. Unlike load(Bitmap), it
     * adds no disk cache option.
     */
    @Override
    public com.bumptech.glide.RequestBuilder load(Object model) {
        this.model = model;
        isModelSet = true;
        return this;
    }

    /**
     * AppRequestManager.loadUrl reaches this overload, so the file paths that MediaAdapter passes
     * become the model here unchanged.
     */
    @Override
    public com.bumptech.glide.RequestBuilder load(String string) {
        model = string;
        isModelSet = true;
        return this;
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions placeholder(int resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.placeholder(resourceId);
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions priority(com.bumptech.glide.Priority priority) {
        return (AppRequestBuilder<TranscodeType>) super.priority(priority);
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions set(com.bumptech.glide.load.Option option, Object value) {
        return (AppRequestBuilder<TranscodeType>) super.set(option, value);
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions signature(com.bumptech.glide.load.Key option) {
        return (AppRequestBuilder<TranscodeType>) super.signature(option);
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions sizeMultiplier(float sizeMultiplier) {
        return (AppRequestBuilder<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions skipMemoryCache(boolean skipMemoryCache) {
        return (AppRequestBuilder<TranscodeType>) super.skipMemoryCache(skipMemoryCache);
    }

    /**
     * centerCrop does not come through here; it uses the two-argument transform inherited from the
     * superclass.
     */
    @Override
    public com.bumptech.glide.request.BaseRequestOptions transform(com.bumptech.glide.load.Transformation transformation) {
        return (AppRequestBuilder<TranscodeType>) super.transform(transformation);
    }
}
