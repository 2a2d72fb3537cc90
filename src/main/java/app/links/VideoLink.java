/*
 * One found video: the URL to download and the label shown for it in the choice dialog.
 */
package app.links;

public class VideoLink {
    public String url;
    public String label;

    public VideoLink(String url, String label) {
        this.url = url;
        this.label = label;
    }
}
