/*
 * Mutable holder for one bookmark's URL, icon bitmap and title.
 */
package app.bookmarks;

import android.graphics.Bitmap;

public class BookmarkItem {
	public String url;
	public Bitmap icon;
	public String title;
}
