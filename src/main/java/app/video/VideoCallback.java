package app.video;

import app.search.VideoResultHandler;

import i.u;

import java.util.List;

public class VideoCallback implements i.d_2<List<VideoInfo>> {
    public final VideoClient.ResultListener callback;

    public VideoCallback(final VideoClient client, final VideoClient.ResultListener callback) {
        this.callback = callback;
    }

    @Override
    public void a(final i.b_2<List<VideoInfo>> call, final Throwable t) {
        ((VideoResultHandler) callback).onLoadFailed(-1, t.getMessage());
    }

    @Override
    public void a(final i.b_2<List<VideoInfo>> call, final u<List<VideoInfo>> response) {
        if (response.a.i() && response.b != null) {
            ((VideoResultHandler) callback).onVideosLoaded((List) response.b);
        }
        else {
            ((VideoResultHandler) callback).onLoadFailed(response.a.c_4, response.a.d);
        }
    }
}
