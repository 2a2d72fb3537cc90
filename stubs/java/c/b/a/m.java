// Stand-in for the image loader's request builder: loads its model (a file path) into a view on
// the spot.
package c.b.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.widget.ImageView;

import java.util.List;

import c.b.a.c.l;
import c.b.a.g.a_2;
import c.b.a.g.e_2;

public abstract class m extends a_2 {
    public Object F;
    public boolean L;
    public List<e_2> G;

    public m(c.b.a.e_2 glide, o requestManager, Class transcodeClass, Context context) {
        super.a(requestManager.d);
    }

    public abstract m a(e_2 requestListener);

    public abstract m a(Bitmap bitmap);

    public abstract m a(Object model);

    public abstract m a(String model);

    public m a_6(a_2 options) {
        super.a(options);
        return this;
    }

    // Decodes the model as an image, else takes a frame of it as a video; the view stays empty
    // when neither works.
    public void a(ImageView view) {
        Bitmap bitmap = F instanceof Bitmap ? (Bitmap) F : BitmapFactory.decodeFile((String) F);
        if (bitmap == null) {
            bitmap = ThumbnailUtils.createVideoThumbnail((String) F, MediaStore.Images.Thumbnails.MINI_KIND);
        }
        Object transformation = options.get("transformation");
        if (transformation != null) {
            ((l) transformation).a(view);
        }
        view.setImageBitmap(bitmap);
    }
}
