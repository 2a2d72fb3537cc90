/*
 * A download queue entry. It is Serializable, and MainActivity.startDownload fills all three
 * fields before saving the queue.
 */
package app.model;

import java.io.Serializable;

/**
 * One queued download: the file name without extension, the extension and the link to fetch.
 */
public class DownloadItem implements Serializable {
    public String name;
    public String type;
    public String link;
}
