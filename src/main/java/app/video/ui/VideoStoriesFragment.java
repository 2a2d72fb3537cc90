/*
 * Builds the video tab: a vertical RecyclerView over VideoGallery.videoFiles, shown through a
 * MediaAdapter in mode 'v'. The shared list is loaded the first time it is found empty, and later
 * views reuse it, so files added to the folder afterwards do not appear.
 */
package app.video.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.MediaAdapter;

import com.telnotia.videodownloader.R;

/**
 * The video tab of StoriesActivity, over VideoGallery.videoFiles.
 */
public class VideoStoriesFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.st_video_image_fragment, viewGroup, false);
        RecyclerView recyclerView = view.findViewById(R.id.videoImageRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // An empty or missing folder leaves the list empty, so every new view scans the folder
        // again.
        if (VideoGallery.videoFiles.isEmpty()) {
            VideoGallery.loadVideos();
        }
        recyclerView.setAdapter(new MediaAdapter(VideoGallery.videoFiles, getContext(), 'v'));
        return view;
    }
}
