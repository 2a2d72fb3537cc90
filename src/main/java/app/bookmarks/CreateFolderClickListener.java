/*
 * Adds a folder, named by the text field's contents, to the folder store's root table and creates
 * a table for it named from the root table and its position. Later entries are moved one place on
 * to make room, with their folder tables renamed. The screen then reloads its folders, refreshes
 * the list and hides the keyboard.
 */
package app.bookmarks;

import android.content.DialogInterface;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.widget.EditText;
import android.widget.Toast;

import b.r.Helpers;

import app.util.StringUtils;

public class CreateFolderClickListener implements DialogInterface.OnClickListener {
	public final BookmarkScreen owner;
	public final EditText editText;
	@Override
	public void onClick(DialogInterface dialog, int which) {
		FolderStore folderStore = BookmarkScreen.getFolderStore(owner);
		String folderName = editText.getText().toString();
		Cursor cursor = folderStore.getFolders();
		// The new folder's position is one past the count of rows returned by getFolders, so 2
		// folders give oid 3.
		int oid = cursor.getCount() + 1;
		
		String rootTableName = folderStore.tableName;
		int rootEntryCount = (int)DatabaseUtils.queryNumEntries(folderStore.database, rootTableName);
		// Walking from the highest oid down frees oid i + 1 before entry i moves into it, so a
		// move never collides with an entry not yet moved; with 5 entries and oid 3, entries 5, 4,
		// 3 become 6, 5, 4.
		int i = rootEntryCount;
		// Shift every entry from the new position onwards one place down, renaming folder tables to match
		while (i >= oid) {
			Cursor rootCursor = folderStore.database.query(rootTableName, new String[]{"type"}, StringUtils.concat("oid = ", i), null, null, null, null);
			if (rootCursor.moveToNext()) {
				if (rootCursor.getString(rootCursor.getColumnIndex("type")).equals("folder")) {
					String oldFolderTableName = rootTableName + "_" + i;
					String newFolderTableName = StringUtils.concat(rootTableName, "_").append(i + 1).toString();
					// The table is renamed along with its row, since each folder's table name ends
					// in that folder's oid.
					folderStore.database.execSQL("ALTER TABLE " + oldFolderTableName + " RENAME TO " + newFolderTableName);
					folderStore.renameFolder(oldFolderTableName, newFolderTableName);
				}
			}
			rootCursor.close();
			folderStore.database.execSQL("UPDATE " + rootTableName + " SET oid = oid + 1 WHERE oid = " + i);
			--i;
		}
		folderStore.database.execSQL("INSERT INTO " + rootTableName + " (oid, type, title) VALUES (" + oid + ", 'folder', ?)", new Object[]{folderName});
		folderStore.database.execSQL("CREATE TABLE " + rootTableName + "_" + oid + " (type TEXT, icon BLOB, title TEXT, link TEXT);");
		cursor.close();
		BookmarkScreen.reloadFolders(owner);
		BookmarkScreen.getListView(owner).getAdapter().notifyDataSetChanged();
		Toast.makeText(BookmarkScreen.getActivity(owner), "New folder added", Toast.LENGTH_SHORT).show();
		Helpers.hideKeyboard(BookmarkScreen.getActivity(owner), editText.getWindowToken());
	}
	public CreateFolderClickListener(BookmarkScreen owner, EditText editText) {
		this.owner = owner;
		this.editText = editText;
	}
}
