package com.bumptech.glide.manager;

/** The fragment a request manager tree node stands for (named in the node's toString). */
public class RequestManagerFragment {
}
