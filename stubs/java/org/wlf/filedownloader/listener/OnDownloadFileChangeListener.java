package org.wlf.filedownloader.listener;

import org.wlf.filedownloader.DownloadFileInfo;

/**
 * Replacement of the file-downloader library (org.wlf.filedownloader), which no registry here
 * serves: download records created and deleted, called on the main thread.
 */
public interface OnDownloadFileChangeListener {
    void onDownloadFileCreated(DownloadFileInfo downloadFileInfo);

    /** Also called for a url without a record that was asked to be deleted; the info then holds only the url. */
    void onDownloadFileDeleted(DownloadFileInfo downloadFileInfo);
}
