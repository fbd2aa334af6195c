package com.danikula.videocache;

import java.io.File;

/**
 * Stand-in for the AndroidVideoCache listener (see HttpProxyCacheServer).
 */
public interface CacheListener {
    void onCacheAvailable(File cacheFile, String url, int percentsAvailable);
}
