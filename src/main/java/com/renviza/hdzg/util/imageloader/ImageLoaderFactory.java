package com.renviza.hdzg.util.imageloader;

/**
 * Hands out the app's image loader (Glide).
 */
public class ImageLoaderFactory {
    private static ImageLoaderWrapper sLoader;

    public static synchronized ImageLoaderWrapper getLoader() {
        if (sLoader == null) {
            sLoader = new GlideImgeLoader();
        }
        return sLoader;
    }
}
