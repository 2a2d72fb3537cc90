// Stand-in for the image loader's entry object, handed to its request managers.
package com.bumptech.glide;

public class Glide {
}
