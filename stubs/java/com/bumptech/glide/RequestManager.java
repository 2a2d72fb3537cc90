// Stand-in for the image loader's request manager: holds the options its builders start from.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.request.RequestOptions;

public abstract class RequestManager {
    // Options of a bitmap load.
    public static final RequestOptions a = (RequestOptions) new RequestOptions().a(Bitmap.class);

    public final Glide b;
    public final Context c_4;
    public RequestOptions d;

    public RequestManager(Glide glide, com.bumptech.glide.manager.Lifecycle lifecycle, com.bumptech.glide.manager.RequestManagerTreeNode treeNode, Context context) {
        b = glide;
        c_4 = context;
        b(new RequestOptions());
    }

    public abstract RequestBuilder a(Class resourceClass);

    public abstract RequestBuilder b();

    public abstract RequestBuilder a();

    public abstract RequestBuilder a(Bitmap bitmap);

    public abstract RequestBuilder a(String url);

    public void b(RequestOptions options) {
        d = (RequestOptions) options.clone();
    }

    public synchronized RequestManager a(RequestOptions options) {
        d.a(options);
        return this;
    }
}
