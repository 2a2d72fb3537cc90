package app.bookmarks;

import android.content.DialogInterface;
import android.widget.EditText;

import b.r.O;

/**
 * Dialog button listener that passes the host screen's activity and the field's window token to
 * O.a, whichever button was pressed.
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
		O.a(BookmarkScreen.getActivity(owner), editText.getWindowToken());
	}
}
