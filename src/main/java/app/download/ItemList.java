/*
 * Serializable wrapper holding a mutable list of download items that starts empty.
 */
package app.download;

import app.model.DownloadItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ItemList implements Serializable {
    public List<DownloadItem> items;

    public ItemList() {
        items = new ArrayList<>();
    }
}
