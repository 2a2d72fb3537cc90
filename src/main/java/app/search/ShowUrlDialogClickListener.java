/*
 * Each click builds and shows a new dialog asking for a web address. Its single text field is
 * shared by three listeners: the editor-action listener and the OK and CANCEL button handlers.
 * Each is handed this listener so it can reach the fragment.
 */
package app.search;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.telnotia.videodownloader.R;

public class ShowUrlDialogClickListener implements View.OnClickListener {
	public final StackedFragment fragment;
	public ShowUrlDialogClickListener(StackedFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public void onClick(View view) {
		AlertDialog linkDialog = new AlertDialog.Builder(fragment.getActivity()).create();
		linkDialog.setMessage(fragment.getResources().getString(R.string.enter_web));
		final EditText editText = new EditText(fragment.getActivity());
			// Single-line mode lets the keyboard's action key reach UrlEditorActionListener
			// instead of inserting a newline.
			editText.setSingleLine(true);
			editText.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT
			));
			editText.setHint("type here");
			// The dialog is passed in so the action key can cancel it before the URL is opened.
			editText.setOnEditorActionListener(new UrlEditorActionListener(this, editText, linkDialog));
		linkDialog.setView(editText);
		linkDialog.setButton(
			AlertDialog.BUTTON_POSITIVE,
			"OK",
			new OpenUrlClickListener(this, editText)
		);
		linkDialog.setButton(
			AlertDialog.BUTTON_NEGATIVE,
			"CANCEL",
			new CancelClickListener(this, editText)
		);
		linkDialog.show();
	}
}
