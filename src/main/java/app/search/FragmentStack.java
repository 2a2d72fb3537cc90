/*
 * Tracks the stacked screens, which add themselves when created and remove themselves when
 * destroyed, and opens addresses in MainActivity.
 */
package app.search;

import android.content.Intent;
import android.view.View;

import app.ui.BaseFragment;

import com.telnotia.AllVideoDownloader.MainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The headless "BM" fragment: keeps the screens open over the home screen, topmost last.
 */
public class FragmentStack extends BaseFragment {
    public List<StackedFragment> fragments = new ArrayList<>();

    public void hideCurrentWindow() {
        // With no screens open there is nothing to hide; otherwise only the view of the last-added
        // screen is hidden.
        if (fragments.size() > 0) {
            fragments.get(fragments.size() - 1).getView().setVisibility(View.GONE);
        }
    }

    public void openUrl(String url) {
        // MainActivity loads this "url" extra into its WebView in onCreate.
        Intent intent = new Intent(getActivity(), MainActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }
}
