// Stand-in for the recycler list: a vertical list with one row view per adapter item (no recycling).
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends LinearLayout {
    public abstract static class LayoutManager {
    }

    // Adapter; a.a() redraws the rows of every list showing it.
    public abstract static class a_2 {
        public final Observer a = new Observer();

        public abstract x b(ViewGroup parent, int viewType);

        public abstract void b(x holder, int position);

        public abstract int a();
    }

    public static class Observer {
        public final List<RecyclerView> lists = new ArrayList<>();

        public void a() {
            for (RecyclerView list : lists) {
                list.showRows();
            }
        }
    }

    // Row holder.
    public static class x {
        public final View b_4;

        public x(View itemView) {
            b_4 = itemView;
        }
    }

    // List state given to decorations.
    public static class u {
    }

    public a_2 adapter;
    public LayoutManager layoutManager;
    public final List<b.q.a.l> decorations = new ArrayList<>();

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    // A size hint; rows are laid out the same either way.
    public void setHasFixedSize(boolean fixed) {
    }

    public void addItemDecoration(b.q.a.l decoration) {
        decorations.add(decoration);
        showRows();
    }

    public void setAdapter(a_2 adapter) {
        if (this.adapter != null) {
            this.adapter.a.lists.remove(this);
        }
        this.adapter = adapter;
        adapter.a.lists.add(this);
        showRows();
    }

    public a_2 getAdapter() {
        return adapter;
    }

    public void showRows() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int position = 0; position < adapter.a(); position++) {
            x holder = adapter.b(this, 0);
            adapter.b(holder, position);
            View row = holder.b_4;
            LayoutParams params = row.getLayoutParams() instanceof LayoutParams
                    ? (LayoutParams) row.getLayoutParams() : generateDefaultLayoutParams();
            for (b.q.a.l decoration : decorations) {
                Rect offsets = new Rect();
                decoration.a(offsets, row, this, new u());
                params.leftMargin += offsets.left;
                params.topMargin += offsets.top;
                params.rightMargin += offsets.right;
                params.bottomMargin += offsets.bottom;
            }
            addView(row, params);
        }
    }
}
