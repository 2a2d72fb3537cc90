/*
 * Retrofit callback for the video list request that forwards the outcome to the listener, cast to
 * VideoResultHandler. Network failures report code -1 with the exception message. HTTP responses
 * deliver videos only when they are successful and have a body, and otherwise report the HTTP code
 * and message.
 */
package app.video;

import app.search.VideoResultHandler;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

public class VideoCallback implements Callback<List<VideoInfo>> {
    public final VideoClient.ResultListener callback;

    public VideoCallback(final VideoClient client, final VideoClient.ResultListener callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(final Call<List<VideoInfo>> call, final Throwable t) {
        ((VideoResultHandler) callback).onLoadFailed(-1, t.getMessage());
    }

    @Override
    public void onResponse(final Call<List<VideoInfo>> call, final Response<List<VideoInfo>> response) {
        // A successful status without a body still counts as a failure, for example a 200 with no
        // body reports code 200.
        if (response.raw().isSuccessful() && response.body() != null) {
            ((VideoResultHandler) callback).onVideosLoaded(response.body());
        }
        else {
            ((VideoResultHandler) callback).onLoadFailed(response.raw().code(), response.raw().message());
        }
    }
}
