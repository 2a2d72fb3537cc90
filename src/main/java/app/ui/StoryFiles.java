/*
 * Collects status images from a fixed statuses folder under external storage into a shared list;
 * the video gallery reuses load with its own suffix.
 */
package app.ui;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;

/**
 * The status files in WhatsApp's statuses folder on external storage.
 */
public class StoryFiles {
    public static ArrayList<File> images = new ArrayList<>();

    public static void loadImages() {
        load(images, ".jpg", ".png");
    }

    /** Adds the folder's files whose names end with one of the suffixes; none when it is missing. */
    public static void load(ArrayList<File> list, String... suffixes) {
        File[] files = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses").listFiles();
        // listFiles returns null when the folder is missing or unreadable, and then nothing is
        // added.
        if (files == null) return;
        for (File file : files) {
            for (String suffix : suffixes) {
                // Matching is case-sensitive and load never clears the list, so a second call on
                // the same list adds the same files again.
                if (file.getName().endsWith(suffix)) list.add(file);
            }
        }
    }
}
