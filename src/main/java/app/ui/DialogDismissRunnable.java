/*
 * A Runnable that dismisses the given dialog, then calls the activity's afterDialogDismissed, then
 * resets SessionState, in that order.
 */
package app.ui;

import android.app.AlertDialog;

import com.telnotia.AllVideoDownloader.MainActivity;

public class DialogDismissRunnable implements Runnable {
    public final AlertDialog dialog;
    public final MainActivity activity;

    public DialogDismissRunnable(MainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.dismiss();
        activity.afterDialogDismissed();
        SessionState.reset();
    }
}
