/*
 * Click handler for the Images tab: it clears the current highlight, highlights the images tab and
 * moves the pager to page 1, the images list.
 */
package app.downloads;

import android.view.View;

public class ImagesTabClickListener implements View.OnClickListener {

    public final DownloadsFragment downloadsFragment;

    public ImagesTabClickListener(DownloadsFragment downloadsFragment) {
        this.downloadsFragment = downloadsFragment;
    }

    @Override
    public void onClick(View view) {
        DownloadsFragment.clearSelectedTab(downloadsFragment);
        DownloadsFragment.selectTab(downloadsFragment, DownloadsFragment.getImagesTab(downloadsFragment));
        DownloadsFragment.getPager(downloadsFragment).setCurrentItem(1);
    }
}
