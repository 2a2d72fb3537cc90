// Stand-in for the image loader's request manager: holds the options its builders start from.
package c.b.a;

import android.content.Context;
import android.graphics.Bitmap;

import c.b.a.g.f_2;

public abstract class o {
    // Options of a bitmap load.
    public static final f_2 a = (f_2) new f_2().a(Bitmap.class);

    public final e_2 b;
    public final Context c_4;
    public f_2 d;

    public o(e_2 glide, c.b.a.d.i_2 lifecycle, c.b.a.d.o treeNode, Context context) {
        b = glide;
        c_4 = context;
        b(new f_2());
    }

    public abstract m a(Class resourceClass);

    public abstract m b();

    public abstract m a();

    public abstract m a(Bitmap bitmap);

    public abstract m a(String url);

    public void b(f_2 options) {
        d = (f_2) options.clone();
    }

    public synchronized o a(f_2 options) {
        d.a(options);
        return this;
    }
}
