/*
 * Cancel-button handler for the web-address dialog built by ShowUrlDialogClickListener; the
 * keyboard is hidden through the owning fragment's activity, which is read via getActivity at
 * click time.
 */
package app.search;

import android.content.DialogInterface;
import android.widget.EditText;

import b.r.Helpers;

/**
 * Negative button listener. It only calls Helpers.hideKeyboard and never opens anything.
 */
public class CancelClickListener implements DialogInterface.OnClickListener {
	/**
	 * Used only to reach its fragment.
	 */
	public final ShowUrlDialogClickListener owner;
	public final EditText editText;
	public CancelClickListener(ShowUrlDialogClickListener owner, EditText editText) {
		this.owner = owner;
		this.editText = editText;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		Helpers.hideKeyboard(owner.fragment.getActivity(), editText.getWindowToken());
	}
}
