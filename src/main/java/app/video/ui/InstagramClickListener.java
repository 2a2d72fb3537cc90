/*
 * A SiteClickListener fixed to the Instagram home address, which opens in MainActivity on click.
 */
package app.video.ui;

import com.telnotia.AllVideoDownloader.vdActivity;

public class InstagramClickListener extends SiteClickListener {
    public InstagramClickListener(vdActivity activity) {
        super(activity, "https://www.instagram.com");
    }
}
