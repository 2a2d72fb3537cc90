package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import b.r.O;

import com.telnotia.videodownloader.R;

public class VideoImageFragment
        extends Fragment {
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The recycler view and adapter go into static fields of O, so each new view replaces the
        // previous ones.
        View view = layoutInflater.inflate(R.layout.st_video_image_fragment,viewGroup,false);


        O.m = view.findViewById(R.id.videoImageRecyclerView);
        O.m.setHasFixedSize(true);
        LinearLayoutManager recyclerLayoutManager = new LinearLayoutManager(getContext());
        O.m.setLayoutManager(recyclerLayoutManager);

        // Images load only when the shared list is empty. A list that is already filled is reused
        // unchanged.
        if(StoryFiles.images.isEmpty()){
            StoryFiles.loadImages();
        }
        O.k_2 = new MediaAdapter(StoryFiles.images, getContext(), 'i');
        O.m.setAdapter(O.k_2);
        return view;
    }

}
