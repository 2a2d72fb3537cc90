/*
 * Keeps the tab highlight in step with the pager whenever a page is selected, by swipe or by
 * setCurrentItem. Page 0 highlights the videos tab and page 1 the images tab.
 */
package app.downloads;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

public class TabPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    public final DownloadsFragment downloadsFragment;

    public TabPageChangeListener(DownloadsFragment downloadsFragment) {
        this.downloadsFragment = downloadsFragment;
    }

    // Highlights the tab that belongs to the given page
    @Override
    public void onPageSelected(int position) {
        // Any position other than 0 or 1 leaves the selection unchanged.
        switch (position) {
            case 0: {
                DownloadsFragment.clearSelectedTab(downloadsFragment);
                DownloadsFragment.selectTab(downloadsFragment, DownloadsFragment.getVideosTab(downloadsFragment));
                break;
            }
            case 1: {
                DownloadsFragment.clearSelectedTab(downloadsFragment);
                DownloadsFragment.selectTab(downloadsFragment, DownloadsFragment.getImagesTab(downloadsFragment));
                break;
            }
        }
    }
}
