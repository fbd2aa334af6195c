/*
 * Lists tracked downloads that are still pending. It reads every CourseDbHelper row and drops
 * those the downloader reports as completed, then delivers the result or the failure through the
 * listener before returning.
 */
package com.renviza.hdzg.util.filedownloader.data_access;

import android.content.Context;
import android.database.SQLException;

import com.renviza.hdzg.util.filedownloader.db.CourseDbHelper;
import com.renviza.hdzg.util.filedownloader.model.CoursePreviewInfo;

import org.wlf.filedownloader.DownloadFileInfo;
import org.wlf.filedownloader.base.Status;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the downloads not yet completed, oldest first, and answers on the calling thread.
 */
public class GetCourseDownloads {

    public interface OnGetCourseDownloadsListener {
        void onGetCourseDownloadsSucceed(List<CoursePreviewInfo> coursePreviewInfos);

        void onGetCourseDownloadsFailed();
    }

    public void getCourseDownloads(Context context, OnGetCourseDownloadsListener listener) {
        List<CoursePreviewInfo> list = new ArrayList<>();
        try {
            // getInstance also attaches the helper's downloader listeners as a side effect.
            for (CoursePreviewInfo info : CourseDbHelper.getInstance(context).getAll()) {
                DownloadFileInfo fileInfo = info.getDownloadFileInfo();
                // A null record, where the downloader does not hold the url yet, counts as
                // pending, so the row stays listed.
                if (fileInfo == null || fileInfo.getStatus() != Status.DOWNLOAD_STATUS_COMPLETED) {
                    list.add(info);
                }
            }
        } catch (SQLException e) {
            // The return means the listener never gets both callbacks.
            listener.onGetCourseDownloadsFailed();
            return;
        }
        listener.onGetCourseDownloadsSucceed(list);
    }
}
