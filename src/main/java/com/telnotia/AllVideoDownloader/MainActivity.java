/*
 * Hosts the in-app browser. onCreate wires the WebView to a page client, a progress client and the
 * FBDownloader bridge, loads an interstitial ad and opens the "url" extra. The static helpers
 * record history and the current address, and they send page addresses to VideoClient or
 * ContentSizeFetcher, whose results feed videoLinks; the download button lists those links.
 * Picking a link, or a video reported by the bridge, asks for confirmation, and startDownload then
 * appends an mp4 item to the saved DownloadQueue and starts the download service. The static
 * accessors let the separate listener classes read and change this activity's state.
 */
package com.telnotia.AllVideoDownloader;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Toast;

import app.download.DownloadQueue;
import app.history.HistoryDatabase;
import app.links.VideoLink;
import app.model.DownloadItem;
import app.search.VideoResultHandler;
import app.ui.DownloadButtonClickListener;
import app.ui.ActivityCallback;
import app.ui.BrowserWebViewClient;
import app.ui.ContentSizeFetcher;
import app.ui.DialogDismissRunnable;
import app.ui.DismissClickListener;
import app.ui.DownloadConfirmListener;
import app.ui.ProgressChromeClient;
import app.ui.ReloadClickListener;
import app.ui.VideoLinksCallback;
import app.video.VideoClient;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telnotia.videodownloader.R;

import e.a.i_2;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The browser screen: opens the address in extra "url" and offers the videos found on its pages
 * for download.
 */
