/*
 * A SiteClickListener fixed to the Facebook home address, which opens in MainActivity on click.
 */
package app.video.ui;

import com.telnotia.AllVideoDownloader.vdActivity;

public class FacebookClickListener extends SiteClickListener {
    public FacebookClickListener(vdActivity activity) {
        super(activity, "https://www.facebook.com");
    }
}
