/*
 * A click listener that opens VideoViewerActivity. Unlike ImageClickListener, it passes only the
 * adapter position, as the int extra "position", and not a file path.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.telnotia.AllVideoDownloader.VideoViewerActivity;

public class VideoClickListener implements View.OnClickListener {

    public final MediaAdapter adapter;
    public final int position;

    public VideoClickListener(MediaAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, VideoViewerActivity.class);
        intent.putExtra("position",position);
        adapter.context.startActivity(intent);
    }
}
