/*
 * Plays a single video full screen in a VideoView with a MediaController attached, and starts
 * playback as soon as the activity is created. The path comes from the launching intent: either an
 * explicit "uriString" extra, or an index into the file list shared by VideoGallery.
 */
package com.telnotia.AllVideoDownloader;

import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import app.video.ui.VideoGallery;

import com.telnotia.videodownloader.R;

import java.io.File;
import java.util.ArrayList;

public class VideoViewerActivity extends AppCompatActivity {
    public String videoPath;
    public int position;
    /**
     * Static, and holds the same list object as VideoGallery.videoFiles, not a copy.
     */
    public static ArrayList<File> videoFiles;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_viewer);

        // The intent must carry extras. The "single" extra is only tested for presence; its value
        // is never used.
        if(getIntent().getExtras().getString("single") != null){
            videoPath = getIntent().getExtras().getString("uriString");
        } else {
            videoFiles =  VideoGallery.videoFiles;
            position = getIntent().getExtras().getInt("position");
            // "position" must lie within the bounds of the gallery list, or get throws
            // IndexOutOfBoundsException.
            videoPath = videoFiles.get(position).getPath();
        }

        VideoView videoView = findViewById(R.id.videoView);
        videoView.setVideoPath(videoPath);

        MediaController mediaController =new MediaController(this,false);

        videoView.setMediaController(mediaController);
        videoView.setFitsSystemWindows(true);
        // A timeout of 0 keeps the controller on screen until it is hidden explicitly.
        mediaController.show(0);
        mediaController.setVisibility(View.VISIBLE);

        mediaController.setAnchorView(videoView);
        videoView.start();
    }
}
