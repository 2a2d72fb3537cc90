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

    // Adapter; notifyDataSetChanged() redraws the rows of every list showing it.
    public abstract static class Adapter {
        final AdapterDataObservable observable = new AdapterDataObservable();

        public final void notifyDataSetChanged() {
            observable.notifyChanged();
        }

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract int getItemCount();
    }

    public static class AdapterDataObservable {
        public final List<RecyclerView> lists = new ArrayList<>();

        public void notifyChanged() {
            for (RecyclerView list : lists) {
                list.showRows();
            }
        }
    }

    // Row holder.
    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    // List state given to decorations.
    public static class State {
    }

    public Adapter adapter;
    public LayoutManager layoutManager;
    public final List<DividerItemDecoration> decorations = new ArrayList<>();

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

    public void addItemDecoration(DividerItemDecoration decoration) {
        decorations.add(decoration);
        showRows();
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.observable.lists.remove(this);
        }
        this.adapter = adapter;
        adapter.observable.lists.add(this);
        showRows();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void showRows() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int position = 0; position < adapter.getItemCount(); position++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            adapter.onBindViewHolder(holder, position);
            View row = holder.itemView;
            LayoutParams params = row.getLayoutParams() instanceof LayoutParams
                    ? (LayoutParams) row.getLayoutParams() : generateDefaultLayoutParams();
            for (DividerItemDecoration decoration : decorations) {
                Rect offsets = new Rect();
                decoration.getItemOffsets(offsets, row, this, new State());
                params.leftMargin += offsets.left;
                params.topMargin += offsets.top;
                params.rightMargin += offsets.right;
                params.bottomMargin += offsets.bottom;
            }
            addView(row, params);
        }
    }
}
