/*
 * Shows the status images in a vertical list. The shared StoryFiles.images list is filled on first
 * use and wrapped in a MediaAdapter with mode 'i'. Both the list view and the adapter are
 * published through static fields of Helpers.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import b.r.Helpers;

import com.telnotia.videodownloader.R;

public class ImageStoriesFragment
        extends Fragment {
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The recycler view and adapter go into static fields of Helpers, so each new view replaces
        // the previous ones.
        View view = layoutInflater.inflate(R.layout.st_video_image_fragment,viewGroup,false);


        Helpers.storyImagesList = view.findViewById(R.id.videoImageRecyclerView);
        // Declares that the list's own size does not depend on its contents, so it need not
        // re-measure when items change.
        Helpers.storyImagesList.setHasFixedSize(true);
        LinearLayoutManager recyclerLayoutManager = new LinearLayoutManager(getContext());
        Helpers.storyImagesList.setLayoutManager(recyclerLayoutManager);

        // Images load only when the shared list is empty. A list that is already filled is reused
        // unchanged.
        if(StoryFiles.images.isEmpty()){
            StoryFiles.loadImages();
        }
        // The adapter gets the shared list object itself, so it shows whatever StoryFiles.images
        // holds.
        Helpers.storyImagesAdapter = new MediaAdapter(StoryFiles.images, getContext(), 'i');
        Helpers.storyImagesList.setAdapter(Helpers.storyImagesAdapter);
        return view;
    }

}
