/*
 * Robolectric tests drive the bookmarks screen, opened from the home activity's menu. Rows are
 * seeded straight into FolderStore's SQLite database, and the tests check the visible rows,
 * dialogs, toasts and the set of bookmarks tables. The helpers are meant to be called in order:
 * open after seeding, click to get the newest dialog, and answer to fill it and idle the main
 * looper so the result shows. Folder contents live in tables named bookmarks_N, and nested folders
 * in bookmarks_N_M.
 */
package app.bookmarks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.database.Cursor;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.*;
import androidx.recyclerview.widget.RecyclerView;
import com.telnotia.AllVideoDownloader.*;
import com.telnotia.videodownloader.R;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class BookmarksTest {
    Application app = RuntimeEnvironment.getApplication();
    /**
     * Rows written through this store's database show up on the screen that open brings up.
     */
    FolderStore store = new FolderStore(app);
    vdActivity a;
    BookmarkScreen s;

    void add(String type, String title, String link) {
        // Values are bound rather than spliced into the SQL, so titles with quotes need no
        // escaping. Folders are given a null link.
        store.database.execSQL("INSERT INTO bookmarks (type, title, link) VALUES (?, ?, ?)", new Object[]{type, title, link});
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Menu item 1 is Bookmarks. The idle lets the fragment transaction commit, so the lookup by
     * tag finds the screen.
     */
    void open() {
        a = Robolectric.setupActivity(vdActivity.class);
        a.menuButton.performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(1));
        idle();
        s = (BookmarkScreen) a.getFragmentManager().findFragmentByTag("Bookmarks");
    }

    List<String> rows() {
        RecyclerView list = BookmarkScreen.getListView(s);
        List<String> rows = new ArrayList<>();
        // Only children that are laid out are read, in display order, and each row is expected to
        // be a TextView.
        for (int i = 0; i < list.getChildCount(); i++) rows.add(((TextView) list.getChildAt(i)).getText().toString());
        return rows;
    }

    AlertDialog click(int id) {
        s.getView().findViewById(id).performClick();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * The dialog's custom view must be the EditText that receives the answer. The idle lets any
     * posted work from the button finish.
     */
    void answer(AlertDialog dialog, String text, int button) {
        ((EditText) shadowOf(dialog).getView()).setText(text);
        dialog.getButton(button).performClick();
        idle();
    }

    Set<String> tables() {
        Set<String> names = new HashSet<>();
        // The prefix matches the main table and every folder table, nested ones included.
        Cursor c = store.database.rawQuery("SELECT name FROM sqlite_master WHERE name LIKE 'bookmarks%'", null);
        while (c.moveToNext()) names.add(c.getString(0));
        c.close();
        return names;
    }

    @Test
    public void menuOpensListAndBackCloses() {
        add("folder", "Videos", null);
        add("link", "Example", "http://example.com");
        open();
        assertEquals(Arrays.asList("Videos", "Example"), rows());
        // The first row must be laid out with a top margin greater than zero.
        assertTrue(((LinearLayout.LayoutParams) BookmarkScreen.getListView(s).getChildAt(0).getLayoutParams()).topMargin > 0);
        a.onBackPressed();
        idle();
        assertNull(a.getFragmentManager().findFragmentByTag("Bookmarks"));
        // Closing the screen must also clear the back handler it registered on vdApp.instance.
        assertNull(vdApp.instance.getBackHandler());
    }

    @Test
    public void newFolderGoesAfterFoldersAndMovesLaterTables() {
        add("folder", "A", null);
        add("link", "L", "http://l.example");
        add("folder", "C", null);
        // Seeded rows get rowids 1 (A), 2 (L) and 3 (C), so bookmarks_3 holds C's contents and
        // bookmarks_3_1 holds a folder nested inside C.
        store.database.execSQL("CREATE TABLE bookmarks_3 (type TEXT, icon BLOB, title TEXT, link TEXT)");
        store.database.execSQL("CREATE TABLE bookmarks_3_1 (type TEXT, icon BLOB, title TEXT, link TEXT)");
        store.database.execSQL("INSERT INTO bookmarks_3_1 (title) VALUES ('deep')");
        open();
        // The title holds both quote kinds to check that it survives storage and display
        // unchanged.
        answer(click(R.id.newFolder), "Tom's \"box\"", DialogInterface.BUTTON_POSITIVE);
        assertEquals(Arrays.asList("A", "L", "Tom's \"box\"", "C"), rows());
        assertEquals("New folder added", ShadowToast.getTextOfLatestToast());
        // The new folder lands third, so it takes bookmarks_3. C's tables shift up to bookmarks_4
        // and bookmarks_4_1.
        assertEquals(new HashSet<>(Arrays.asList("bookmarks", "bookmarks_3", "bookmarks_4", "bookmarks_4_1")), tables());
        // The moved nested table still holds its one 'deep' row, so contents move along with the
        // name.
        assertEquals(1, android.database.DatabaseUtils.queryNumEntries(store.database, "bookmarks_4_1"));
    }

    @Test
    public void renameFolderMovesNestedTablesOnly() {
        for (String t : new String[]{"bookmarks_1", "bookmarks_1_2", "bookmarks_1_2_5", "bookmarks_10"})
            store.database.execSQL("CREATE TABLE " + t + " (title TEXT)");
        store.database.execSQL("ALTER TABLE bookmarks_1 RENAME TO bookmarks_7");
        // The top table is renamed first, and renameFolder then moves only the tables below it.
        // bookmarks_10 shares the text prefix but not the "bookmarks_1_" level, so it must stay
        // put.
        store.renameFolder("bookmarks_1", "bookmarks_7");
        assertEquals(new HashSet<>(Arrays.asList("bookmarks", "bookmarks_7", "bookmarks_7_2", "bookmarks_7_2_5", "bookmarks_10")), tables());
    }

    @Test
    public void longPressRenames() {
        add("link", "Old", "http://o.example");
        open();
        BookmarkScreen.getListView(s).getChildAt(0).performLongClick();
        answer(ShadowAlertDialog.getLatestAlertDialog(), "New", DialogInterface.BUTTON_POSITIVE);
        // The long press both selects the row and opens the rename dialog.
        assertEquals("New", BookmarkScreen.getSelectedBookmark(s).title);
        assertEquals(Arrays.asList("New"), rows());
    }

    @Test
    public void cancelChangesNothing() {
        add("link", "Old", "http://o.example");
        open();
        answer(click(R.id.newFolder), "X", DialogInterface.BUTTON_NEGATIVE);
        BookmarkScreen.getListView(s).getChildAt(0).performLongClick();
        answer(ShadowAlertDialog.getLatestAlertDialog(), "New", DialogInterface.BUTTON_NEGATIVE);
        assertEquals("Old", BookmarkScreen.getSelectedBookmark(s).title);
        assertEquals(Arrays.asList("Old"), rows());
        // Cancelling the new-folder dialog must not create a folder table either.
        assertEquals(Collections.singleton("bookmarks"), tables());
    }

    @Test
    public void panelAddressDialogOpensUrlOrSearch() {
        open();
        // The more button must reveal the panel that holds the open-address button.
        click(R.id.bookmarksMore);
        assertTrue(s.getView().findViewById(R.id.bookmarksPanel).isShown());
        answer(click(R.id.openAddress), "example.com", DialogInterface.BUTTON_POSITIVE);
        assertEquals("http://example.com", shadowOf(app).getNextStartedActivity().getStringExtra("url"));
        AlertDialog dialog = click(R.id.openAddress);
        EditText box = (EditText) shadowOf(dialog).getView();
        box.setText("cats and dogs");
        // Pressing Go on the keyboard acts like the positive button. Text with spaces becomes a
        // search query with spaces encoded as %20.
        box.onEditorAction(EditorInfo.IME_ACTION_GO);
        Intent search = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("https://google.com/search?q=cats%20and%20dogs", search.getStringExtra("url"));
        dialog = click(R.id.openAddress);
        answer(dialog, "example.org", DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        // Cancelling dismisses the dialog and starts nothing.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
