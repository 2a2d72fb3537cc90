/*
 * A click listener that opens ImageViewerActivity for the file at a fixed adapter position and
 * passes that file's path as the "path" extra.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.telnotia.AllVideoDownloader.ImageViewerActivity;

public class ImageClickListener implements View.OnClickListener {

    public final MediaAdapter adapter;
    public final int position;

    public ImageClickListener(MediaAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, ImageViewerActivity.class);
        // The file is looked up when the click happens, so the adapter's list must still hold an
        // entry at this position by then.
        intent.putExtra("path",adapter.files.get(position).getPath());
        adapter.context.startActivity(intent);
    }
}
