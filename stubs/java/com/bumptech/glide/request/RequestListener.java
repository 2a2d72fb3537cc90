// Stand-in for the image loader's request listener.
package com.bumptech.glide.request;

public interface RequestListener {
}
