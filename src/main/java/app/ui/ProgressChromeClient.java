/*
 * Mirrors the WebView's loading progress, from 0 to 100, on MainActivity's progress bar, and hides
 * the bar once progress reaches 100.
 */
package app.ui;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.telnotia.AllVideoDownloader.MainActivity;

public class ProgressChromeClient extends WebChromeClient {
    public final MainActivity activity;
    public ProgressChromeClient(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // The bar is made visible first, so a new load shows it again after it was hidden.
        MainActivity.getProgressBar(this.activity).setVisibility(View.VISIBLE);
        MainActivity.getProgressBar(this.activity).setProgress(newProgress);
        // Only exactly 100 hides the bar.
        if (newProgress == 100) {
            MainActivity.getProgressBar(this.activity).setVisibility(View.GONE);
        } else {
            MainActivity.getProgressBar(this.activity).setVisibility(View.VISIBLE);
        }
    }
}
