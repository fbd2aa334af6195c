package org.wlf.filedownloader.util;

import java.util.Collection;

/**
 * Replacement of the file-downloader library (org.wlf.filedownloader), which no registry here
 * serves: collection helper.
 */
public class CollectionUtil {
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
