/*
 * Click handler for the Videos tab: it clears the current highlight, highlights the videos tab and
 * moves the pager to page 0, the videos list.
 */
package app.downloads;

import android.view.View;

public class VideosTabClickListener implements View.OnClickListener {

    public final DownloadsFragment downloadsFragment;

    public VideosTabClickListener(DownloadsFragment downloadsFragment) {
        this.downloadsFragment = downloadsFragment;
    }

    @Override
    public void onClick(View view) {
        DownloadsFragment.clearSelectedTab(downloadsFragment);
        DownloadsFragment.selectTab(downloadsFragment, DownloadsFragment.getVideosTab(downloadsFragment));
        DownloadsFragment.getPager(downloadsFragment).setCurrentItem(0);
    }
}
