// Stand-in for the image loader's transformation: applies itself to the view it loads into.
package com.bumptech.glide.load;

import android.widget.ImageView;

public interface Transformation {
    void a(ImageView view);
}
