/*
 * Holds process-wide state. On creation it publishes itself as instance, prepares one Intent aimed
 * at DownloadManager, initialises Mobile Ads and installs a new VideoClient as
 * VideoClient.instance. It also keeps the current vdActivity.BackHandler, so back handling
 * survives across activity instances.
 */
package com.telnotia.AllVideoDownloader;

import android.app.Application;
import android.content.Intent;

import com.google.android.gms.ads.MobileAds;

import app.video.VideoClient;

import com.telnotia.AllVideoDownloader.download_feature.DownloadManager;

public class vdApp extends Application {
    public static vdApp instance;
    /**
     * Built once in onCreate, and every caller of getDownloadIntent receives this same Intent
     * object.
     */
    public Intent downloadIntent;
    /**
     * Null means no handler is registered, in which case vdActivity falls back to the default Back
     * behaviour.
     */
    public vdActivity.BackHandler backHandler;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        downloadIntent = new Intent(getApplicationContext(), DownloadManager.class);
        MobileAds.initialize(this, "ADMOB_APP_ID_PLACEHOLDER");
        VideoClient.instance = new VideoClient();

    }

    public Intent getDownloadIntent() {
        return downloadIntent;
    }

    public void setBackHandler(vdActivity.BackHandler backHandler) {
        this.backHandler = backHandler;
    }

    public vdActivity.BackHandler getBackHandler() {
        return backHandler;
    }
}
