// Stand-in for the image loader's disk cache strategy.
package com.bumptech.glide.load.engine;

/**
 * Only NONE here; the library has more strategies.
 */
public class DiskCacheStrategy {
    public static final DiskCacheStrategy NONE = new DiskCacheStrategy();
}
