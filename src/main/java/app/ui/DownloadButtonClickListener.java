/*
 * On every click, shows the browser screen's found video links in a choice dialog, or a toast when
 * none were found.
 */
package app.ui;

import android.view.View;

import com.telnotia.AllVideoDownloader.MainActivity;

public class DownloadButtonClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public DownloadButtonClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Reads the link list when clicked, so links added later appear on the next click.
        MainActivity.showVideoLinks(this.activity, MainActivity.getVideoLinks(this.activity));
    }
}
