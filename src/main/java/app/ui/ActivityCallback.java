package app.ui;

import android.widget.Toast;

import com.telnotia.AllVideoDownloader.MainActivity;

public class ActivityCallback extends com.google.android.gms.ads.AdListener {
    public final MainActivity activity;

    public ActivityCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }

    /**
     * Shows the error code as text; the int overload of Toast.makeText would take it for a string
     * resource id.
     */
    @Override
    public void onAdFailedToLoad(int code) {
        Toast.makeText(this.activity, String.valueOf(code), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdLoaded() {
        // Only onAdLoaded() and onAdFailedToLoad(int) act. The other callbacks do nothing.
        MainActivity.handleAdCallback(this.activity);
    }

    @Override
    public void onAdOpened() {
    }
}
