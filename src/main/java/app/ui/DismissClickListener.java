/*
 * A dialog button listener that only dismisses the dialog. The activity passed to the constructor
 * is ignored and not kept.
 */
package app.ui;

import android.content.DialogInterface;

import com.telnotia.AllVideoDownloader.MainActivity;

public class DismissClickListener implements DialogInterface.OnClickListener {
    public DismissClickListener(MainActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
