/*
 * Shows each row of the screen's entries cursor as a plain TextView. It reaches the screen through
 * getScreen on every call, so a cursor replaced by reloadFolders is picked up. Each row's tag
 * holds its adapter position. A long press uses that tag to move the cursor back to the row,
 * copies its title and link into a new BookmarkItem on the screen, keeps the row view as nameView
 * and opens BookmarkDialog.
 */
package app.search;

import android.app.Activity;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.bookmarks.BookmarkDialog;
import app.bookmarks.BookmarkItem;
import app.bookmarks.BookmarkScreen;

/**
 * One row per entry of the bookmark table that the screen holds open. A long press selects the
 * entry and opens BookmarkDialog to rename it.
 */
public class BaseListAdapter extends RecyclerView.Adapter implements View.OnLongClickListener {
    public final Activity activity;
    public final RecyclerView listView;

    public BaseListAdapter(Activity activity, RecyclerView listView) {
        this.activity = activity;
        this.listView = listView;
    }

    /**
     * Casts this to FolderAdapter and its fragment to BookmarkScreen, so it works only for a
     * FolderAdapter created with a BookmarkScreen.
     */
    public BookmarkScreen getScreen() {
        return (BookmarkScreen) ((FolderAdapter) this).fragment;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(activity);
        row.setPadding(24, 24, 24, 24);
        row.setTextSize(18);
        // One listener, the adapter itself, serves every row; rows are told apart by their tags.
        row.setOnLongClickListener(this);
        return new RecyclerView.ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Cursor entries = getScreen().entries;
        // The cursor is shared across rows, so its position is set on every bind before reading.
        entries.moveToPosition(position);
        // Set at bind time, so the tag changes when the holder is reused for another position and
        // onLongClick always sees the current one.
        holder.itemView.setTag(position);
        ((TextView) holder.itemView).setText(entries.getString(entries.getColumnIndex("title")));
    }

    @Override
    public int getItemCount() {
        return getScreen().entries.getCount();
    }

    @Override
    public boolean onLongClick(View row) {
        BookmarkScreen screen = getScreen();
        // Repositions the shared cursor, which later binds may have moved, to the pressed row.
        screen.entries.moveToPosition((Integer) row.getTag());
        screen.selectedBookmark = new BookmarkItem();
        screen.selectedBookmark.title = screen.entries.getString(screen.entries.getColumnIndex("title"));
        screen.selectedBookmark.url = screen.entries.getString(screen.entries.getColumnIndex("link"));
        // Stored on the screen, where getNameView exposes it.
        screen.nameView = (TextView) row;
        new BookmarkDialog(screen, activity, screen.selectedBookmark.title);
        // Returning true consumes the press, so no click follows it.
        return true;
    }
}
