package app.downloads;

import android.widget.Toast;

import c.d.b.a.a.b_2;

/**
 * Ad callbacks for the downloads screen. Only the error callback and d() act; the others are left
 * empty.
 */
public class InterstitialAdListener extends b_2 {

    public final DownloadsFragment downloadsFragment;

    public InterstitialAdListener(DownloadsFragment downloadsFragment) {
        this.downloadsFragment = downloadsFragment;
    }

    @Override
    public void E() {

    }

    @Override
    public void a() {

    }

    // Shows the error code of a failed ad request
    @Override
    public void a(int errorCode) {
        Toast.makeText(downloadsFragment.getVdActivity(), String.valueOf(errorCode), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void c() {

    }

    /**
     * Hands off to showLoadingAd, which shows a dialog first and continues after three seconds.
     */
    @Override
    public void d() {
        DownloadsFragment.showLoadingAd(downloadsFragment);

    }

    @Override
    public void e() {

    }

}
