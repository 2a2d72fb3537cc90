// Stand-in for the image loader's centre crop transformation.
package com.bumptech.glide.load.resource.bitmap;

import android.widget.ImageView;

import com.bumptech.glide.load.Transformation;

public class CenterCrop implements Transformation {
    @Override
    public void a(ImageView view) {
        // Sets scale type; the library crops the bitmap.
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }
}
