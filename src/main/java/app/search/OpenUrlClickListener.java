/*
 * OK-button handler for the web-address dialog: it hides the keyboard, then starts MainActivity
 * with a "url" extra holding either the typed link or a Google search URL for the typed text.
 * UrlEditorActionListener runs the same steps for the keyboard action key.
 */
package app.search;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Patterns;
import android.widget.EditText;

import b.r.Helpers;

import app.util.StringUtils;

import com.telnotia.AllVideoDownloader.MainActivity;

public class OpenUrlClickListener implements DialogInterface.OnClickListener {
	public final ShowUrlDialogClickListener owner;
	public final EditText editText;
	public OpenUrlClickListener(ShowUrlDialogClickListener owner, EditText editText) {
		this.owner = owner;
		this.editText = editText;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		Helpers.hideKeyboard(owner.fragment.getActivity(), editText.getWindowToken());
		String input = editText.getText().toString();
		// requireActivity throws if the fragment is no longer attached.
		Activity activity = owner.fragment.requireActivity();
		Intent launchIntent;
		// Open the input as a link if it looks like one, otherwise search for it
		if (Patterns.WEB_URL.matcher(input).matches()) {
			if (!input.startsWith("http://") && !input.startsWith("https://")) input = StringUtils.concatStrings("http://", input);
			launchIntent = new Intent(activity, MainActivity.class);
		} else {
			input = StringUtils.concatStrings("https://google.com/search?q=", Uri.encode(input));
			launchIntent = new Intent(activity, MainActivity.class);
		}
		launchIntent.putExtra("url", input);
		activity.startActivity(launchIntent);
	}
}
