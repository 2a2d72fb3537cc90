// Stand-in for the ad service's interstitial ad: a load reports loaded to the listener on the
// main thread; showing draws nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public AdListener getAdListener() {
        return listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Always succeeds; the service may call onAdFailedToLoad instead.
                loaded = true;
                listener.onAdLoaded();
            }
        });
    }

    // Shows the ad; an ad is shown once.
    public void show() {
        // No onAdOpened or onAdClosed calls, unlike the service.
        loaded = false;
    }
}
