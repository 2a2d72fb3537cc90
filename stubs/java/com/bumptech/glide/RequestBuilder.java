// Stand-in for the image loader's request builder: loads its model (a file path) into a view on
// the spot.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.widget.ImageView;

import java.util.List;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

public abstract class RequestBuilder extends BaseRequestOptions {
    public Object model;
    public boolean isModelSet;
    public List<RequestListener> requestListeners;

    public RequestBuilder(com.bumptech.glide.Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
        // Only the manager's options are taken; glide, transcodeClass and context are ignored.
        super.apply(requestManager.requestOptions);
    }

    public abstract RequestBuilder addListener(RequestListener requestListener);

    public abstract RequestBuilder load(Bitmap bitmap);

    public abstract RequestBuilder load(Object model);

    public abstract RequestBuilder load(String model);

    public RequestBuilder a_6(BaseRequestOptions options) {
        super.apply(options);
        return this;
    }

    // Decodes the model as an image, else takes a frame of it as a video; the view stays empty
    // when neither works.
    public void into(ImageView view) {
        // Decodes on the calling thread and returns nothing; the library loads asynchronously and
        // returns a target.
        Bitmap bitmap = model instanceof Bitmap ? (Bitmap) model : BitmapFactory.decodeFile((String) model);
        if (bitmap == null) {
            bitmap = ThumbnailUtils.createVideoThumbnail((String) model, MediaStore.Images.Thumbnails.MINI_KIND);
        }
        Object transformation = options.get("transformation");
        if (transformation != null) {
            ((Transformation) transformation).a(view);
        }
        view.setImageBitmap(bitmap);
    }
}
