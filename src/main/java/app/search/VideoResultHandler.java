/*
 * Adapts VideoClient's result listener to LinkCallback. A loaded list becomes a VideoLinkMap keyed
 * by each video's quality, and a failure becomes an IOException whose message joins the code and
 * the message.
 */
package app.search;

import app.links.LinkCallback;
import app.links.VideoLinkMap;
import app.video.VideoClient;
import app.video.VideoInfo;

import java.io.IOException;
import java.util.List;

/**
 * Hands the video API's answer on to a LinkCallback as quality → URL.
 */
public class VideoResultHandler implements VideoClient.ResultListener {
    public final LinkCallback callback;

    public VideoResultHandler(LinkCallback callback) {
        this.callback = callback;
    }

    public void onVideosLoaded(List<VideoInfo> videos) {
        VideoLinkMap videoLinkMap = new VideoLinkMap();
        for (VideoInfo video : videos) {
            // Two videos with the same quality keep only the later URL; an empty list still
            // produces a call with an empty map.
            videoLinkMap.links.put(video.quality, video.url);
        }
        callback.onLinksParsed(videoLinkMap);
    }

    public void onLoadFailed(int code, String message) {
        // Example: code 404 with message Not Found gives the exception message "404 Not Found".
        callback.onError(new IOException(code + " " + message));
    }
}
