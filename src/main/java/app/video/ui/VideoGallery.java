/*
 * Shared list of status .mp4 files, filled from the statuses folder by StoryFiles.load. loadVideos
 * only appends, so callers run it while the list is empty.
 */
package app.video.ui;

import app.ui.StoryFiles;

import java.io.File;
import java.util.ArrayList;

/**
 * The status videos; VideoViewerActivity indexes this list by position.
 */
public class VideoGallery {
    public static ArrayList<File> videoFiles = new ArrayList<>();

    public static void loadVideos() {
        StoryFiles.load(videoFiles, ".mp4");
    }
}
