/*
 * Static helpers shared across screens, plus static slots for the stories image list and its
 * adapter, which ImageStoriesFragment overwrites with every new view.
 */
package b.r;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

import app.links.VideoLink;
import app.ui.AppRequestManager;
import app.ui.MediaAdapter;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;

import retrofit2.Retrofit;

/**
 * The app's own helpers: the keyboard, the link list, saving into the download folder and the
 * thumbnail loader.
 */
public class Helpers {
    public static RecyclerView storyImagesList;
    public static MediaAdapter storyImagesAdapter;
    public static Retrofit retrofit;

    public static void hideKeyboard(Activity activity, IBinder windowToken) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 hides the keyboard for the window that owns windowToken, however the keyboard was
        // opened.
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
    }

    public static boolean containsUrl(List<VideoLink> links, VideoLink videoLink) {
        // Compares by URL alone, so two links with different labels but the same URL count as one;
        // an empty list gives false.
        for (VideoLink link : links) {
            if (link.url.equals(videoLink.url)) {
                return true;
            }
        }
        return false;
    }

    public static void copyToDownloadFolder(File file) throws IOException {
        File folder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/AllVideoDownloader");
        // mkdirs does nothing when the folder already exists.
        folder.mkdirs();
        // A file with the same name is overwritten: copying x/clip.mp4 writes
        // AllVideoDownloader/clip.mp4 and replaces any earlier copy.
        Files.copy(file.toPath(), new File(folder, file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    public static AppRequestManager imageLoader(Context context) {
        // Builds a new AppRequestManager on every call, so nothing is shared between calls.
        return new AppRequestManager(new com.bumptech.glide.Glide(), new com.bumptech.glide.manager.Lifecycle(), new com.bumptech.glide.manager.RequestManagerTreeNode(), context);
    }
}
