package org.wlf.filedownloader;

import java.io.File;

/**
 * Replacement of the file-downloader library (org.wlf.filedownloader), which no registry here
 * serves: the record of one download, kept by FileDownloader in its own database.
 */
public class DownloadFileInfo {
    final String mUrl;
    final String mFileDir;
    final String mFileName;
    volatile long mFileSize;
    volatile long mDownloadedSize;
    volatile int mStatus;

    DownloadFileInfo(String url, String fileDir, String fileName, long fileSize, long downloadedSize, int status) {
        mUrl = url;
        mFileDir = fileDir;
        mFileName = fileName;
        mFileSize = fileSize;
        mDownloadedSize = downloadedSize;
        mStatus = status;
    }

    public String getUrl() {
        return mUrl;
    }

    public String getFileName() {
        return mFileName;
    }

    public String getFilePath() {
        return new File(mFileDir, mFileName).getAbsolutePath();
    }

    String getTempFilePath() {
        return getFilePath() + ".temp";
    }

    /** One of the org.wlf.filedownloader.base.Status values. */
    public int getStatus() {
        return mStatus;
    }

    public int getFileSize() {
        return (int) mFileSize;
    }

    public long getFileSizeLong() {
        return mFileSize;
    }

    public int getDownloadedSize() {
        return (int) mDownloadedSize;
    }

    public long getDownloadedSizeLong() {
        return mDownloadedSize;
    }

    @Override
    public String toString() {
        return "DownloadFileInfo{url=" + mUrl + ", path=" + getFilePath() + ", status=" + mStatus
                + ", " + mDownloadedSize + "/" + mFileSize + "}";
    }
}
