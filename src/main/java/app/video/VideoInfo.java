package app.video;

public class VideoInfo{
    @c.d.c.a.a_2
    @c.d.c.a.c_2("title")
    public String title;
    @c.d.c.a.a_2
    @c.d.c.a.c_2("quality")
    public String quality;
    @c.d.c.a.a_2
    @c.d.c.a.c_2("url")
    public String url;
}
