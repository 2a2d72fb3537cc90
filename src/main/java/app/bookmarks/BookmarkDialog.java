/*
 * A rename dialog for a bookmark URL that keeps its BookmarkScreen owner and replaces the
 * inherited dismiss handling with a no-op.
 */
package app.bookmarks;

import android.content.Context;
import android.content.DialogInterface;

import app.video.RenameDialog;

public class BookmarkDialog extends RenameDialog {
	public final BookmarkScreen owner;
	public BookmarkDialog(BookmarkScreen owner, Context context, String url) {
		super(context, url);
		this.owner = owner;
	}
	@Override
	public void onDismiss(DialogInterface dialog) {
		// Nothing to do on dismiss
	}
}
