/*
 * A click listener that copies the file at a fixed adapter position into the download folder
 * through Helpers.copyToDownloadFolder and reports the outcome with a toast.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import b.r.Helpers;

import com.telnotia.videodownloader.R;

import java.io.IOException;

public class SaveClickListener implements View.OnClickListener {

    public final MediaAdapter adapter;
    public final int position;

    public SaveClickListener(MediaAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        try {
            // The success toast appears only when Helpers.copyToDownloadFolder returns without an IOException. Any other
            // exception is not caught here.
            Helpers.copyToDownloadFolder(adapter.files.get(position));
            Toast.makeText(adapter.context, adapter.context.getString(R.string.story_saved), Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            // An IOException from the copy shows the saving_failed string instead of the success
            // message.
            Toast.makeText(adapter.context, adapter.context.getString(R.string.saving_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
