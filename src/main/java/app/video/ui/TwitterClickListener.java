/*
 * A SiteClickListener fixed to the Twitter home address.
 */
package app.video.ui;

import com.telnotia.AllVideoDownloader.vdActivity;

public class TwitterClickListener extends SiteClickListener {
    public TwitterClickListener(vdActivity activity) {
        super(activity, "https://www.twitter.com");
    }
}
