package org.wlf.filedownloader.listener;

import org.wlf.filedownloader.DownloadFileInfo;

import java.util.List;

/**
 * Replacement of the file-downloader library (org.wlf.filedownloader), which no registry here
 * serves: progress of a multiple delete, called on the main thread.
 */
public interface OnDeleteDownloadFilesListener {
    void onDeleteDownloadFilesPrepared(List<DownloadFileInfo> downloadFilesNeedDelete);

    void onDeletingDownloadFiles(List<DownloadFileInfo> downloadFilesDeleted, List<DownloadFileInfo> downloadFilesSkip,
                                 List<DownloadFileInfo> downloadFilesWaitDelete, DownloadFileInfo downloadFileDeleting);

    /** notExist: the urls given that had no download record, as records holding just the url. */
    void onDeleteDownloadFilesCompleted(List<DownloadFileInfo> downloadFilesDeleted, List<DownloadFileInfo> notExist);
}
