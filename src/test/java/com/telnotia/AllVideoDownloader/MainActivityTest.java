/*
 * Robolectric tests cover MainActivity's browser. serve starts a local site and opens the activity
 * on its page.html, and the test then calls the captured WebViewClient callbacks directly to drive
 * the progress bar, title, history, download button, found video links and ads. The site redirects
 * /go.mp4 with 302 to /big.mp4. It serves zero-filled .mp4 bodies of 300,000 bytes for /big.mp4
 * and 200,000 for other .mp4 paths, and an HTML page with two <video> tags for other paths. It
 * answers 404 for paths containing "gone" and counts requests under /vimeo. Background work is
 * waited on with await before assertions read the activity's link list.
 */
package com.telnotia.AllVideoDownloader;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import app.download.DownloadQueue;
import app.model.DownloadItem;
import app.links.VideoLink;
import app.ui.ContentSizeFetcher;
import b.r.Helpers;
import com.sun.net.httpserver.HttpServer;
import com.telnotia.AllVideoDownloader.download_feature.DownloadManager;
import com.telnotia.videodownloader.R;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    HttpServer site;
    String base;
    /**
     * Counts the site's requests for paths starting with /vimeo, so a test can tell how often a
     * vimeo page was fetched.
     */
    final AtomicInteger vimeoPageHits = new AtomicInteger();
    MainActivity a;
    WebView web;
    WebViewClient client;

    @Before
    public void serve() throws Exception {
        site = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        base = "http://127.0.0.1:" + site.getAddress().getPort();
        site.createContext("/", ex -> {
            String p = ex.getRequestURI().getPath();
            if (p.equals("/go.mp4")) {
                ex.getResponseHeaders().set("Location", "/big.mp4");
                // A length of -1 sends no body, so only the Location header is followed.
                ex.sendResponseHeaders(302, -1);
                ex.close();
                return;
            }
            if (p.startsWith("/vimeo")) vimeoPageHits.incrementAndGet();
            // 300,000 bytes is 0.2 MB (truncated), 200,000 bytes only 0.1 MB.
            byte[] body = p.endsWith(".mp4") ? new byte[p.equals("/big.mp4") ? 300_000 : 200_000]
                    : ("<title>Clip</title><video src='" + base + "/v/clip_360p.mp4'></video>"
                    + "<video src='" + base + "/v/clip_720p.mp4'></video>").getBytes();
            ex.getResponseHeaders().set("Content-Type", p.endsWith(".mp4") ? "video/mp4" : "text/html");
            ex.sendResponseHeaders(p.contains("gone") ? 404 : 200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        site.start();
        a = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("url", base + "/page.html")).setup().get();
        web = MainActivity.getWebView(a);
        // The client is taken from the shadow, so tests can call its callbacks without a real page
        // load.
        client = shadowOf(web).getWebViewClient();
    }

    @After
    public void stop() {
        site.stop(0);
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // Polls for up to 10 s, then idles once more so work posted just as the condition became
        // true also runs.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pageLoadMovesTheProgressBarReloadsAndShowsTheTitle() {
        assertEquals(base + "/page.html", shadowOf(web).getLastLoadedUrl());
        ProgressBar bar = MainActivity.getProgressBar(a);
        client.onPageStarted(web, base + "/page.html", null);
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
        // Mid-load progress shows the bar with that value, and 100 hides it.
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(40, bar.getProgress());
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, bar.getVisibility());
        assertEquals(base + "/page.html", MainActivity.getCurrentUrl(a));
        // Robolectric's web view titles a page with its address.
        assertEquals(base + "/page.html", a.getTitle().toString());

        web.loadUrl(base + "/status: Harbour");
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 60);
        client.onPageFinished(web, base + "/status: Harbour");
        assertEquals(View.GONE, bar.getVisibility());
        // The web view's title is the address, ending in "/status: Harbour". The activity shows
        // only the text after "status: ", so "Harbour".
        assertEquals("Harbour", a.getTitle().toString());
        web.loadUrl(base + "/status");
        client.onPageFinished(web, base + "/status");
        // With no "status: " in the address, the title is empty.
        assertEquals("", a.getTitle().toString());

        a.findViewById(R.id.reload).performClick();
        assertEquals(1, shadowOf(web).getReloadInvocations());
    }

    @Test
    public void visitedPagesAreRecordedInHistory() {
        // doUpdateVisitedHistory records the first visit and onPageCommitVisible the second, in
        // that order, each with a non-empty time.
        client.doUpdateVisitedHistory(web, base + "/page.html", false);
        web.loadUrl(base + "/status: Bob's boat");
        client.onPageCommitVisible(web, base + "/status: Bob's boat");
        Cursor c = a.history.database.rawQuery("SELECT title, link, time FROM visited_pages", null);
        assertEquals(2, c.getCount());
        c.moveToFirst();
        assertEquals(base + "/page.html", c.getString(1));
        assertFalse(c.getString(2).isEmpty());
        c.moveToNext();
        // The apostrophe survives into the stored title.
        assertEquals("Bob's boat", c.getString(0));
        assertEquals(base + "/status: Bob's boat", c.getString(1));
        web.loadUrl(base + "/my status");
        client.onPageCommitVisible(web, base + "/my status");
        c = a.history.database.rawQuery("SELECT title FROM visited_pages WHERE link = ?", new String[]{base + "/my status"});
        c.moveToFirst();
        // "my status" has no "status: ", so the stored title is empty.
        assertEquals("", c.getString(0));
    }

    @Test
    public void downloadButtonHiddenOnYoutubeAndFacebookWhereTheBridgeOffersTheVideo() {
        client.onPageStarted(web, base + "/youtube/watch", null);
        // The check is on the address, so the local path containing youtube is enough to hide the
        // button.
        assertEquals(View.GONE, a.downloadButton.getVisibility());
        client.onPageStarted(web, base + "/page.html", null);
        assertEquals(View.VISIBLE, a.downloadButton.getVisibility());
        client.onPageStarted(web, base + "/facebook.com/watch", null);
        assertEquals(View.GONE, a.downloadButton.getVisibility());
        // On a facebook.com page a javascript: URL is loaded into the web view.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("javascript:"));

        ((MainActivity.FBDownloader) shadowOf(web).getJavascriptInterface("FBDownloader"))
                .processVideo(base + "/big.mp4", "42");
        // processVideo asks for confirmation, and accepting queues an mp4 item for the given link
        // and starts DownloadManager.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DownloadItem item = DownloadQueue.load(a).items.get(0);
        assertEquals(base + "/big.mp4", item.link);
        assertEquals("mp4", item.type);
        assertEquals(DownloadManager.class.getName(),
                shadowOf(a).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void videosLoadedByThePageAreListedAndOfferedForDownload() throws Exception {
        a.downloadButton.performClick();
        // Pressing download with no links found only shows a toast.
        assertEquals("No video found on this page", ShadowToast.getTextOfLatestToast());

        client.onPageStarted(web, base + "/page.html", null);
        client.onLoadResource(web, base + "/go.mp4");
        List<VideoLink> links = MainActivity.getVideoLinks(a);
        await(() -> !links.isEmpty());
        // The link is recorded at the address the redirect led to, not the one that was loaded.
        assertEquals(base + "/big.mp4", links.get(0).url);

        a.downloadButton.performClick();
        ShadowAlertDialog list = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        // Items are labelled by size: 300,000 bytes shows as 0.2 MB.
        assertEquals("0.2 MB", list.getItems()[0]);
        list.clickOnItem(0);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(confirm.isShowing());
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(confirm.isShowing());
        // Declining the confirmation queues nothing.
        assertTrue(DownloadQueue.load(a).items.isEmpty());
    }

    @Test
    public void vimeoAndDailymotionPagesAskTheVideoApiOncePerPage() throws Exception {
        int port;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        Process api = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "stubs/VideoApiServer.java", String.valueOf(port)).redirectErrorStream(true).start();
        try {
            new BufferedReader(new InputStreamReader(api.getInputStream())).readLine();
            System.setProperty("videoApi.baseUrl", "http://127.0.0.1:" + port + "/trial/");
            Helpers.retrofit = null;
            // The dailymotion page is missing, so it adds no links. The second vimeo call is a
            // reload of the same page.
            client.doUpdateVisitedHistory(web, base + "/dailymotion.com/gone", false);
            client.doUpdateVisitedHistory(web, base + "/vimeo.com/1", false);
            client.doUpdateVisitedHistory(web, base + "/vimeo.com/1", true);
            // The Retrofit instance was built during the calls above, and its OkHttp dispatcher
            // shows when every request has finished.
            okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) Helpers.retrofit.callFactory()).dispatcher();
            await(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
        } finally {
            // Restored even on failure, so later tests build their client against the default base
            // URL.
            api.destroy();
            System.clearProperty("videoApi.baseUrl");
            Helpers.retrofit = null;
        }
        List<VideoLink> links = MainActivity.getVideoLinks(a);
        assertEquals(2, links.size());
        // Links come back ordered by quality, 720p first.
        assertEquals("720p", links.get(0).label);
        assertEquals(base + "/v/clip_720p.mp4", links.get(0).url);
        assertEquals("360p", links.get(1).label);
        // The reload did not ask the API again, so the site saw one vimeo request.
        assertEquals(1, vimeoPageHits.get());
    }

    @Test
    public void interstitialShowsAfterThreeSecondsOfLoadingDialog() {
        shadowOf(Looper.getMainLooper()).idle();
        // After the first idle the ad is loaded and the loading dialog is up.
        assertTrue(a.interstitialAd.isLoaded());
        assertTrue(ShadowDialog.getLatestDialog() instanceof e.a.i_2);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // After three seconds the dialog closes and the ad is shown, leaving it no longer loaded.
        assertFalse(a.interstitialAd.isLoaded());
        // The ad service hands a failure's error code to the listener.
        a.interstitialAd.getAdListener().onAdFailedToLoad(3);
        // The error code is shown as a toast.
        assertEquals("3", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void smallOrNonVideoResourcesAddNothingAndOneFileIsListedOnce() {
        // run is called directly, so each check completes synchronously. The 200,000-byte clip is
        // too small, and the HTML page is not video, so neither adds a link.
        new ContentSizeFetcher(a, base + "/small.mp4").run();
        new ContentSizeFetcher(a, base + "/page.html").run();
        assertTrue(MainActivity.getVideoLinks(a).isEmpty());
        new ContentSizeFetcher(a, base + "/big.mp4").run();
        new ContentSizeFetcher(a, base + "/go.mp4").run();
        // /go.mp4 redirects to /big.mp4, the file already listed, so the list still has one entry.
        assertEquals(1, MainActivity.getVideoLinks(a).size());
    }
}
