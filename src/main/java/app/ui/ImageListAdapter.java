/*
 * Binds each PathHolder to a downloaded_item_row: the file name in the name view, a centre-cropped
 * thumbnail loaded from the path, and a click that starts ImageViewerActivity with the path extra.
 * The constructor keeps the list reference itself, so later changes to it show once the adapter is
 * notified.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import b.r.Helpers;

import com.telnotia.AllVideoDownloader.ImageViewerActivity;
import com.telnotia.videodownloader.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Rows of the downloaded images; a tap opens the image in ImageViewerActivity. The mode string is
 * not used.
 */
public class ImageListAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<PathHolder> images;

    public ImageListAdapter(Context context, ArrayList<PathHolder> images, String mode) {
        this.context = context;
        this.images = images;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.downloaded_item_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Read once per bind and captured by the click lambda, so a tap opens the path the row was
        // bound with.
        String path = images.get(position).getPath();
        ((TextView) holder.itemView.findViewById(R.id.name)).setText(new File(path).getName());
        // Helpers.imageLoader builds a new AppRequestManager on every bind.
        Helpers.imageLoader(context).loadUrl(path).centerCrop().into((ImageView) holder.itemView.findViewById(R.id.thumbnail));
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, ImageViewerActivity.class);
            // ImageViewerActivity decodes the file named by this extra.
            intent.putExtra("path", path);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return images.size();
    }
}
