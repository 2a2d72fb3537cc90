// Stand-in for the image loader's request manager: holds the options its builders start from.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.request.RequestOptions;

public abstract class RequestManager {
    // Options of a bitmap load.
    public static final RequestOptions DECODE_TYPE_BITMAP = (RequestOptions) new RequestOptions().decode(Bitmap.class);

    public final Glide glide;
    public final Context context;
    public RequestOptions requestOptions;

    public RequestManager(Glide glide, com.bumptech.glide.manager.Lifecycle lifecycle, com.bumptech.glide.manager.RequestManagerTreeNode treeNode, Context context) {
        // The lifecycle and treeNode are ignored; the library's manager registers with the
        // lifecycle.
        this.glide = glide;
        this.context = context;
        setRequestOptions(new RequestOptions());
    }

    public abstract RequestBuilder as(Class resourceClass);

    public abstract RequestBuilder asDrawable();

    public abstract RequestBuilder asBitmap();

    public abstract RequestBuilder load(Bitmap bitmap);

    public abstract RequestBuilder load(String url);

    public void setRequestOptions(RequestOptions options) {
        requestOptions = (RequestOptions) options.clone();
    }

    public synchronized RequestManager applyDefaultRequestOptions(RequestOptions options) {
        requestOptions.apply(options);
        return this;
    }
}
