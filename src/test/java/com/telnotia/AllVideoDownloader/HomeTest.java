/*
 * Robolectric tests cover the splash screen's permission request and the home activity. They check
 * the address box, site shortcuts, the WhatsApp statuses permission flow, the menu's Bookmarks and
 * Downloads screens, forwarded view intents and back handling. Most checks read the activities
 * started from the application shadow through next, which passes over implicit intents, so only
 * screens opened inside the app are compared. find idles the main looper first, so fragment
 * transactions have committed before a lookup by tag.
 */
package com.telnotia.AllVideoDownloader;

import static android.Manifest.permission.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.net.Uri;
import android.os.Looper;
import android.view.*;
import android.view.inputmethod.*;
import android.widget.PopupMenu;
import app.bookmarks.BookmarkScreen;
import app.downloads.DownloadsFragment;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    Application app = RuntimeEnvironment.getApplication();
    vdActivity a;

    vdActivity home() {
        // Keeps the activity in the field as well, so find and the tests can reach it after
        // chaining.
        return a = Robolectric.setupActivity(vdActivity.class);
    }

    Intent next() {
        Intent i = shadowOf(app).getNextStartedActivity();
        // Intents with no component are skipped recursively. The result is the first explicit
        // intent, or null once none are left.
        return i != null && i.getComponent() == null ? next() : i;
    }

    String nextUrl() {
        Intent i = next();
        // Every browsing action must open MainActivity, with the address in the "url" extra.
        assertEquals(MainActivity.class.getName(), i.getComponent().getClassName());
        return i.getStringExtra("url");
    }

    Fragment find(String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        return a.getFragmentManager().findFragmentByTag(tag);
    }

    SplashScreen splashAsked() {
        SplashScreen s = Robolectric.setupActivity(SplashScreen.class);
        // At 1400 ms nothing has been requested yet, and by 1500 ms read and write access are
        // requested together, so the request falls between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
        assertNull(shadowOf(s).getLastRequestedPermission());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertArrayEquals(new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE},
                shadowOf(s).getLastRequestedPermission().requestedPermissions);
        return s;
    }

    @Test
    public void splashOpensHomeWhenGranted() {
        SplashScreen s = splashAsked();
        // Request code 1230 with both results 0 (granted).
        s.onRequestPermissionsResult(1230, new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE}, new int[]{0, 0});
        assertEquals(vdActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(s.isFinishing());
    }

    @Test
    public void splashSaysSoAndOpensHomeWhenRefused() {
        SplashScreen s = splashAsked();
        // Both results -1 (denied). A toast is shown, but home still opens and the splash still
        // finishes.
        s.onRequestPermissionsResult(1230, new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE}, new int[]{-1, -1});
        assertTrue(ShadowToast.getTextOfLatestToast().contains("denied"));
        assertEquals(vdActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(s.isFinishing());
    }

    @Test
    public void addressBoxOpensUrlOrSearch() {
        // Focus and a visible keyboard are set up so the test can check that going to an address
        // hides the keyboard.
        shadowOf(home()).setCurrentFocus(a.urlInput);
        InputMethodManager imm = (InputMethodManager) a.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(a.urlInput, 0);
        a.urlInput.setText("example.com");
        a.goButton.performClick();
        assertEquals("http://example.com", nextUrl());
        assertFalse(shadowOf(imm).isSoftInputVisible());
        a.urlInput.setText("https://example.org/a");
        a.urlInput.onEditorAction(EditorInfo.IME_ACTION_GO);
        // An address with a scheme is passed through unchanged.
        assertEquals("https://example.org/a", nextUrl());
        a.urlInput.setText("cats and dogs");
        a.urlInput.onEditorAction(EditorInfo.IME_ACTION_GO);
        // Text with spaces becomes a search with spaces encoded as %20.
        assertEquals("https://google.com/search?q=cats%20and%20dogs", nextUrl());
    }

    @Test
    public void shortcutsOpenTheirSites() {
        home();
        View[] tiles = {a.facebookButton, a.twitterButton, a.instagramButton, a.vimeoButton, a.tiktokButton};
        String[] sites = {"facebook", "twitter", "instagram", "vimeo", "tiktok"};
        for (int i = 0; i < tiles.length; i++) {
            tiles[i].performClick();
            assertEquals("https://www." + sites[i] + ".com", nextUrl());
        }
    }

    @Test
    public void whatsappAsksThenOpensStatuses() {
        home().whatsappButton.performClick();
        // Only read access is requested, and nothing opens yet.
        assertArrayEquals(new String[]{READ_EXTERNAL_STORAGE}, shadowOf(a).getLastRequestedPermission().requestedPermissions);
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE);
        // Request code 1 is the statuses request, and a granted result opens StoriesActivity.
        a.onRequestPermissionsResult(1, new String[]{READ_EXTERNAL_STORAGE}, new int[]{0});
        assertEquals(StoriesActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void whatsappRefusalSaysSo() {
        home().whatsappButton.performClick();
        a.onRequestPermissionsResult(1, new String[]{READ_EXTERNAL_STORAGE}, new int[]{-1});
        // A refusal opens nothing.
        assertNull(next());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("denied"));
    }

    @Test
    public void whatsappShowsRationaleBeforeAsking() {
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(READ_EXTERNAL_STORAGE, true);
        home().whatsappButton.performClick();
        // With a rationale due, the request waits until the rationale dialog's positive button is
        // pressed.
        assertNull(shadowOf(a).getLastRequestedPermission());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(new String[]{READ_EXTERNAL_STORAGE}, shadowOf(a).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void menuOpensBookmarksAndDownloads() {
        home().menuButton.performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        Menu menu = popup.getMenu();
        // Item 1 is Bookmarks and item 0 is Downloads.
        assertEquals("Bookmarks", menu.getItem(1).getTitle());
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(menu.getItem(1));
        assertTrue(find("Bookmarks") instanceof BookmarkScreen);
        assertEquals("Downloads", menu.getItem(0).getTitle());
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(menu.getItem(0));
        assertTrue(find("Downloads") instanceof DownloadsFragment);
        // Opening Downloads replaces the Bookmarks screen.
        assertNull(find("Bookmarks"));
    }

    @Test
    public void linkHandedInOpensInBrowser() {
        // The URI of an ACTION_VIEW intent is handed on to MainActivity as its "url" extra.
        a = Robolectric.buildActivity(vdActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/v"))).setup().get();
        assertEquals("https://example.com/v", nextUrl());
    }

    @Test
    public void backClosesScreenThenHome() {
        home().showDownloadsFragment();
        assertNotNull(find("Downloads"));
        // The open screen registers itself as the back handler.
        assertTrue(vdApp.instance.getBackHandler() instanceof DownloadsFragment);
        a.onBackPressed();
        assertNull(find("Downloads"));
        assertNull(vdApp.instance.getBackHandler());
        // The first back closes only the screen and leaves the handler null. The second back
        // finishes home.
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }
}
