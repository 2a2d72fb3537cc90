/*
 * Builds the bookmarks screen. onCreateView opens a FolderStore, loads a cursor over the root
 * table into entries, and wires a RecyclerView whose FolderAdapter reads entries. A long press in
 * that list writes selectedBookmark and nameView back onto the screen. The new-folder button asks
 * for a name in a dialog and hands the EditText to CreateFolderClickListener; the other two
 * buttons show the panel or the address dialog. The static getters let the listeners and adapters
 * reach this state, and reloadFolders needs folderStore to be set first, since it queries through
 * it.
 */
package app.bookmarks;

import android.app.Activity;
import android.app.AlertDialog;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.search.FolderAdapter;
import app.search.ShowPanelClickListener;
import app.search.ShowUrlDialogClickListener;
import app.search.StackedFragment;
import app.video.SpacingItemDecoration;

import com.telnotia.videodownloader.R;

/**
 * The bookmarks screen: the entries of the root bookmark table, a new-folder button and a panel
 * with the address dialog.
 */
public class BookmarkScreen extends StackedFragment implements View.OnClickListener {
    /**
     * Opened in onCreateView; reloadFolders and getFolderStore rely on it being set before they
     * run.
     */
    public FolderStore folderStore;
    /**
     * Cursor over every row of the root table in ascending oid; reloadFolders replaces it with a
     * new cursor rather than refreshing it.
     */
    public Cursor entries;
    public RecyclerView listView;
    /**
     * Null until a long press in the list sets it.
     */
    public BookmarkItem selectedBookmark;
    public TextView nameView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bookmarks, container, false);
        folderStore = new FolderStore(getActivity());
        // Must follow the FolderStore creation and come before the adapter is attached, because
        // getItemCount reads entries.
        reloadFolders(this);
        listView = view.findViewById(R.id.bookmarksList);
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listView.addItemDecoration(new SpacingItemDecoration(getActivity(), DividerItemDecoration.VERTICAL, getActivity()));
        listView.setAdapter(new FolderAdapter(this, getActivity(), listView));
        // panel is the StackedFragment field that ShowPanelClickListener reaches through getPanel.
        panel = view.findViewById(R.id.bookmarksPanel);
        view.findViewById(R.id.bookmarksMore).setOnClickListener(new ShowPanelClickListener(this));
        view.findViewById(R.id.openAddress).setOnClickListener(new ShowUrlDialogClickListener(this));
        view.findViewById(R.id.newFolder).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        EditText editText = new EditText(getActivity());
        // Both buttons get the same EditText: OK reads the typed name from it, and Cancel gets it
        // so the keyboard opened for it can be hidden.
        new AlertDialog.Builder(getActivity()).setMessage("New folder name:").setView(editText)
                .setPositiveButton("OK", new CreateFolderClickListener(this, editText))
                .setNegativeButton("CANCEL", new KeyboardHideClickListener(this, editText)).show();
    }

    public static FolderStore getFolderStore(BookmarkScreen screen) {
        return screen.folderStore;
    }

    public static void reloadFolders(BookmarkScreen screen) {
        // All columns, no filter, ordered by oid, which is SQLite's rowid alias, so rows come out
        // in rowid order.
        screen.entries = screen.folderStore.database.query(screen.folderStore.tableName, null, null, null, null, null, "oid");
    }

    public static RecyclerView getListView(BookmarkScreen screen) {
        return screen.listView;
    }

    public static Activity getActivity(BookmarkScreen screen) {
        return screen.getActivity();
    }

    public static BookmarkItem getSelectedBookmark(BookmarkScreen screen) {
        return screen.selectedBookmark;
    }

    public static TextView getNameView(BookmarkScreen screen) {
        return screen.nameView;
    }
}
