/*
 * Base for screens laid over the home screen. Each one joins the FragmentStack list once its
 * activity exists, asks vdActivity to show it on every resume, and leaves the list in onDestroy.
 * handleBack tells the activity that no screen is shown and then removes the fragment.
 */
package app.search;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import app.ui.BaseFragment;

import com.telnotia.AllVideoDownloader.vdActivity;

/**
 * A screen shown over the home screen in R.id.main. While in front it handles Back, which closes
 * it.
 */
public class StackedFragment extends BaseFragment implements vdActivity.BackHandler {
    /**
     * Null until a subclass sets it, as BookmarkScreen does in onCreateView.
     */
    public View panel;

    public static View getPanel(StackedFragment fragment) {
        return fragment.panel;
    }

    /**
     * Returns getActivity directly, so the result can be null while the fragment is detached.
     */
    public Activity requireActivity() {
        return getActivity();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Added here rather than in the constructor because getVdActivity needs the attached
        // activity.
        getVdActivity().getFragmentStack().fragments.add(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        getVdActivity().showFragment(this);
    }

    @Override
    public void handleBack() {
        // The shown screen is cleared before the removal is committed.
        getVdActivity().showFragment(null);
        getFragmentManager().beginTransaction().remove(this).commit();
    }

    @Override
    public void onDestroy() {
        getVdActivity().getFragmentStack().fragments.remove(this);
        super.onDestroy();
    }
}
