/*
 * Robolectric tests cover downloading end to end and the downloads screen. A local HTTP server on
 * an ephemeral port serves five bytes at /v.mp4, and any other path gets the server's default 404.
 * Confirmed links go through the saved DownloadQueue to DownloadManager, whose worker thread is
 * joined before the file in dir is read, because dir is the folder the service writes to. The
 * downloads screen is reached through the home menu with a content provider registered under the
 * "media" authority. The tests then check its video and image tabs, its empty messages, the
 * permission callback and the interstitial shown after the loading dialog.
 */
package app.downloads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.database.*;
import android.net.Uri;
import android.os.Environment;
import android.view.*;
import android.widget.*;
import androidx.viewpager.widget.ViewPager;
import app.download.DownloadQueue;
import app.model.DownloadItem;
import app.ui.AppUtils;
import com.sun.net.httpserver.HttpServer;
import com.telnotia.AllVideoDownloader.*;
import com.telnotia.AllVideoDownloader.download_feature.DownloadManager;
import com.telnotia.videodownloader.R;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {
    HttpServer server;
    /**
     * The same folder that DownloadManager.download writes into, so files written here are what
     * the screen lists.
     */
    File dir = new File(Environment.getExternalStorageDirectory(), "AllVideoDownloader");
    Application app = RuntimeEnvironment.getApplication();

    @Before
    public void serve() throws Exception {
        // Port 0 lets the system pick a free port, and url() reads it back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/v.mp4", x -> {
            x.sendResponseHeaders(200, 5);
            x.getResponseBody().write("VIDEO".getBytes());
            x.close();
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    void runDownloads(Intent intent) throws Exception {
        // startCommand launches the worker, and the join waits up to ten seconds for it to drain
        // the queue and return. If the join times out, the file and queue assertions fail instead.
        Robolectric.buildService(DownloadManager.class, intent).create().startCommand(0, 1).get().worker.join(10000);
    }

    String read(String name) throws Exception {
        return new String(Files.readAllBytes(new File(dir, name).toPath()));
    }

    // Issue 5 job 1; two downloads of one title keep both files.
    @Test
    public void confirmedLinksDownloadIntoTheFolderUnderUniqueNames() throws Exception {
        // The "about:blank" url gives the activity a page to load, and setTitle supplies the name
        // the download is saved under.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("url", "about:blank")).setup().get();
        activity.setTitle("My clip");
        // The first download of "My clip" takes the plain name. The second finds that file present
        // and gets " 1" before the extension.
        for (String name : new String[]{"My clip.mp4", "My clip 1.mp4"}) {
            MainActivity.confirmDownload(activity, url("/v.mp4"));
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            // Confirming must queue exactly one item, and getNextStartedService hands back the
            // intent that started the service.
            assertEquals(1, DownloadQueue.load(activity).items.size());
            runDownloads(shadowOf(app).getNextStartedService());
            assertEquals("VIDEO", read(name));
            assertNull(DownloadQueue.load(activity).peek());
        }
        // The second download must not have overwritten the first file.
        assertEquals("VIDEO", read("My clip.mp4"));
    }

    @Test
    public void aFailingLinkLeavesTheQueueAndTheNextGoesOn() throws Exception {
        DownloadQueue queue = new DownloadQueue();
        for (String path : new String[]{"/missing.mp4", "/v.mp4"}) {
            DownloadItem item = new DownloadItem();
            // The name is the character after the slash: "/missing.mp4" gives "m" and "/v.mp4"
            // gives "v".
            item.name = path.substring(1, 2);
            item.type = "mp4";
            item.link = url(path);
            queue.items.add(item);
        }
        queue.save(app);
        runDownloads(new Intent(app, DownloadManager.class));
        // The 404 fails before any file is created, and the worker still goes on to the second
        // item.
        assertFalse(new File(dir, "m.mp4").exists());
        assertEquals("VIDEO", read("v.mp4"));
        assertTrue(DownloadQueue.load(app).items.isEmpty());
    }

    // The media store is not there under Robolectric; an empty one stands in for it.
    public static class NoMedia extends ContentProvider {
        /**
         * The cursor handed out by the last query, kept so a test can check that the screen closed
         * it.
         */
        static Cursor last;
        public boolean onCreate() { return true; }
        /**
         * The result has the requested columns and no rows.
         */
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return last = new MatrixCursor(p); }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    org.robolectric.android.controller.ActivityController<vdActivity> controller;

    vdActivity openDownloads() {
        // Granting read access first means the images tab lists files right away instead of
        // asking.
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
        return openDownloadsAsked();
    }

    vdActivity openDownloadsAsked() {
        // Registers NoMedia under the "media" authority, so the screen's media queries reach an
        // empty cursor.
        Robolectric.setupContentProvider(NoMedia.class, "media");
        vdActivity home = (controller = Robolectric.buildActivity(vdActivity.class).setup()).get();
        home.findViewById(R.id.menu).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Menu item 0 is Downloads.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        // Only 100 ms are run, so the three-second loading dialog that the interstitial test waits
        // on is still pending.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return home;
    }

    <T extends View> T find(Activity activity, String tag, int id) {
        // Looks up a fragment by tag and then a view inside that fragment's layout. The cast to T
        // is unchecked.
        return activity.getFragmentManager().findFragmentByTag(tag).getView().findViewById(id);
    }

    String emptyText(Activity activity, String tag) {
        return ((TextView) find(activity, tag, R.id.nocallfound_tv)).getText().toString();
    }

    // Issue 5 jobs 2 and 3.
    @Test
    public void downloadsScreenListsTheFolderAndOpensItsFiles() throws Exception {
        dir.mkdirs();
        // The text file is ignored by both tabs, which is why each list below has exactly one
        // child.
        Files.write(new File(dir, "clip.mp4").toPath(), new byte[]{1});
        Files.write(new File(dir, "a.txt").toPath(), new byte[]{1});
        File pic = new File(dir, "pic.png");
        try (java.io.OutputStream out = new java.io.FileOutputStream(pic)) {
            // A real PNG is written so the thumbnail and the image viewer have something they can
            // decode.
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        vdActivity home = openDownloads();
        View videosTab = home.findViewById(R.id.videos), imagesTab = home.findViewById(R.id.Images);
        ViewPager pager = home.findViewById(R.id.downloadsPager);
        assertEquals(2, pager.adapter.getCount());
        imagesTab.performClick();
        assertEquals(1, pager.current);
        // The selected tab is marked by having a background, and the other tab has none.
        assertNull(videosTab.getBackground());
        pager.setCurrentItem(0);
        assertNotNull(videosTab.getBackground());
        assertNull(imagesTab.getBackground());
        ViewGroup videos = find(home, "downloadedVideos", R.id.videoSearchrecycler);
        ViewGroup images = find(home, "downloadsImages", R.id.videoSearchrecycler);
        assertEquals(1, videos.getChildCount());
        assertEquals(1, images.getChildCount());
        assertNotNull(((ImageView) images.getChildAt(0).findViewById(R.id.thumbnail)).getDrawable());
        // The empty message is cleared when the list has entries.
        assertEquals("", emptyText(home, "downloadsImages"));
        videos.getChildAt(0).performClick();
        // The started intent is fed to the viewer, which must play the clip from its file path.
        VideoViewerActivity viewer = Robolectric.buildActivity(VideoViewerActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals(new File(dir, "clip.mp4").getPath(), shadowOf((VideoView) viewer.findViewById(R.id.videoView)).getVideoPath());
        images.getChildAt(0).performClick();
        Intent show = shadowOf(home).getNextStartedActivity();
        assertEquals(pic.getPath(), show.getStringExtra("path"));
        ImageViewerActivity imageViewer = Robolectric.buildActivity(ImageViewerActivity.class, show).setup().get();
        assertNotNull(((ImageView) imageViewer.findViewById(R.id.imageView)).getDrawable());
        home.onBackPressed();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Back removes the whole Downloads screen.
        assertNull(home.getFragmentManager().findFragmentByTag("Downloads"));
    }

    @Test
    public void anEmptyFolderShowsTheEmptyMessages() {
        vdActivity home = openDownloads();
        assertEquals("There is no downloaded videos", emptyText(home, "downloadedVideos"));
        assertEquals("There is no downlaoded images", emptyText(home, "downloadsImages"));
        // The screen must close the cursor it queried.
        assertTrue(NoMedia.last.isClosed());
        // The system destroys the screen after saving its state.
        controller.pause().stop().saveInstanceState(new android.os.Bundle()).destroy();
    }

    @Test
    public void imagesAppearOnceReadAccessIsGranted() throws Exception {
        vdActivity home = openDownloadsAsked();
        // Without read access the images tab shows its empty message, worded differently from the
        // granted case.
        assertEquals("There is no downloaded images", emptyText(home, "downloadsImages"));
        dir.mkdirs();
        Files.write(new File(dir, "pic.png").toPath(), new byte[]{1});
        ((Fragment) home.getFragmentManager().findFragmentByTag("downloadsImages"))
                .onRequestPermissionsResult(1230, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, new int[]{0});
        // A granted result (0) for request code 1230 makes the fragment list the folder again, now
        // showing the new file.
        assertEquals(1, ((ViewGroup) find(home, "downloadsImages", R.id.videoSearchrecycler)).getChildCount());
        assertEquals("", emptyText(home, "downloadsImages"));
    }

    // Issue 5 job 4.
    @Test
    public void theLoadedInterstitialShowsAfterTheLoadingDialog() {
        // Reset so a value above zero afterwards proves that a showing was recorded.
        AppUtils.lastInterstitialTime = 0;
        vdActivity home = openDownloads();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // Three seconds of main-looper time end the loading dialog, after which the loaded ad is
        // shown and so is no longer loaded.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(loading.isShowing());
        assertTrue(AppUtils.lastInterstitialTime > 0);
        assertFalse(((DownloadsFragment) home.getFragmentManager().findFragmentByTag("Downloads")).interstitialAd.isLoaded());
    }
}
