/*
 * Runs VideoClient against two local servers: an HttpServer page with one <video> tag, and a
 * separate JVM running stubs/VideoApiServer.java, which VideoClient reaches through the
 * videoApi.baseUrl property. fetch wires a VideoResultHandler to a LinkCallback that record their
 * results, in arrival order, into the shared results list. It then polls the main looper until
 * something arrives. Each test therefore needs start's servers to be up and results to be empty
 * beforehand.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.links.LinkCallback;
import app.links.VideoLinkMap;
import app.search.VideoResultHandler;
import b.r.Helpers;

import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoClientTest {
    HttpServer site;
    Process api;
    int apiPort;
    final List<Object> results = new ArrayList<>();

    @Before
    public void start() throws Exception {
        site = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        site.createContext("/clip.html", exchange -> {
            // The video file name carries the quality label that the client is expected to pull
            // out, here 720p.
            byte[] page = ("<html><head><title>Sea clip</title></head><body>"
                    + "<video src=\"http://127.0.0.1:9/media/sea_720p.mp4\"></video></body></html>")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        site.start();
        // The socket only finds a free port and is closed at once, so the child process can bind
        // that port.
        try (ServerSocket free = new ServerSocket(0)) {
            apiPort = free.getLocalPort();
        }
        api = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/VideoApiServer.java",
                String.valueOf(apiPort)).redirectErrorStream(true).start();
        // Blocks until the child prints its first line, so requests are not sent before the API
        // server is listening.
        new BufferedReader(new InputStreamReader(api.getInputStream())).readLine();
        System.setProperty("videoApi.baseUrl", "http://127.0.0.1:" + apiPort + "/trial/");
        // Cleared so the client is built again with the base URL set above.
        Helpers.retrofit = null;
    }

    @After
    public void stop() {
        api.destroy();
        site.stop(0);
    }

    void fetch(String page) throws InterruptedException {
        // The anonymous handler records "title | quality | url" of the first video and then passes
        // the list on to super, which leads to the callback's entry.
        new VideoClient().fetchVideos(page, new VideoResultHandler(new LinkCallback() {
            @Override
            public void onLinksParsed(VideoLinkMap videoLinkMap) {
                results.add(videoLinkMap.links);
            }

            @Override
            public void onError(Throwable t) {
                results.add(t.getMessage());
            }
        }) {
            @Override
            public void onVideosLoaded(List<VideoInfo> videos) {
                results.add(videos.get(0).title + " | " + videos.get(0).quality + " | " + videos.get(0).url);
                super.onVideosLoaded(videos);
            }
        });
        // Polls for up to 200 × 50 ms = 10 s, idling the main looper each time so callbacks posted
        // to it get to run.
        for (int i = 0; i < 200 && results.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void pageVideosArriveOnTheMainThread() throws Exception {
        fetch("http://127.0.0.1:" + site.getAddress().getPort() + "/clip.html");
        // One more idle lets the callback's entry follow the handler's.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Sea clip | 720p | http://127.0.0.1:9/media/sea_720p.mp4", results.get(0));
        // The callback gets the links as a map from quality label to URL.
        assertEquals("{720p=http://127.0.0.1:9/media/sea_720p.mp4}", results.get(1).toString());
    }

    @Test
    public void serverErrorsReachTheCallback() throws Exception {
        fetch("http://127.0.0.1:" + site.getAddress().getPort() + "/gone.html");
        // The site answers 404 for /gone.html, yet onError receives "502 Bad Gateway", the status
        // that comes back from the API server.
        assertEquals("502 Bad Gateway", results.get(0));

        HttpURLConnection noLink = (HttpURLConnection)
                new URL("http://127.0.0.1:" + apiPort + "/trial/video.php").openConnection();
        // A request to video.php without a page to look up is refused with 400.
        assertEquals(400, noLink.getResponseCode());
    }
}
