/*
 * Runs the home screen. Typed text is sent to MainActivity either as a URL or as a Google search.
 * Site buttons each get their own click listener, and a menu button opens further options. Windows
 * are managed through a headless FragmentStack tagged "BM" and through fragments tagged
 * "Downloads", "Bookmarks" and "History". Back presses first close an "updateSourcePage" fragment,
 * then go to a BackHandler kept on vdApp, and otherwise fall back to the default behaviour.
 * Permission results are passed on to a delegate, and a URI that launched the activity is opened
 * through the FragmentStack on start.
 */
package com.telnotia.AllVideoDownloader;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import b.r.Helpers;

import app.video.ui.FacebookClickListener;
import app.video.ui.InstagramClickListener;
import app.video.ui.MenuClickListener;
import app.video.ui.TiktokClickListener;
import app.video.ui.TwitterClickListener;
import app.video.ui.VimeoClickListener;
import app.video.ui.WhatsappClickListener;
import app.search.FragmentStack;
import app.search.StackedFragment;
import app.downloads.DownloadsFragment;

import com.telnotia.videodownloader.R;

public class vdActivity extends Activity implements TextView.OnEditorActionListener, View.OnClickListener {

    /**
     * Static, and points to the most recently created instance, because onCreate overwrites it.
     */
    public static vdActivity instance;

    public EditText urlInput;
    public ImageButton menuButton, goButton;
    public LinearLayout facebookButton, instagramButton, vimeoButton, whatsappButton, twitterButton, tiktokButton;
    /**
     * Must be set through setPermissionDelegate before any permission result arrives, because
     * onRequestPermissionsResult calls it without a null check.
     */
    public ActivityCompat.OnRequestPermissionsResultCallback permissionDelegate;
    public FragmentStack fragmentStack;
    /**
     * Read once in onCreate and never cleared, so onStart opens it again every time the activity
     * becomes visible.
     */
    public Uri launchUri;

    /**
     * The registered handler is stored on vdApp, not on this activity, so it outlives any single
     * vdActivity instance.
     */
    public interface BackHandler {
        void handleBack();
    }

    public void registerBackHandler(BackHandler backInterface) {
        vdApp.instance.setBackHandler(backInterface);
    }

    /**
     * The only effect is to make the fragment the current back handler; this compiles because
     * StackedFragment is a BackHandler.
     */
    public void showFragment(StackedFragment fragment) {
        registerBackHandler(fragment);
    }

    /**
     * Hides the current stack window and removes the Downloads, Bookmarks and History fragments.
     * It then clears the back handler, so the next Back press falls through to the default
     * behaviour.
     */
    public void resetToHome() {
        fragmentStack.hideCurrentWindow();
        Fragment fragment = getFragmentManager().findFragmentByTag("Downloads");
        if (fragment != null) {
            getFragmentManager().beginTransaction().remove(fragment).commit();
        }
        removeBookmarksFragment();
        removeHistoryFragment();
        registerBackHandler(null);
    }

