/*
 * Gives fragments typed access to their host activity.
 */
package app.ui;

import android.app.Fragment;

import com.telnotia.AllVideoDownloader.vdActivity;

public class BaseFragment extends Fragment {
    public vdActivity getVdActivity() {
        // Throws ClassCastException under any activity that is not a vdActivity, and returns null
        // while detached.
        return (vdActivity) getActivity();
    }
}
