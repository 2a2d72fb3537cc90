/*
 * A downloaded video's file path, which VideoListAdapter shows and passes to the player.
 */
package app.ui;

public class VideoItem {
    public String path;
}
