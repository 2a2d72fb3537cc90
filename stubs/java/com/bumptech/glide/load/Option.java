// Stand-in for the image loader's option key.
package com.bumptech.glide.load;

public class Option {
}
