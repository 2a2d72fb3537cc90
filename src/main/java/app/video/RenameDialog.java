/*
 * Prompt dialog with one text field that is built and shown as soon as an instance is constructed,
 * and it handles both of its buttons itself. On OK the entered text becomes the title of the
 * owning bookmark screen's selected bookmark and the text of its name view.
 */
package app.video;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.EditText;

import app.bookmarks.BookmarkDialog;
import app.bookmarks.BookmarkScreen;

import b.r.Helpers;

public abstract class RenameDialog implements DialogInterface.OnClickListener, DialogInterface.OnDismissListener {
    public Context context;
    public EditText input;
    public AlertDialog dialog;

    public RenameDialog(final Context context, final String hint) {
        this.context = context;
        (input = new EditText(context)).setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        input.setHint(hint);
        final AlertDialog.Builder builder = new AlertDialog.Builder(context).setView(input);
        // Both buttons share this listener, so onClick tells them apart by which.
        dialog = builder.setMessage("Type new name:").setPositiveButton("OK", this).setNegativeButton("CANCEL", this).create();
        dialog.show();
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        // The keyboard is hidden for both OK and CANCEL before the choice is checked.
        Helpers.hideKeyboard((Activity)context, input.getWindowToken());
        if (which == DialogInterface.BUTTON_POSITIVE) {
            final String newName = input.getText().toString();
            // Requires this instance to be a BookmarkDialog, whose owner supplies the bookmark and
            // its view. Empty text is accepted as a title.
            BookmarkScreen.getSelectedBookmark(((BookmarkDialog)this).owner).title = newName;
            BookmarkScreen.getNameView(((BookmarkDialog)this).owner).setText(newName);
        }
    }
}
