/*
 * Keeps an ordered list of pending downloads and saves it as one serialized object in the app's
 * private files directory. load restores the list or starts an empty one. peek reads the head, and
 * pop removes it and rewrites the file through save, so the file matches the queue after every
 * pop. makeUniqueName picks a file name that clashes with no file in the download folder on
 * external storage and no name already queued.
 */
package app.download;

import android.content.Context;
import android.os.Environment;

import app.model.DownloadItem;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DownloadQueue implements Serializable {
    public List<DownloadItem> items;

    public DownloadQueue() {
        this.items = new ArrayList<>();
    }

    /**
     * Example: title "My: Clip?" with extension "mp4" gives base "My Clip". If "My Clip.mp4"
     * exists it tries "My Clip 1", then "My Clip 2", and so on.
     */
    public final String makeUniqueName(String title, String extension) {
        // Keeps only word characters, spaces, parentheses, apostrophes, exclamation marks, square
        // brackets and hyphens.
        String base = title.replaceAll("[^\\w ()'!\\[\\]\\-]", "").trim();

        // Caps the base at 127 characters, and a title stripped to nothing falls back to "video".
        if (base.length() > 127) base = base.substring(0,127);
        else if (base.equals(""))
            base = "video";

        File file = new File(new File(Environment.getExternalStorageDirectory(), "AllVideoDownloader"), base + "." + extension);
        StringBuilder sb = new StringBuilder(base);
        int counter = 0;
        // counter carries over into the next loop, so numbering resumes after the last taken file.
        while (file.exists()) {
            ++counter;
            sb = new StringBuilder(base);
            sb.append(" ");
            sb.append(counter);
            file = new File(new File(Environment.getExternalStorageDirectory(), "AllVideoDownloader"),sb + "." + extension);
        }
        // checking if it is duplicate
        while (true) {
            // Each pass checks the candidate against queued names and against the disk. A match on
            // either bumps counter and retries, so the loop only ends on a name that is free in
            // both places.
            String s = sb.toString();
            boolean flag = false;
            Iterator iterator = items.iterator();
            while (true) {
                if (!iterator.hasNext()) break;
                if (( (DownloadItem) (iterator.next()) ).name.equals(s)) {
                    flag = true;
                    break;
                }
            }
            if(!flag && !new File(new File(Environment.getExternalStorageDirectory(), "AllVideoDownloader"), s + "." + extension).exists()) return sb.toString();
            ++counter;
            sb = new StringBuilder(base);
            sb.append(" ");
            sb.append(counter);
        }
    }

    // Reads the saved download queue from disk, or returns an empty one
    public static DownloadQueue load(Context context) {
        DownloadQueue downloadQueue = new DownloadQueue();

        final File file = new File(context.getFilesDir(), "downloads.dat");
        if (file.exists()) {
            try (final FileInputStream fileInputStream = new FileInputStream(file);
                 final ObjectInputStream objectInputStream = new ObjectInputStream(fileInputStream)) {
                // A read or class error is only printed and the empty queue is returned, so an
                // unreadable file gives an empty queue rather than an exception.
                downloadQueue = (DownloadQueue) objectInputStream.readObject();
            } catch (ClassNotFoundException | IOException e) {
                    e.printStackTrace();
            }
        }

        return downloadQueue;
    }

    public DownloadItem peek() {
        DownloadItem downloadItem = null;
        // Returns null when the queue is empty.
        if (items.size() > 0) downloadItem = (DownloadItem) items.get(0);
        return downloadItem;
    }

    public void pop(Context context) {
        if (items.size() > 0) {
            items.remove(0);
            save(context);
        }
    }

    public void save(Context context) {
        final File file = new File(context.getFilesDir(), "downloads.dat");
        try (final FileOutputStream fileOutputStream = new FileOutputStream(file);
             final ObjectOutputStream objectOutputStream = new ObjectOutputStream(fileOutputStream)) {
            // Overwrites the whole file with this object, items included, and failures are only
            // printed.
            objectOutputStream.writeObject(this);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
