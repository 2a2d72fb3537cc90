package app.downloads;

import android.widget.Toast;

import com.google.android.gms.ads.AdListener;

/**
 * Ad callbacks for the downloads screen. Only the error callback and onAdLoaded() act; the others are left
 * empty.
 */
public class InterstitialAdListener extends AdListener {

    public final DownloadsFragment downloadsFragment;

    public InterstitialAdListener(DownloadsFragment downloadsFragment) {
        this.downloadsFragment = downloadsFragment;
    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdClosed() {

    }

    // Shows the error code of a failed ad request
    @Override
    public void onAdFailedToLoad(int errorCode) {
        Toast.makeText(downloadsFragment.getVdActivity(), String.valueOf(errorCode), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdLeftApplication() {

    }

    /**
     * Hands off to showLoadingAd, which shows a dialog first and continues after three seconds.
     */
    @Override
    public void onAdLoaded() {
        DownloadsFragment.showLoadingAd(downloadsFragment);

    }

    @Override
    public void onAdOpened() {

    }

}
