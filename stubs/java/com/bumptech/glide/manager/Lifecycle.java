// Stand-in for the image loader's lifecycle that a request manager follows.
package com.bumptech.glide.manager;

/**
 * A class here; the library's Lifecycle is an interface.
 */
public class Lifecycle {
}