    @Override
    public void onBackPressed() {
        // Precedence order: an open "updateSourcePage" fragment is removed first; otherwise the
        // registered handler runs; only when neither applies does the activity handle Back itself.
        Fragment fragment = getFragmentManager().findFragmentByTag("updateSourcePage");
        if (fragment != null) {
            getFragmentManager().beginTransaction().remove(fragment).commit();
        } else {
            BackHandler handler = vdApp.instance.getBackHandler();
            if (handler != null) {
                handler.handleBack();
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_new);
        instance = this;
        urlInput = findViewById(R.id.web);
        goButton = findViewById(R.id.go);
        menuButton = findViewById(R.id.menu);

        facebookButton = findViewById(R.id.facebook);
        twitterButton = findViewById(R.id.twitter);
        instagramButton = findViewById(R.id.instagram);
        vimeoButton = findViewById(R.id.vimeo);
        whatsappButton = findViewById(R.id.whatsapp);
        tiktokButton = findViewById(R.id.tiktok);

        urlInput.setOnEditorActionListener(this);
        goButton.setOnClickListener(this);
        menuButton.setOnClickListener(new MenuClickListener(this));

        facebookButton.setOnClickListener(new FacebookClickListener(this));

        twitterButton.setOnClickListener((new TwitterClickListener(this)));

        instagramButton.setOnClickListener(new InstagramClickListener(this));

        vimeoButton.setOnClickListener(new VimeoClickListener(this));

        whatsappButton.setOnClickListener(new WhatsappClickListener(this));

        tiktokButton.setOnClickListener(new TiktokClickListener(this));

        // Reuses a FragmentStack already attached under "BM", for example after the activity is
        // recreated. Otherwise it adds a new one with no container view. The assignment inside the
        // condition leaves the field set on both paths.
        if ((fragmentStack = (FragmentStack) getFragmentManager().findFragmentByTag("BM")) == null) {
            getFragmentManager().beginTransaction().add(fragmentStack = new FragmentStack(), "BM").commit();
        }
        launchUri = getIntent().getData();
    }

    @Override
    public void onClick(View view) {
        // The tap does nothing when no view has focus.
        if (getCurrentFocus() != null) {
            Helpers.hideKeyboard(this, getCurrentFocus().getWindowToken());
            String url = urlInput.getText().toString();
            if (Patterns.WEB_URL.matcher(url).matches()) {
                // if it's a URL: navigate
                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    url = "http://" + url;
                }
                Intent mainIntent = new Intent(this, MainActivity.class);
                mainIntent.putExtra("url", url);
                startActivity(mainIntent);
            } else {
                // if it's not a URL: search
                url = "https://google.com/search?q=" + Uri.encode(url);
                Intent mainIntent = new Intent(this, MainActivity.class);
                mainIntent.putExtra("url", url);
                startActivity(mainIntent);
            }
        }
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionID, KeyEvent keyEvent) {
        // actionID and keyEvent are not examined, so every editor action navigates, using the same
        // URL or search rule as onClick.
        String url = urlInput.getText().toString();
        if (Patterns.WEB_URL.matcher(url).matches()) {
            // if it's a URL: navigate
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                url = "http://" + url;
            }
            Intent mainIntent = new Intent(this, MainActivity.class);
            mainIntent.putExtra("url", url);
            startActivity(mainIntent);
        } else {
            // if it's not a URL: search
            url = "https://google.com/search?q=" + Uri.encode(url);
            Intent mainIntent = new Intent(this, MainActivity.class);
            mainIntent.putExtra("url", url);
            startActivity(mainIntent);
        }
        // Returning false reports the action as not consumed, so the editor's default handling
        // still runs.
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded to the delegate unconditionally, whatever the request code.
        permissionDelegate.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void setPermissionDelegate(ActivityCompat.OnRequestPermissionsResultCallback permissionDelegate) {
        this.permissionDelegate = permissionDelegate;
    }

    public final void removeBookmarksFragment() {
        Fragment fragment = getFragmentManager().findFragmentByTag("Bookmarks");
        if (fragment != null) {
            getFragmentManager().beginTransaction().remove(fragment).commit();
        }
    }

    public final void removeHistoryFragment() {
        Fragment fragment = getFragmentManager().findFragmentByTag("History");
        if (fragment != null) {
            getFragmentManager().beginTransaction().remove(fragment).commit();
        }

    }

    /**
     * Bookmarks and History are always removed. Downloads is added into R.id.main only when no
     * fragment tagged "Downloads" is present, and the current stack window is hidden before the
     * add.
     */
    public void showDownloadsFragment() {
        removeBookmarksFragment();
        removeHistoryFragment();
        if (getFragmentManager().findFragmentByTag("Downloads") == null) {
                fragmentStack.hideCurrentWindow();
                getFragmentManager().beginTransaction().add(R.id.main, new DownloadsFragment(), "Downloads").commit();
        }
    }

    /**
     * Returns the same FragmentStack that onCreate found or attached under "BM".
     */
    public FragmentStack getFragmentStack() {
        return fragmentStack;
    }

    @Override
    public void onStart() {
        super.onStart();
        if(launchUri != null) {
            fragmentStack.openUrl(launchUri.toString());
        }
    }

}
