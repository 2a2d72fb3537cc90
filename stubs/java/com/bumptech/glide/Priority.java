// Stand-in for the image loader's request priority.
package com.bumptech.glide;

/**
 * No constants here; the library's Priority is an enum.
 */
public class Priority {
}
