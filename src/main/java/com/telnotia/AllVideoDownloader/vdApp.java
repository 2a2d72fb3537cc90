package com.telnotia.AllVideoDownloader;

import android.app.Application;
import android.content.Intent;

import c.d.b.a.e.a.D;

import com.telnotia.AllVideoDownloader.download_feature.DownloadManager;

public class vdApp extends Application {
    /**
     * Set in onCreate. The Application is created before any activity, so activities can rely on
     * it.
     */
    public static vdApp instance;
    public Intent downloadIntent;
    public com.telnotia.AllVideoDownloader.BackHandler backHandler;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Built once. getDownloadIntent returns this same object every time, so extras a caller
        // adds persist for later callers.
        downloadIntent = new Intent(getApplicationContext(), DownloadManager.class);
        D.a().a(this, "ADMOB_APP_ID_PLACEHOLDER", null, null);

    }

    public Intent getDownloadIntent() {
        return downloadIntent;
    }

    /**
     * A null handler means Back uses default handling.
     */
    public void setBackHandler(com.telnotia.AllVideoDownloader.BackHandler backHandler) {
        this.backHandler = backHandler;
    }

    public com.telnotia.AllVideoDownloader.BackHandler getBackHandler() {
        return backHandler;
    }
}
