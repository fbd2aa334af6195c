package com.renviza.hdzg.util.imageloader;

import com.bumptech.glide.request.RequestOptions;

/**
 * The request options type of GlideRequests (Glide's generated API, kept by hand here).
 */
public final class GlideOptions extends RequestOptions {
}
