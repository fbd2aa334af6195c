package org.wlf.filedownloader.listener;

import org.wlf.filedownloader.DownloadFileInfo;

/**
 * Replacement of the file-downloader library (org.wlf.filedownloader), which no registry here
 * serves: a status listener that is also told of retries. This replacement does not retry, so
 * onFileDownloadStatusRetrying is never called.
 */
public interface OnRetryableFileDownloadStatusListener extends OnFileDownloadStatusListener {
    void onFileDownloadStatusRetrying(DownloadFileInfo downloadFileInfo, int retryTimes);
}
