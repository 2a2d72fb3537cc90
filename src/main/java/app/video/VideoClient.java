/*
 * Fetches the list of downloadable video variants for a page link from a remote endpoint. The
 * first call builds a Retrofit client and stores it in Helpers.retrofit, and later calls reuse it.
 * Each call creates the service and queues the request, and VideoCallback delivers the result on
 * the main thread.
 */
package app.video;

import b.r.Helpers;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class VideoClient {
    public static VideoClient instance;

    public void fetchVideos(final String rawUrl, final ResultListener callback) {
        Retrofit build = Helpers.retrofit;
        if (build == null) {
            // Create the HTTP client manually
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            clientBuilder.connectTimeout(30L, TimeUnit.SECONDS);
            // The read timeout gives the server up to 100 seconds to respond.
            clientBuilder.readTimeout(100L, TimeUnit.SECONDS);
            OkHttpClient client = clientBuilder.build();

            // Create the JSON converter
            Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().setLenient().create();

            // Create the REST client for the base URL; callbacks run on the main thread
            Executor callbackExecutor = new Handler(Looper.getMainLooper())::post;
            // The videoApi.baseUrl system property can override the base URL, which must end with
            // a slash for Retrofit.
            String apiUrl = System.getProperty("videoApi.baseUrl", "http://203.0.113.10:5544/trial/");
            Helpers.retrofit = new Retrofit.Builder().client(client).baseUrl(apiUrl).addConverterFactory(GsonConverterFactory.create(gson)).callbackExecutor(callbackExecutor).build();
            build = Helpers.retrofit;
        }

        VideoService service = build.create(VideoService.class);
        // enqueue returns at once, and the result arrives later through the callback.
        service.getVideos(rawUrl).enqueue(new VideoCallback(this, callback));
    }

    /**
     * Empty marker type, and VideoCallback expects every implementation to be a
     * VideoResultHandler.
     */
    public interface ResultListener {}
}
