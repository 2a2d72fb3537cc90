// Stand-in for the image loader's centre crop transformation.
package c.b.a.c.d.a;

import android.widget.ImageView;

import c.b.a.c.l;

public class g_2 implements l {
    @Override
    public void a(ImageView view) {
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }
}