public class MainActivity extends Activity {
    public WebView webView;
    public ProgressBar progressBar;
    public FloatingActionButton downloadButton;
    /**
     * Loaded in onCreate; handleAdCallback checks isLoaded before starting the waiting dialog, and
     * afterDialogDismissed shows the ad.
     */
    public InterstitialAd interstitialAd;
    public HistoryDatabase history;
    // ContentSizeFetcher threads add to this list while the main thread reads it.
    public List<VideoLink> videoLinks = new CopyOnWriteArrayList<>();
    /**
     * These start empty; the get and set pairs below read and write them.
     */
    public String currentUrl = "", lastDailymotionUrl = "", lastVimeoUrl = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        history = new HistoryDatabase(this);
        progressBar = findViewById(R.id.progressBar);
        webView = findViewById(R.id.webView);
        // JavaScript must be on for pages' scripts to run and to call the FBDownloader bridge.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new BrowserWebViewClient(this));
        webView.setWebChromeClient(new ProgressChromeClient(this));
        // Exposed to page script as window.FBDownloader; only methods marked @JavascriptInterface
        // can be called from there.
        webView.addJavascriptInterface(new FBDownloader(), "FBDownloader");
        findViewById(R.id.reload).setOnClickListener(new ReloadClickListener(this));
        downloadButton = findViewById(R.id.downloadButton);
        downloadButton.setOnClickListener(new DownloadButtonClickListener(this));
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.inter_ad_unit_id));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // Ad events from here on go to ActivityCallback for this activity.
        interstitialAd.setAdListener(new ActivityCallback(this));
        // Loaded last, after the clients and the bridge are attached, so the first page's events
        // reach them.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    /**
     * The bridge that the script injected into Facebook pages calls with a video's source.
     */
    public class FBDownloader {
        @JavascriptInterface
        public void processVideo(final String src, String videoId) {
            // Bridge calls arrive on a WebView background thread, so the dialog is posted to the
            // UI thread.
            runOnUiThread(() -> confirmDownload(MainActivity.this, src));
        }
    }

    /**
     * The confirm button hands the URL to DownloadConfirmListener, and cancel goes to
     * DismissClickListener.
     */
    public static void confirmDownload(MainActivity activity, String url) {
        new AlertDialog.Builder(activity).setMessage(R.string.download_video)
                .setPositiveButton(R.string.download, new DownloadConfirmListener(activity, url))
                .setNegativeButton(android.R.string.cancel, new DismissClickListener(activity)).show();
    }

    public static void showVideoLinks(final MainActivity activity, List<VideoLink> links) {
        // Snapshots the list into an array, so the labels and the later tap index the same links
        // even if ContentSizeFetcher threads add more while the dialog is open.
        final VideoLink[] shown = links.toArray(new VideoLink[0]);
        // With nothing found, a toast appears instead of the dialog.
        if (shown.length == 0) {
            Toast.makeText(activity, R.string.no_video_found, Toast.LENGTH_SHORT).show();
            return;
        }
        String[] labels = new String[shown.length];
        for (int i = 0; i < shown.length; i++) {
            labels[i] = shown[i].label;
        }
        // which is the tapped row: tapping the second label confirms shown[1].url.
        new AlertDialog.Builder(activity).setItems(labels, (dialog, which) -> confirmDownload(activity, shown[which].url)).show();
    }

    // Shows a loading dialog for three seconds, then the interstitial ad
    public static void handleAdCallback(MainActivity activity) {
        // When the ad has not finished loading, nothing happens at all, not even the dialog.
        if (activity.interstitialAd.isLoaded()) {
            i_2 dialog = new i_2(activity, R.style.Custom);
            dialog.show();
            // Handler() binds to the calling thread's looper, so this must run on a thread that
            // has one, such as the main thread; after 3000 ms DialogDismissRunnable runs.
            new Handler().postDelayed(new DialogDismissRunnable(activity, dialog), 3000);
        }
    }

    public void afterDialogDismissed() {
        interstitialAd.show();
    }

    public static void updateVisitedPage(MainActivity activity, String url, String title) {
        // Bound arguments keep quotes in titles or links from breaking the SQL; time is stored as
        // text holding the millisecond clock value.
        activity.history.database.execSQL("INSERT INTO visited_pages (title, link, time) VALUES (?, ?, ?)",
                new Object[]{title, url, String.valueOf(System.currentTimeMillis())});
    }

    public static void updateUrlAndTitle(MainActivity activity, String url, String title) {
        // getCurrentUrl returns this address, and the title set here later becomes the base name
        // in startDownload.
        activity.currentUrl = url;
        activity.setTitle(title);
    }

    public static void parseDailymotionUrl(MainActivity activity, String url) {
        // Dailymotion and Vimeo take the same path: VideoClient's answer passes through
        // VideoResultHandler into VideoLinksCallback for this activity.
        VideoClient.instance.fetchVideos(url, new VideoResultHandler(new VideoLinksCallback(activity)));
    }

    public static void parseVimeoUrl(MainActivity activity, String url) {
        VideoClient.instance.fetchVideos(url, new VideoResultHandler(new VideoLinksCallback(activity)));
    }

    public static void checkResourceUrl(MainActivity activity, String url) {
        // Starts a new thread on every call, so each checked resource gets its own fetch.
        new ContentSizeFetcher(activity, url).start();
    }

    // The URL that url redirects to, or url itself
    public static String resolveUrl(MainActivity activity, String url) throws IOException {
        // HttpURLConnection follows redirects by default, so after getResponseCode the
        // connection's URL is the final address; a short link answering 302 gives the page it
        // points to. Redirects between http and https are not followed, so such a hop returns the
        // address before it.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // The request is sent here; the status itself is ignored, and a network failure throws
        // IOException to the caller.
        connection.getResponseCode();
        connection.disconnect();
        // getURL can still be read after disconnect.
        return connection.getURL().toString();
    }

    public static void startDownload(MainActivity activity, String url) {
        // Loads the saved queue, appends one item and saves it back, all before the service is
        // started.
        DownloadQueue queue = DownloadQueue.load(activity);
        DownloadItem item = new DownloadItem();
        // The page title becomes the base name, made unique within the queue for type mp4; every
        // item made here is typed mp4, whatever the link points to.
        item.name = queue.makeUniqueName(activity.getTitle().toString(), "mp4");
        item.type = "mp4";
        item.link = url;
        queue.items.add(item);
        queue.save(activity);
        // The service intent comes from the application object vdApp.instance.
        activity.startService(vdApp.instance.getDownloadIntent());
    }

    public static List<VideoLink> getVideoLinks(MainActivity activity) {
        // Returns the live list rather than a copy, so callers see later additions.
        return activity.videoLinks;
    }

    public static String getCurrentUrl(MainActivity activity) {
        return activity.currentUrl;
    }

    public static String getLastDailymotionUrl(MainActivity activity) {
        return activity.lastDailymotionUrl;
    }

    public static void setLastDailymotionUrl(MainActivity activity, String url) {
        activity.lastDailymotionUrl = url;
    }

    public static String getLastVimeoUrl(MainActivity activity) {
        return activity.lastVimeoUrl;
    }

    public static void setLastVimeoUrl(MainActivity activity, String url) {
        activity.lastVimeoUrl = url;
    }

    public static ProgressBar getProgressBar(MainActivity activity) {
        return activity.progressBar;
    }

    public static WebView getWebView(MainActivity activity) {
        return activity.webView;
    }
}
