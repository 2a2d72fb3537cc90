/*
 * Click handler that makes the fragment's panel view visible; it only ever shows the panel, never
 * hides it.
 */
package app.search;

import android.view.View;

public class ShowPanelClickListener implements View.OnClickListener {
	public final StackedFragment fragment;
	public ShowPanelClickListener(StackedFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public void onClick(View view) {
		StackedFragment.getPanel(fragment).setVisibility(View.VISIBLE);
 	}
}
