// Stand-in for the image loader's request manager tree node.
package com.bumptech.glide.manager;

public class RequestManagerTreeNode {
}
