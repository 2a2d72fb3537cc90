/*
 * Receives the outcome of a video link lookup: either the quality-to-URL map or the error that
 * stopped it.
 */
package app.links;

public interface LinkCallback {
    void onLinksParsed(VideoLinkMap videoLinkMap);

    void onError(Throwable throwable);
}
