// Stand-in for the image loader's signature key.
package com.bumptech.glide.load;

/**
 * A class here; the library's Key is an interface.
 */
public class Key {
}
