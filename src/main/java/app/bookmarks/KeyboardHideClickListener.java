package app.bookmarks;

import android.content.DialogInterface;
import android.widget.EditText;

import b.r.Helpers;

/**
 * Dialog button listener that passes the host screen's activity and the field's window token to
 * Helpers.hideKeyboard, whichever button was pressed.
 */
public class KeyboardHideClickListener implements DialogInterface.OnClickListener {
	public final BookmarkScreen owner;
	public final EditText editText;
	public KeyboardHideClickListener(BookmarkScreen owner, EditText editText) {
		this.owner = owner;
		this.editText = editText;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		Helpers.hideKeyboard(BookmarkScreen.getActivity(owner), editText.getWindowToken());
	}
}
