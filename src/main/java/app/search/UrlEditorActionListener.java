/*
 * Handles the keyboard action key in the web-address field: it hides the keyboard, cancels the
 * dialog, then starts MainActivity with a "url" extra. It makes the same link-or-search choice as
 * the OK button's handler. Neither actionId nor keyEvent is checked, so any editor action triggers
 * the launch.
 */
package app.search;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Patterns;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import b.r.Helpers;

import app.util.StringUtils;

import com.telnotia.AllVideoDownloader.MainActivity;

public class UrlEditorActionListener implements TextView.OnEditorActionListener {
	public final ShowUrlDialogClickListener owner;
	public final EditText editText;
	public final AlertDialog dialog;
	public UrlEditorActionListener(ShowUrlDialogClickListener owner, EditText editText, AlertDialog dialog) {
		this.owner = owner;
		this.editText = editText;
		this.dialog = dialog;
	}
	@Override
	public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
		Helpers.hideKeyboard(owner.fragment.getActivity(), this.editText.getWindowToken());
		// Cancelling first closes the dialog, so it is not left open behind the activity being
		// started.
		dialog.cancel();
		String input = this.editText.getText().toString();
		Activity activity = owner.fragment.requireActivity();
		Intent launchIntent;
		// Open the input as a link if it looks like one, otherwise search for it
		if (Patterns.WEB_URL.matcher(input).matches()) {
			// Inputs already starting with "http://" or "https://" keep their scheme.
			if (!input.startsWith("http://") && !input.startsWith("https://")) input = StringUtils.concatStrings("http://", input);
			launchIntent = new Intent(activity, MainActivity.class);
		} else {
			// Text that is not a link becomes a Google search, so "cat videos" gives
			// q=cat%20videos through Uri.encode.
			input = StringUtils.concatStrings("https://google.com/search?q=", Uri.encode(input));
			launchIntent = new Intent(activity, MainActivity.class);
		}
		launchIntent.putExtra("url", input);
		activity.startActivity(launchIntent);
		// Returning false reports the action as not consumed.
		return false;
	}
}
