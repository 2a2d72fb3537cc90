package app.video;

import i.b.p;

import java.util.List;

public interface VideoService {
    @i.b.d_2("video.php")
    i.b_2<List<VideoInfo>> getVideos(@p("link") String rawUrl);
}
