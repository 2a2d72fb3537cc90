/*
 * Holds a fixed address and passes it on click to the activity's FragmentStack, which starts
 * MainActivity with it as the "url" extra. The per-site subclasses only supply the address.
 */
package app.video.ui;

import android.view.View;

import com.telnotia.AllVideoDownloader.vdActivity;

/**
 * Opens a site's address in the browser screen, as the home screen opens a typed address.
 */
public class SiteClickListener implements View.OnClickListener {
    public final vdActivity activity;
    public final String url;

    public SiteClickListener(vdActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        activity.getFragmentStack().openUrl(url);
    }
}
