/*
 * Dismisses the dialog, asks StoriesActivity to show its interstitial if one is ready, and then
 * resets SessionState, in that order.
 */
package app.ui;

import android.app.AlertDialog;

import com.telnotia.AllVideoDownloader.StoriesActivity;

public class StoriesDismissRunnable implements Runnable {
    public final AlertDialog dialog;
    public final StoriesActivity activity;

    public StoriesDismissRunnable(StoriesActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.dismiss();
        activity.showInterstitialIfReady();
        SessionState.reset();
    }
}
