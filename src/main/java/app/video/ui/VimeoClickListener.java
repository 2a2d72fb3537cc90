/*
 * A SiteClickListener fixed to the Vimeo home address.
 */
package app.video.ui;

import com.telnotia.AllVideoDownloader.vdActivity;

public class VimeoClickListener extends SiteClickListener {
    public VimeoClickListener(vdActivity activity) {
        super(activity, "https://www.vimeo.com");
    }
}
