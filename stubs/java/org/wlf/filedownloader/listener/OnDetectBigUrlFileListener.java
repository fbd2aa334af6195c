package org.wlf.filedownloader.listener;

import org.wlf.filedownloader.base.FailReason;

/**
 * Replacement of the file-downloader library (org.wlf.filedownloader), which no registry here
 * serves: the answer of FileDownloader.detect, called on the main thread.
 */
public interface OnDetectBigUrlFileListener {
    /** The url has no download record yet; fileName is the last segment of the url's path. */
    void onDetectNewDownloadFile(String url, String fileName, String saveDir, long fileSize);

    /** The url already has a download record. */
    void onDetectUrlFileExist(String url);

    void onDetectUrlFileFailed(String url, DetectBigUrlFileFailReason failReason);

    class DetectBigUrlFileFailReason extends FailReason {
        public DetectBigUrlFileFailReason(String detailMessage, String type) {
            super(detailMessage, type);
        }
    }
}
