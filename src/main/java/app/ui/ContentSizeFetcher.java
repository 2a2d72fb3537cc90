/*
 * Runs on its own thread to decide whether a URL serves video and, if it does, adds the URL with
 * its size to MainActivity's video link list. A first connection reads only the Content-Type
 * header. For video types, the URL is passed through MainActivity.resolveUrl, and a second
 * connection reads Content-Length from the resolved URL. The link list belongs to the activity and
 * is changed here from this background thread.
 */
package app.ui;

import b.r.Helpers;

import app.links.VideoLink;

import com.telnotia.AllVideoDownloader.MainActivity;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class ContentSizeFetcher extends Thread {
    public final String url;
    public final MainActivity activity;

    public ContentSizeFetcher(MainActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void run() {
        URL url;
        URLConnection urlConnection = null;
        try {
            // A malformed URL throws MalformedURLException, which is an IOException. It is caught
            // here, the connection stays null, and the thread ends without doing anything more.
            url = new URL(this.url);
            urlConnection = url.openConnection();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (urlConnection != null) {

            // Only video responses are measured
            String contentType = urlConnection.getHeaderField("Content-Type");
            // Only HTTP connections are disconnected; connections of any other kind are left as
            // they are.
            if (urlConnection instanceof HttpURLConnection) ((HttpURLConnection) urlConnection).disconnect();
            if (contentType != null && contentType.contains("video")) {
                try {
                    String currentUrl = MainActivity.resolveUrl(this.activity, this.url);
                    url = new URL(currentUrl);
                    URLConnection connection = url.openConnection();
                    // getContentLengthLong returns -1 when the length is unknown. That gives a
                    // negative size, which the check below drops.
                    long size = connection.getContentLengthLong();
                    ((HttpURLConnection) connection).disconnect();
                    // Megabytes, truncated to one decimal place
                    double resultInMB = (int) ((size / 1048576d) * 10.0);

                    // Example: 3,000,000 bytes is 2.861 MB; times 10 gives 28.61, the int cast
                    // gives 28, and dividing by 10 gives 2.8.
                    resultInMB = resultInMB / 10.0;
                    // Values are whole tenths, so the smallest size kept is 0.2 MB, which is at
                    // least 209,716 bytes.
                    if (resultInMB > 0.1) {

                        // The label reads, for example, "2.8 MB".
                        VideoLink videoLink = new VideoLink(currentUrl, resultInMB + " MB");
                        // The link is added only when Helpers.containsUrl returns false for the current list and
                        // the new link.
                        if (!Helpers.containsUrl(MainActivity.getVideoLinks(this.activity), videoLink)) {
                            MainActivity.getVideoLinks(this.activity).add(videoLink);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
