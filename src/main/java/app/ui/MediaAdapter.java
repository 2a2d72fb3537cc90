/*
 * A RecyclerView adapter over a list of files. It shows image cards when mode is 'i' and video
 * cards for any other mode. An empty list shows one placeholder item with a warning layout, and a
 * null list shows nothing. Each bound card loads its thumbnail through Helpers.imageLoader and
 * gets click listeners that keep this adapter and the card's position. The play button opens a
 * viewer and the save button copies the file. The listeners read the public fields files and
 * context directly.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import b.r.Helpers;

import com.telnotia.videodownloader.R;

import java.io.File;
import java.util.ArrayList;

public class MediaAdapter extends RecyclerView.Adapter {

    /**
     * The constructor replaces this empty list with its argument, which may be null.
     */
    public ArrayList<File> files = new ArrayList<>();
    public Context context;
    /**
     * 'i' selects the image layout and the image viewer; every other value is treated as video.
     */
    public char mode;

    public MediaAdapter(ArrayList<File> file,Context context,char mode) {
        this.files = file;
        this.context = context;
        this.mode = mode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder;
        CardView view;

        // The layout depends on the state of the list when the holder is created, not on viewType,
        // because every item has the same view type.
        if(files != null && !files.isEmpty()){
            if (mode == 'i')
            {
                view = (CardView) LayoutInflater.from(parent.getContext()).inflate(R.layout.st_recyclerview_image_item,parent,false);
            }
            else
            {
                view = (CardView) LayoutInflater.from(parent.getContext()).inflate(R.layout.st_recyclerview_video_item,parent,false);
            }
        }else{
            // The root of the warning layout must be a CardView, or this cast throws.
            view = (CardView) LayoutInflater.from(parent.getContext()).inflate(R.layout.st_empty_warning,parent,false);
        }
        viewHolder = new MediaViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MediaViewHolder viewHolder = (MediaViewHolder) holder;

        // A null or empty list binds nothing, so the placeholder stays as it was inflated.
        if(files != null && !files.isEmpty()){
            // Both branches load the thumbnail the same way; only the play button's listener
            // differs.
            if (mode == 'i'){

                //Generate thumbnail
                Helpers.imageLoader(context).loadUrl(files.get(position).getPath()).centerCrop().into(MediaViewHolder.getThumbnail(viewHolder));

                //Button Controller
                MediaViewHolder.getPlayButton(viewHolder).setOnClickListener(new ImageClickListener(this,position));
            }else{
                //Generate thumbnail
                Helpers.imageLoader(context).loadUrl(files.get(position).getPath()).centerCrop().into(MediaViewHolder.getThumbnail(viewHolder));

                //Button Controller
                MediaViewHolder.getPlayButton(viewHolder).setOnClickListener(new VideoClickListener(this,position));
            }
            // Images and videos share the save action.
            MediaViewHolder.getSaveButton(viewHolder).setOnClickListener(new SaveClickListener(this,position));

            //Set animation
            viewHolder.itemView.startAnimation(AnimationUtils.loadAnimation(context,R.anim.fade_in_center));
        }
    }



    /**
     * A null list gives 0 items, an empty list gives 1 for the placeholder, and otherwise the
     * count is the list size; for example, 3 files give 3.
     */
    @Override
    public int getItemCount() {
        if(files != null){
            if(files.isEmpty())
                return 1;
            else
                return files.size();
        }else
            return 0;
    }

    /**
     * Looks up the three views once for each holder, so binding does no view searches.
     */
    protected static class MediaViewHolder extends RecyclerView.ViewHolder{

        public ImageView thumbnail;
        public ImageView saveButton;
        public ImageView playButton;

        public MediaViewHolder(CardView itemView) {
            super(itemView);

            // Both item layouts must contain these ids. With the warning layout these fields may
            // end up null, but that layout is never bound.
            thumbnail = itemView.findViewById(R.id.vvr);
            saveButton = itemView.findViewById(R.id.SaveButton);
            playButton = itemView.findViewById(R.id.VideoPreviewPlayButton);

        }

        public static ImageView getThumbnail(MediaViewHolder mediaViewHolder) {
            return mediaViewHolder.thumbnail;
        }

        public static ImageView getPlayButton(MediaViewHolder mediaViewHolder) {
            return mediaViewHolder.playButton;
        }

        public static ImageView getSaveButton(MediaViewHolder mediaViewHolder) {
            return mediaViewHolder.saveButton;
        }
    }
}
