package com.renviza.hdzg.util.filedownloader.model;

import android.text.TextUtils;

import com.renviza.hdzg.util.filedownloader.db.CourseDbHelper;

import org.wlf.filedownloader.DownloadFileInfo;
import org.wlf.filedownloader.FileDownloader;

/**
 * 下载任务：one chant (type 0 audio, 1 video), book chapter (2) or book (3) to download, keyed by
 * its url. Made with a CourseDbHelper, it records itself there at once, so the "下载中" list shows
 * it until its download completes or is deleted. It may be made on any thread.
 */
public class CoursePreviewInfo {
    private final int mCourseId;
    private final int mCourseType;
    private final int mType;
    private final String mCourseUrl;
    private final String mCourseImgeUrl;
    private final String mCourseTitle;
    private final long mCourseCreateTime;
    private final long mCourseSize;
    private final int mCourseDuration;
    private final String mShortDes;

    /**
     * @param courseType     the chant's album id, the chapter's book id or the book's type
     * @param courseDuration ms
     * @param dbHelper       where to record it, or null to record nothing
     */
    public CoursePreviewInfo(int courseId, int courseType, int type, String courseUrl, String courseImgeUrl,
                             String courseTitle, long courseCreateTime, long courseSize, int courseDuration,
                             String shortDes, CourseDbHelper dbHelper) {
        mCourseId = courseId;
        mCourseType = courseType;
        mType = type;
        mCourseUrl = courseUrl;
        mCourseImgeUrl = courseImgeUrl;
        mCourseTitle = courseTitle;
        mCourseCreateTime = courseCreateTime;
        mCourseSize = courseSize;
        mCourseDuration = courseDuration;
        mShortDes = shortDes;
        if (dbHelper != null && !TextUtils.isEmpty(courseUrl)) {
            dbHelper.save(this);
        }
    }

    public int getCourseId() {
        return mCourseId;
    }

    public int getCourseType() {
        return mCourseType;
    }

    public int getType() {
        return mType;
    }

    public String getCourseUrl() {
        return mCourseUrl;
    }

    public String getCourseImgeUrl() {
        return mCourseImgeUrl;
    }

    public String getCourseName() {
        return mCourseTitle;
    }

    public long getCourseCreateTime() {
        return mCourseCreateTime;
    }

    public long getFileSize() {
        return mCourseSize;
    }

    /** Duration in ms. */
    public int getTime() {
        return mCourseDuration;
    }

    public String getShortDes() {
        return mShortDes;
    }

    /** The downloader's record of the url, or null when it has none (yet). */
    public DownloadFileInfo getDownloadFileInfo() {
        return FileDownloader.getDownloadFile(mCourseUrl);
    }

    /** Holds nothing to free: the record is looked up on each call. */
    public void release() {
    }
}
