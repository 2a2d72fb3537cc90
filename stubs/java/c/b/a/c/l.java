// Stand-in for the image loader's transformation: applies itself to the view it loads into.
package c.b.a.c;

import android.widget.ImageView;

public interface l {
    void a(ImageView view);
}
