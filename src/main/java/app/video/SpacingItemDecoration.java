/*
 * RecyclerView decoration that keeps the divider superclass but overrides item offsets to give
 * every item equal top and bottom spacing.
 */
package app.video;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends DividerItemDecoration {
    public final Context context;

    public SpacingItemDecoration(final Context context, final int n, final Context displayContext) {
        super(context, n);
        // Spacing uses the display metrics of displayContext, not those of the context passed to
        // the superclass.
        this.context = displayContext;
    }

    @Override
    public void getItemOffsets(final Rect rect, final View view, final RecyclerView recyclerView, final RecyclerView.State state) {
        // Converts 4 sp to pixels and rounds up, so a scaled density of 2.0 gives 8 px. Left and
        // right offsets stay untouched.
        rect.top = (int)Math.ceil(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 4.0f, context.getResources().getDisplayMetrics()));
        rect.bottom = rect.top;
    }
}
