package com.shuyu.gsyvideoplayer.cache;

import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;

import java.io.File;

/**
 * Stand-in for GSYVideoPlayer's cache manager (the library is not served here): only the proxy
 * factory the music service calls.
 */
public class ProxyCacheManager {

    /**
     * A new caching proxy writing into cacheDir (the app cache when none is given). Its owner
     * shuts it down when done.
     */
    public static HttpProxyCacheServer getProxy(Context context, File cacheDir) {
        return new HttpProxyCacheServer(cacheDir != null ? cacheDir : new File(context.getCacheDir(), "video-cache"));
    }
}
