// Stand-in for the image loader's base request options: each option is kept under its name.
package com.bumptech.glide.request;

import java.util.HashMap;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;

/**
 * Methods return BaseRequestOptions, not the generic self type the library's version returns, so
 * callers cast the result.
 */
public class BaseRequestOptions implements Cloneable {
    public HashMap<Object, Object> options = new HashMap<>();

    private BaseRequestOptions put(Object option, Object value) {
        options.put(option, value);
        return this;
    }

    // Centre crop.
    public BaseRequestOptions centerCrop() {
        return transform(DownsampleStrategy.CENTER_OUTSIDE, new CenterCrop());
    }

    public BaseRequestOptions transform(DownsampleStrategy downsampleStrategy, Transformation transformation) {
        return downsample(downsampleStrategy).transform(transformation);
    }

    // Options the app never sets; they change nothing.
    public BaseRequestOptions d() {
        return this;
    }

    public BaseRequestOptions e() {
        return this;
    }

    public BaseRequestOptions f() {
        return this;
    }

    // Takes on every option the other options hold.
    public BaseRequestOptions apply(BaseRequestOptions other) {
        options.putAll(other.options);
        return this;
    }

    public BaseRequestOptions override(int width, int height) {
        return put("size", new int[]{width, height});
    }

    public BaseRequestOptions decode(Class resourceClass) {
        return put("resourceClass", resourceClass);
    }

    public BaseRequestOptions b(boolean isCacheable) {
        return put("cacheable", isCacheable);
    }

    public BaseRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return put("diskCacheStrategy", strategy);
    }

    public BaseRequestOptions downsample(DownsampleStrategy downsampleStrategy) {
        return put("downsampleStrategy", downsampleStrategy);
    }

    public BaseRequestOptions placeholder(int placeholderId) {
        return put("placeholder", placeholderId);
    }

    public BaseRequestOptions priority(com.bumptech.glide.Priority priority) {
        return put("priority", priority);
    }

    public BaseRequestOptions set(Option option, Object value) {
        return put(option, value);
    }

    public BaseRequestOptions signature(Key signature) {
        return put("signature", signature);
    }

    public BaseRequestOptions sizeMultiplier(float sizeMultiplier) {
        return put("sizeMultiplier", sizeMultiplier);
    }

    public BaseRequestOptions skipMemoryCache(boolean skipMemoryCache) {
        return put("skipMemoryCache", skipMemoryCache);
    }

    public BaseRequestOptions transform(Transformation transformation) {
        // Only stored here; the library also applies it to drawable and GIF resources and marks it
        // required.
        return put("transformation", transformation);
    }

    @Override
    public BaseRequestOptions clone() {
        try {
            BaseRequestOptions copy = (BaseRequestOptions) super.clone();
            copy.options = new HashMap<>(options);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
