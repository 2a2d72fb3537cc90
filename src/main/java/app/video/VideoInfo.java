/*
 * Gson model for one entry of the video list response, holding its title, quality label and URL,
 * each read from the JSON key of the same name.
 */
package app.video;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoInfo{
    @Expose
    @SerializedName("title")
    public String title;
    @Expose
    @SerializedName("quality")
    public String quality;
    @Expose
    @SerializedName("url")
    public String url;
}
