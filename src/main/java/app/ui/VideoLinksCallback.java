/*
 * Takes a parsed map from quality name to URL and adds one VideoLink for each of four known
 * qualities to MainActivity's shared link list, labelled with the quality name. The qualities are
 * checked in the order 1080p, 720p, 540p, 360p, so new links join the list in that order. Errors
 * are dropped, because onError does nothing.
 */
package app.ui;

import b.r.Helpers;

import app.links.LinkCallback;
import app.links.VideoLink;
import app.links.VideoLinkMap;

import com.telnotia.AllVideoDownloader.MainActivity;

public class VideoLinksCallback implements LinkCallback {

    public final MainActivity activity;

    public VideoLinksCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onLinksParsed(VideoLinkMap videoLinkMap) {
        // Only these four keys are read. For example, a map holding "720p" and "480p" adds a
        // single "720p" link and ignores "480p".
        String link1080p = videoLinkMap.links.get("1080p");
        String link720p = videoLinkMap.links.get("720p");
        String link540p = videoLinkMap.links.get("540p");
        String link360p = videoLinkMap.links.get("360p");
        // An absent key is skipped. A present one is added only when Helpers.containsUrl returns false for the
        // list and the new link.
        if (link1080p != null) {
            VideoLink videoLink1080p = new VideoLink(link1080p, "1080p");
            if (!Helpers.containsUrl(MainActivity.getVideoLinks(this.activity), videoLink1080p)) {
                MainActivity.getVideoLinks(this.activity).add(videoLink1080p);
            }
        }

        if (link720p != null) {
            VideoLink videoLink720p = new VideoLink(link720p, "720p");
            if (!Helpers.containsUrl(MainActivity.getVideoLinks(this.activity), videoLink720p)) {
                MainActivity.getVideoLinks(this.activity).add(videoLink720p);
            }
        }

        if (link540p != null) {
            VideoLink videoLink540p = new VideoLink(link540p, "540p");
            if (!Helpers.containsUrl(MainActivity.getVideoLinks(this.activity), videoLink540p)) {
                MainActivity.getVideoLinks(this.activity).add(videoLink540p);
            }
        }

        if (link360p != null) {
            VideoLink videoLink360p = new VideoLink(link360p, "360p");
            if (!Helpers.containsUrl(MainActivity.getVideoLinks(this.activity), videoLink360p)) {
                MainActivity.getVideoLinks(this.activity).add(videoLink360p);
            }
        }
    }
}
