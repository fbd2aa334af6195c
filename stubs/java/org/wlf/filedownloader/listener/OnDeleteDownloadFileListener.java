package org.wlf.filedownloader.listener;

import org.wlf.filedownloader.DownloadFileInfo;

/**
 * Replacement of the file-downloader library (org.wlf.filedownloader), which no registry here
 * serves: the end of a single delete, called on the main thread.
 */
public interface OnDeleteDownloadFileListener {
    /** downloadFileDeleted is null when the url had no download record. */
    void onDeleteDownloadFileSuccess(DownloadFileInfo downloadFileDeleted);
}
