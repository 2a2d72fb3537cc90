/*
 * Holds the links found for one video; a repeated label keeps only the last URL put under it.
 */
package app.links;

import java.util.HashMap;
import java.util.Map;

/**
 * Quality label, such as "720p", to the video's URL.
 */
public class VideoLinkMap {
    public Map<String, String> links = new HashMap<>();
}
