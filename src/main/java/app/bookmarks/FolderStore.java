/*
 * Opens the bookmarks SQLite database at version 1 and keeps one writable handle open from
 * construction on. onCreate makes only the root table, with columns type, icon, title and link.
 * getFolders reads the rows typed "folder", and renameFolder moves nested folder tables to a new
 * name prefix.
 */
package app.bookmarks;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The bookmarks database. The root table holds the entries; a folder at oid N keeps its entries
 * in the table named after its parent table plus "_N".
 */
public class FolderStore extends SQLiteOpenHelper {
    public final String tableName = "bookmarks";
    public SQLiteDatabase database;

    public FolderStore(Context context) {
        super(context, "bookmarks.db", null, 1);
        // Opening here triggers onCreate on first use, so the root table exists before any query.
        database = getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + tableName + " (type TEXT, icon BLOB, title TEXT, link TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public Cursor getFolders() {
        return database.query(tableName, null, "type = ?", new String[]{"folder"}, null, null, null);
    }

    /**
     * Renames the tables of the folders nested under a renamed folder table, at any depth.
     */
    public void renameFolder(String oldName, String newName) {
        // The table names are gathered and the cursor closed before any ALTER TABLE runs.
        List<String> nested = new ArrayList<>();
        Cursor cursor = database.rawQuery("SELECT name FROM sqlite_master WHERE type = ?", new String[]{"table"});
        while (cursor.moveToNext()) {
            // The trailing underscore keeps sibling names out: with oldName bookmarks_3, the table
            // bookmarks_30 does not match, while bookmarks_3_5 and bookmarks_3_5_2 do.
            if (cursor.getString(0).startsWith(oldName + "_")) {
                nested.add(cursor.getString(0));
            }
        }
        cursor.close();
        for (String table : nested) {
            // Only the prefix is swapped: with oldName bookmarks_3 and newName bookmarks_7,
            // bookmarks_3_5 becomes bookmarks_7 + "_5" = bookmarks_7_5.
            database.execSQL("ALTER TABLE " + table + " RENAME TO " + newName + table.substring(oldName.length()));
        }
    }
}
