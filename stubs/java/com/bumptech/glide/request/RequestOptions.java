// Stand-in for the image loader's request options.
package com.bumptech.glide.request;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class RequestOptions extends BaseRequestOptions {
    public static RequestOptions diskCacheStrategyOf(DiskCacheStrategy strategy) {
        return (RequestOptions) new RequestOptions().diskCacheStrategy(strategy);
    }
}
