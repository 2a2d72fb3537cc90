/*
 * A SiteClickListener fixed to the TikTok home address.
 */
package app.video.ui;

import com.telnotia.AllVideoDownloader.vdActivity;

public class TiktokClickListener extends SiteClickListener {
    public TiktokClickListener(vdActivity activity) {
        super(activity, "https://www.tiktok.com");
    }
}
