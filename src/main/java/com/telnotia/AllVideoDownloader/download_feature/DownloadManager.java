/*
 * Works through the saved download queue on one worker thread started from onStartCommand. Each
 * pass peeks the head item, streams its link into a file named from the item, pops it whether or
 * not it succeeded, and stops the service once a fresh load finds the queue empty.
 */
package com.telnotia.AllVideoDownloader.download_feature;

import android.app.Service;
import android.content.Intent;
import android.os.Environment;
import android.os.IBinder;

import app.download.DownloadQueue;
import app.model.DownloadItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Works through the saved download queue on a background thread, writing each item into the
 * download folder, and stops itself when the queue is empty.
 */
public class DownloadManager extends Service {
    /**
     * Public so callers can join it. It is replaced only when null or finished, so repeated start
     * commands never run two workers at once.
     */
    public Thread worker;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (worker == null || !worker.isAlive()) {
            worker = new Thread(this::downloadAll);
            worker.start();
        }
        return START_NOT_STICKY;
    }

    public void downloadAll() {
        DownloadItem item;
        // The head is only peeked while it downloads, so it stays in the saved queue until the pop
        // below.
        while ((item = DownloadQueue.load(this).peek()) != null) {
            try {
                // A failed download is only logged and is still popped below, so one bad link
                // cannot stall the items after it.
                download(item);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Loaded again so that items queued meanwhile are kept.
            DownloadQueue.load(this).pop(this);
        }
        stopSelf();
    }

    public static void download(DownloadItem item) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(item.link).openConnection();
        // For an error status getInputStream throws before the folder or file is touched, so a
        // failed link leaves no file behind.
        try (InputStream in = connection.getInputStream()) {
            File folder = new File(Environment.getExternalStorageDirectory(), "AllVideoDownloader");
            folder.mkdirs();
            // For example, name "v" and type "mp4" give v.mp4. An existing file with that name is
            // truncated and overwritten.
            try (OutputStream out = new FileOutputStream(new File(folder, item.name + "." + item.type))) {
                in.transferTo(out);
            }
        } finally {
            connection.disconnect();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
