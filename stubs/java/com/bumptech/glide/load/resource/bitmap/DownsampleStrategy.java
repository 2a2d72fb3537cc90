// Stand-in for the image loader's downsample strategy.
package com.bumptech.glide.load.resource.bitmap;

/**
 * Only CENTER_OUTSIDE here; the library has more.
 */
public class DownsampleStrategy {
    public static final DownsampleStrategy CENTER_OUTSIDE = new DownsampleStrategy();
}
