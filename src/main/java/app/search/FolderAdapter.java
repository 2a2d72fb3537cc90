/*
 * RecyclerView list adapter that only adds a reference to its StackedFragment on top of
 * BaseListAdapter.
 */
package app.search;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

public class FolderAdapter extends BaseListAdapter {
	public final StackedFragment fragment;
	public FolderAdapter(StackedFragment fragment, Activity activity, RecyclerView listView) {
		super(activity, listView);
		this.fragment = fragment;
	}
}
