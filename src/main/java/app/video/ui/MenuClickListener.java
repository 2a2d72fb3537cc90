/*
 * Pops up a two-item menu anchored to the tapped view. The item ids 0 and 1 set in onClick are
 * what onMenuItemClick tells apart. Downloads goes to the activity's downloads fragment, and any
 * other item adds a fresh BookmarkScreen into R.id.main under the tag "Bookmarks".
 */
package app.video.ui;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import app.bookmarks.BookmarkScreen;

import com.telnotia.AllVideoDownloader.vdActivity;
import com.telnotia.videodownloader.R;

/**
 * The home screen's menu: Downloads and Bookmarks.
 */
public class MenuClickListener implements View.OnClickListener, PopupMenu.OnMenuItemClickListener {
    public final vdActivity activity;

    public MenuClickListener(vdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PopupMenu popup = new PopupMenu(activity, view);
        popup.getMenu().add(0, 0, 0, "Downloads");
        popup.getMenu().add(0, 1, 1, "Bookmarks");
        popup.setOnMenuItemClickListener(this);
        popup.show();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Id 0 is Downloads; every other id, here only 1, opens the bookmarks.
        if (item.getItemId() == 0) {
            activity.showDownloadsFragment();
        } else {
            // Each choice adds a new BookmarkScreen without a back-stack entry.
            activity.getFragmentManager().beginTransaction().add(R.id.main, new BookmarkScreen(), "Bookmarks").commit();
        }
        // Returning true marks the menu click as handled.
        return true;
    }
}
