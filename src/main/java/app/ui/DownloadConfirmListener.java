/*
 * A dialog button listener that starts downloading the URL it was given, through
 * MainActivity.startDownload, and then dismisses the dialog.
 */
package app.ui;

import android.content.DialogInterface;

import com.telnotia.AllVideoDownloader.MainActivity;

public class DownloadConfirmListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final String url;

    public DownloadConfirmListener(MainActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        MainActivity.startDownload(this.activity, url);
        dialogInterface.dismiss();
    }
}
