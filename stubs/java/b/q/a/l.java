// Stand-in for the divider item decoration: gives the offsets around a list row.
package b.q.a;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class l {
    public l(Context context, int orientation) {
    }

    // Fills outRect with the row's offsets.
    public abstract void a(Rect outRect, View view, RecyclerView parent, RecyclerView.u state);
}
