/*
 * Binds each VideoItem to a downloaded_item_row with its file name and a centre-cropped thumbnail
 * loaded from the path. A tap starts VideoViewerActivity through the stored Activity with the
 * extras "single" and "uriString". context serves the thumbnails and activity starts the player.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import b.r.Helpers;

import com.telnotia.AllVideoDownloader.VideoViewerActivity;
import com.telnotia.videodownloader.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Rows of the downloaded videos; a tap plays the file in VideoViewerActivity.
 */
public class VideoListAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<VideoItem> videos;
    public Activity activity;

    public VideoListAdapter(Context context, ArrayList<VideoItem> videos, Activity activity) {
        this.context = context;
        this.videos = videos;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.downloaded_item_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Captured by the click lambda, so a tap plays the path this row was bound with.
        String path = videos.get(position).path;
        ((TextView) holder.itemView.findViewById(R.id.name)).setText(new File(path).getName());
        Helpers.imageLoader(context).loadUrl(path).centerCrop().into((ImageView) holder.itemView.findViewById(R.id.thumbnail));
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(activity, VideoViewerActivity.class);
            // Stored as the string "true", so it reads back as a String, not with getBooleanExtra.
            intent.putExtra("single", "true");
            intent.putExtra("uriString", path);
            // Started from an Activity, so no new-task flag is needed, as it would be from a
            // non-Activity context.
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }
}
