/*
 * Retrofit interface for a GET to video.php that sends the page link as the link query parameter.
 */
package app.video;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import java.util.List;

public interface VideoService {
    @GET("video.php")
    Call<List<VideoInfo>> getVideos(@Query("link") String rawUrl);
}
