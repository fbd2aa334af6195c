/*
 * Keeps one SQLite helper per application context that stores CoursePreviewInfo rows and reacts to
 * downloader events. getInstance builds or swaps the shared instance and registers its two
 * listeners with FileDownloader. save, get, getAll and delete all work on the single course table,
 * and the listeners use get and delete to retire rows. query turns each row back into a
 * CoursePreviewInfo without a helper, so reading never writes anything back.
 */
package com.renviza.hdzg.util.filedownloader.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.renviza.base.GlobalConfig;
import com.renviza.hdzg.biz.BuddhaChantService;
import com.renviza.hdzg.biz.PrajnaBookListService;
import com.renviza.hdzg.biz.PrajnaBookService;
import com.renviza.hdzg.model.EnumType;
import com.renviza.hdzg.util.eventbus.EventBusUtil;
import com.renviza.hdzg.util.eventbus.MessageEvent;
import com.renviza.hdzg.util.filedownloader.model.CoursePreviewInfo;

import org.wlf.filedownloader.DownloadFileInfo;
import org.wlf.filedownloader.FileDownloader;
import org.wlf.filedownloader.listener.OnDownloadFileChangeListener;
import org.wlf.filedownloader.listener.simple.OnSimpleFileDownloadStatusListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The downloads started in the app (CoursePreviewInfo rows keyed by url), from their start until
 * they complete or are deleted. It listens to the downloader: a completed download marks its
 * chant, chapter or book downloaded and tells the downloaded tabs (event 2062, message 0); a
 * created or deleted one tells the "下载中" tab (events 2073, 2076).
 */
public class CourseDbHelper extends SQLiteOpenHelper {
    private static final String TABLE = "course";
    /**
     * Shared instance, set only inside the synchronized getInstance and replaced when a different
     * application context arrives.
     */
    private static CourseDbHelper sInstance;

    /**
     * Always an application context, because the constructor is only called with one, so the
     * singleton holds no activity.
     */
    private final Context mContext;

    private final OnSimpleFileDownloadStatusListener mStatusListener = new OnSimpleFileDownloadStatusListener() {
        @Override
        public void onFileDownloadStatusCompleted(DownloadFileInfo downloadFileInfo) {
            // A completion for a url with no row here is ignored, for example a download not saved
            // through this helper or one already retired.
            CoursePreviewInfo info = get(downloadFileInfo.getUrl());
            if (info == null) {
                return;
            }
            // The row is removed before the services are updated, so GetCourseDownloads stops
            // listing the download.
            delete(info.getCourseUrl());
            EnumType.CommonFileType fileType;
            // Type picks the service and the event's file type: 0 and 1 go to BuddhaChantService
            // with the downloaded size, 2 goes to PrajnaBookListService as Doc, and 3 or any other
            // value goes to PrajnaBookService as Book.
            switch (info.getType()) {
                case 0:
                case 1:
                    new BuddhaChantService(mContext).setInfoIsDownCompleted(info.getCourseId(), info.getType(),
                            (int) downloadFileInfo.getFileSizeLong());
                    fileType = info.getType() == 0 ? EnumType.CommonFileType.Audio : EnumType.CommonFileType.Video;
                    break;
                case 2:
                    new PrajnaBookListService(mContext).setInfoIsDownCompleted(info.getCourseId());
                    fileType = EnumType.CommonFileType.Doc;
                    break;
                default:
                    new PrajnaBookService(mContext).setInfoIsDownCompleted(info.getCourseId());
                    fileType = EnumType.CommonFileType.Book;
                    break;
            }
            // The event carries fileType.getType() as its type and 0 as its message.
            EventBusUtil.sendEvent(new MessageEvent(GlobalConfig.getCodeBackFromDownload(), fileType.getType(), 0));
        }
    };

