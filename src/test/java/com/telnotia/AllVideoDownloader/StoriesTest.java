package com.telnotia.AllVideoDownloader;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Environment;
import android.view.*;
import android.widget.*;
import androidx.viewpager.widget.ViewPager;
import app.downloads.DownloadedImagesFragment;
import app.ui.SessionState;
import app.ui.StoryFiles;
import app.video.ui.VideoGallery;
import com.telnotia.videodownloader.R;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class StoriesTest {
    File statuses = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");

    @Before
    public void clear() {
        StoryFiles.images.clear();
        SessionState.startTime = 0;
        VideoGallery.videoFiles.clear();
    }

    StoriesActivity open(String... names) throws Exception {
        statuses.mkdirs();
        for (String name : names) {
            Files.write(new File(statuses, name).toPath(), new byte[]{1});
        }
        return Robolectric.setupActivity(StoriesActivity.class);
    }

    // Page 0 is the video tab, page 1 the image tab; row i of a page.
    View row(StoriesActivity activity, int page, int i) {
        return ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.container)).getChildAt(page)).getChildAt(i);
    }

    // Issue 6 job 1.
    @Test
    public void tabsFollowThePagerTheInterstitialShowsAndUpGoesBack() throws Exception {
        StoriesActivity activity = open();
        ViewGroup tabs = activity.findViewById(R.id.tabs);
        ViewPager pager = activity.findViewById(R.id.container);
        tabs.getChildAt(1).performClick();
        assertEquals(1, pager.current);
        assertEquals(View.GONE, pager.getChildAt(0).getVisibility());
        pager.setCurrentItem(0);
        assertTrue(tabs.getChildAt(0).isSelected());
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(loading.isShowing());
        assertFalse(activity.interstitialAd.isLoaded());
        assertTrue(SessionState.startTime > 0);
        activity.interstitialAd.getAdListener().onAdFailedToLoad(3);
        assertEquals("3", ShadowToast.getTextOfLatestToast());
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theInterstitialIsNotShownOnceTheScreenHasStopped() {
        ActivityController<StoriesActivity> controller = Robolectric.buildActivity(StoriesActivity.class).setup();
        controller.pause().stop();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(controller.get().interstitialAd.isLoaded());
    }

    // Issue 6 job 2.
    @Test
    public void eachTabListsItsKindOfStatus() throws Exception {
        StoriesActivity activity = open("a.jpg", "b.png", "c.mp4", "d.txt");
        assertNotNull(row(activity, 0, 0).findViewById(R.id.SaveButton));
        assertNull(row(activity, 0, 1));
        assertNotNull(row(activity, 1, 1).findViewById(R.id.SaveButton));
        assertNull(row(activity, 1, 2));
    }

    @Test
    public void withNoStatusesTheEmptyCardShows() throws Exception {
        View card = row(open(), 1, 0);
        assertNull(card.findViewById(R.id.SaveButton));
        assertEquals("No statuses found", ((TextView) ((ViewGroup) card).getChildAt(0)).getText().toString());
    }

    // Issue 6 job 3.
    @Test
    public void playOpensTheStatusInItsViewer() throws Exception {
        StoriesActivity activity = open("a.jpg", "c.mp4");
        row(activity, 1, 0).findViewById(R.id.VideoPreviewPlayButton).performClick();
        assertEquals(new File(statuses, "a.jpg").getPath(), shadowOf(activity).getNextStartedActivity().getStringExtra("path"));
        row(activity, 0, 0).findViewById(R.id.VideoPreviewPlayButton).performClick();
        VideoViewerActivity viewer = Robolectric.buildActivity(VideoViewerActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals(new File(statuses, "c.mp4").getPath(), shadowOf((VideoView) viewer.findViewById(R.id.videoView)).getVideoPath());
    }

    // Issue 6 job 4.
    @Test
    public void saveCopiesTheStatusSoDownloadsListsIt() throws Exception {
        row(open("a.jpg"), 1, 0).findViewById(R.id.SaveButton).performClick();
        assertEquals("Story saved", ShadowToast.getTextOfLatestToast());
        assertTrue(new DownloadedImagesFragment().loadImages().get(0).path.endsWith("AllVideoDownloader/a.jpg"));
    }

    @Test
    public void aFailedSaveSaysSo() throws Exception {
        StoriesActivity activity = open("a.jpg");
        new File(statuses, "a.jpg").delete();
        row(activity, 1, 0).findViewById(R.id.SaveButton).performClick();
        assertEquals("Saving failed", ShadowToast.getTextOfLatestToast());
    }
}
