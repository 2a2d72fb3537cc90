/*
 * Runnable that DownloadsFragment.showLoadingAd posts after a delay. It dismisses the loading
 * dialog, shows the fragment's interstitial ad, then calls AppUtils.onInterstitialShown, in that
 * order.
 */
package app.downloads;

import android.app.AlertDialog;

import app.ui.AppUtils;

public class DismissDialogTask implements Runnable {

    public final DownloadsFragment downloadsFragment;
    public final AlertDialog dialog;

    public DismissDialogTask(DownloadsFragment downloadsFragment, AlertDialog dialog) {
        this.downloadsFragment = downloadsFragment;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.dismiss();
        DownloadsFragment.getInterstitialAd(downloadsFragment).show();
        AppUtils.onInterstitialShown();
    }
}