    private final OnDownloadFileChangeListener mChangeListener = new OnDownloadFileChangeListener() {
        @Override
        public void onDownloadFileCreated(DownloadFileInfo downloadFileInfo) {
            // Sent for every new downloader record, whether or not a row exists for its url.
            EventBusUtil.sendEvent(new MessageEvent(GlobalConfig.getCodeBackFromAddDownload(), 0, 0));
        }

        @Override
        public void onDownloadFileDeleted(DownloadFileInfo downloadFileInfo) {
            // The event goes out only when a row was actually removed, so deleting a download
            // without a row stays silent, such as one whose row was already cleared on completion.
            if (delete(downloadFileInfo.getUrl())) {
                EventBusUtil.sendEvent(new MessageEvent(GlobalConfig.getCodeBackFromDeleteDownInfo(), 0, 0));
            }
        }
    };

    private CourseDbHelper(Context context) {
        // Database file course_download.db at schema version 1.
        super(context, "course_download.db", null, 1);
        mContext = context;
    }

    public static synchronized CourseDbHelper getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        // The existing helper is reused unless the application context differs, in which case a
        // fresh one is built.
        if (sInstance == null || sInstance.mContext != appContext) {
            sInstance = new CourseDbHelper(appContext);
        }
        // Both listeners are registered on every call, including when the instance is reused.
        FileDownloader.registerDownloadStatusListener(sInstance.mStatusListener);
        FileDownloader.registerDownloadFileChangeListener(sInstance.mChangeListener);
        return sInstance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // url is the primary key, so each url has at most one row; save depends on this for its
        // replace.
        db.execSQL("CREATE TABLE " + TABLE + " (url TEXT PRIMARY KEY, course_id INTEGER, course_type INTEGER,"
                + " type INTEGER, img_url TEXT, title TEXT, create_time INTEGER, size INTEGER, duration INTEGER,"
                + " short_des TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void save(CoursePreviewInfo info) {
        ContentValues values = new ContentValues();
        values.put("url", info.getCourseUrl());
        values.put("course_id", info.getCourseId());
        values.put("course_type", info.getCourseType());
        values.put("type", info.getType());
        values.put("img_url", info.getCourseImgeUrl());
        values.put("title", info.getCourseName());
        values.put("create_time", info.getCourseCreateTime());
        values.put("size", info.getFileSize());
        values.put("duration", info.getTime());
        values.put("short_des", info.getShortDes());
        // CONFLICT_REPLACE deletes any existing row with the same url and inserts the new one.
        // That gives it a new rowid, so a re-saved url moves to the end of the oldest-first order.
        getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** Every row, oldest first. */
    public List<CoursePreviewInfo> getAll() {
        return query(null, null);
    }

    public CoursePreviewInfo get(String url) {
        // The primary key allows at most one match; an unknown url gives null.
        List<CoursePreviewInfo> list = query("url = ?", new String[]{url});
        return list.isEmpty() ? null : list.get(0);
    }

    /** Whether the url had a row. */
    public boolean delete(String url) {
        return getWritableDatabase().delete(TABLE, "url = ?", new String[]{url}) > 0;
    }

    private List<CoursePreviewInfo> query(String selection, String[] args) {
        List<CoursePreviewInfo> list = new ArrayList<>();
        // This column order fixes the indices read below and matches the CoursePreviewInfo
        // constructor order. Sorting by rowid gives insertion order.
        Cursor c = getReadableDatabase().query(TABLE, new String[]{"course_id", "course_type", "type", "url",
                "img_url", "title", "create_time", "size", "duration", "short_des"}, selection, args, null, null, "rowid");
        try {
            while (c.moveToNext()) {
                // The last argument is null, so rebuilding an object from its row does not save it
                // again.
                list.add(new CoursePreviewInfo(c.getInt(0), c.getInt(1), c.getInt(2), c.getString(3), c.getString(4),
                        c.getString(5), c.getLong(6), c.getLong(7), c.getInt(8), c.getString(9), null));
            }
        } finally {
            // Closed in finally, so the cursor is released even when reading a row throws.
            c.close();
        }
        return list;
    }
}
