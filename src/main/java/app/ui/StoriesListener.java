package app.ui;

import android.widget.Toast;

import com.telnotia.AllVideoDownloader.StoriesActivity;

public class StoriesListener extends com.google.android.gms.ads.AdListener {
    public final StoriesActivity activity;

    public StoriesListener(StoriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdFailedToLoad(int code) {
        // Shown as text; the int overload of Toast.makeText would take it for a string resource id.
        Toast.makeText(this.activity, String.valueOf(code), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdLoaded() {
        // Only onAdLoaded() and onAdFailedToLoad(int) act. The other callbacks do nothing.
        StoriesActivity.showInterstitialWithDialog(this.activity);
    }

    @Override
    public void onAdOpened() {
    }
}
