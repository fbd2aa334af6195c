/*
 * The library's init takes a FileDownloadConfiguration, built with a download directory, a task
 * count, a retry count and a connect timeout. Here init takes only a Context. The settings are
 * fixed instead: two download threads, a 15 s connect and 30 s read timeout, and a save directory
 * under the app's files dir that detect hands out.
 */
package org.wlf.filedownloader;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Handler;
import android.os.Looper;

import org.wlf.filedownloader.base.FailReason;
import org.wlf.filedownloader.base.Status;
import org.wlf.filedownloader.listener.OnDeleteDownloadFileListener;
import org.wlf.filedownloader.listener.OnDeleteDownloadFilesListener;
import org.wlf.filedownloader.listener.OnDetectBigUrlFileListener;
import org.wlf.filedownloader.listener.OnDetectBigUrlFileListener.DetectBigUrlFileFailReason;
import org.wlf.filedownloader.listener.OnDownloadFileChangeListener;
import org.wlf.filedownloader.listener.OnFileDownloadStatusListener;
import org.wlf.filedownloader.listener.OnFileDownloadStatusListener.FileDownloadStatusFailReason;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Replacement of the file-downloader library (org.wlf.filedownloader), which no registry here
 * serves. Only the members the app calls are here.
 * <p>
 * It downloads over HTTP with HttpURLConnection into {@code <saveDir>/<fileName>.temp}, continues
 * a paused download with a Range request and renames the file when it is complete. Its records
 * live in the SQLite database "file_downloader.db", so they survive a restart; downloads that
 * were running then come back paused. Two downloads run at a time, the others wait. Every
 * listener is called on the main thread; the calls themselves may come from any thread. It does
 * not retry. {@link #init(Context)} must run first (the application does it in onCreate); a new
 * init stops the running downloads and forgets the listeners, as a new process would.
 */
public final class FileDownloader {
    private static final Object LOCK = new Object();
    private static final Map<String, DownloadFileInfo> sRecords = new LinkedHashMap<>();
    private static final Map<String, Task> sTasks = new HashMap<>();
    private static final List<OnFileDownloadStatusListener> sStatusListeners = new CopyOnWriteArrayList<>();
    private static final List<OnDownloadFileChangeListener> sChangeListeners = new CopyOnWriteArrayList<>();
    private static Context sContext;
    private static Db sDb;
    private static Handler sMainHandler;
    private static ExecutorService sDownloadExecutor;
    private static ExecutorService sDetectExecutor;
    private static int sGeneration;

    private FileDownloader() {
    }

    public static void init(Context context) {
        synchronized (LOCK) {
            if (sDb != null) {
                sDownloadExecutor.shutdownNow();
                sDetectExecutor.shutdownNow();
                sDb.close();
            }
            sGeneration++;
            sTasks.clear();
            sRecords.clear();
            sStatusListeners.clear();
            sChangeListeners.clear();
            sContext = context.getApplicationContext();
            sMainHandler = new Handler(Looper.getMainLooper());
            sDownloadExecutor = Executors.newFixedThreadPool(2, FileDownloader::daemon);
            sDetectExecutor = Executors.newCachedThreadPool(FileDownloader::daemon);
            sDb = new Db(sContext);
            Cursor c = sDb.getReadableDatabase().query(Db.TABLE, null, null, null, null, null, "rowid");
            try {
                while (c.moveToNext()) {
                    DownloadFileInfo info = new DownloadFileInfo(c.getString(0), c.getString(1), c.getString(2),
                            c.getLong(3), c.getLong(4), c.getInt(5));
                    if (info.mStatus != Status.DOWNLOAD_STATUS_COMPLETED && info.mStatus != Status.DOWNLOAD_STATUS_ERROR) {
                        info.mStatus = Status.DOWNLOAD_STATUS_PAUSED;
                        info.mDownloadedSize = new File(info.getTempFilePath()).length();
                    }
                    sRecords.put(info.mUrl, info);
                }
            } finally {
                c.close();
            }
        }
    }

    private static Thread daemon(Runnable r) {
        Thread t = new Thread(r, "FileDownloader");
        t.setDaemon(true);
        return t;
    }

    private static void checkInit() {
        if (sContext == null) {
            throw new IllegalStateException("FileDownloader.init(Context) has not been called");
        }
    }

    public static void registerDownloadStatusListener(OnFileDownloadStatusListener listener) {
        if (listener != null && !sStatusListeners.contains(listener)) {
            sStatusListeners.add(listener);
        }
    }

    public static void unregisterDownloadStatusListener(OnFileDownloadStatusListener listener) {
        sStatusListeners.remove(listener);
    }

    public static void registerDownloadFileChangeListener(OnDownloadFileChangeListener listener) {
        if (listener != null && !sChangeListeners.contains(listener)) {
            sChangeListeners.add(listener);
        }
    }

    /** The record of the url, or null when it has none. */
    public static DownloadFileInfo getDownloadFile(String url) {
        synchronized (LOCK) {
            return sRecords.get(url);
        }
    }

    /**
     * Answers onDetectUrlFileExist for a url with a record. Otherwise asks the server for the
     * file's length and answers onDetectNewDownloadFile, or onDetectUrlFileFailed.
     */
    public static void detect(final String url, final OnDetectBigUrlFileListener listener) {
        checkInit();
        sDetectExecutor.execute(() -> {
            if (getDownloadFile(url) != null) {
                post(() -> listener.onDetectUrlFileExist(url));
                return;
            }
            try {
                HttpURLConnection conn = open(url, 0);
                long length;
                try {
                    checkResponse(conn.getResponseCode());
                    length = conn.getContentLengthLong();
                } finally {
                    conn.disconnect();
                }
                String path = new URL(url).getPath();
                String fileName = path.substring(path.lastIndexOf('/') + 1);
                String saveDir = new File(sContext.getFilesDir(), "file_downloader").getAbsolutePath();
                post(() -> listener.onDetectNewDownloadFile(url, fileName, saveDir, length));
            } catch (Exception e) {
                FailReason reason = reasonOf(e);
                post(() -> listener.onDetectUrlFileFailed(url, new DetectBigUrlFileFailReason(reason.getMessage(),
                        reason.getType())));
            }
        });
    }

    /** Creates the record of a new url and starts it; for a known url this is start(url). */
    public static void createAndStart(String url, String saveDir, String fileName) {
        checkInit();
        DownloadFileInfo info = null;
        synchronized (LOCK) {
            if (!sRecords.containsKey(url)) {
                info = new DownloadFileInfo(url, saveDir, fileName, 0, 0, Status.DOWNLOAD_STATUS_UNKNOWN);
                sRecords.put(url, info);
                sDb.save(info);
            }
        }
        if (info != null) {
            final DownloadFileInfo created = info;
            post(() -> {
                for (OnDownloadFileChangeListener l : sChangeListeners) {
                    l.onDownloadFileCreated(created);
                }
            });
        }
        start(url);
    }

    /**
     * Queues the download of a known url. A completed one whose file is still there only reports
     * completed again; an unknown url reports failed (file not detected).
     */
    public static void start(String url) {
        checkInit();
        synchronized (LOCK) {
            DownloadFileInfo info = sRecords.get(url);
            if (info == null) {
                notifyStatus(url, null, Status.DOWNLOAD_STATUS_ERROR, 0, 0, new FileDownloadStatusFailReason(
                        "no record of " + url, FileDownloadStatusFailReason.TYPE_FILE_NOT_DETECT));
                return;
            }
            Task running = sTasks.get(url);
            if (running != null) {
                // a download being paused starts again once it has stopped
                running.mRestart = running.mStop;
                return;
            }
            if (info.mStatus == Status.DOWNLOAD_STATUS_COMPLETED && new File(info.getFilePath()).exists()) {
                notifyStatus(url, info, Status.DOWNLOAD_STATUS_COMPLETED, 0, 0, null);
                return;
            }
            Task task = new Task(info);
            sTasks.put(url, task);
            info.mStatus = Status.DOWNLOAD_STATUS_WAITING;
            sDb.save(info);
            notifyStatus(url, info, Status.DOWNLOAD_STATUS_WAITING, 0, 0, null);
            sDownloadExecutor.execute(task);
        }
    }

    /** Pauses every waiting and running download. */
    public static void pauseAll() {
        checkInit();
        synchronized (LOCK) {
            for (Task task : new ArrayList<>(sTasks.values())) {
                task.mStop = true;
                if (!task.mStarted) {
                    task.end(Status.DOWNLOAD_STATUS_PAUSED, null);
                }
            }
        }
    }

    /** Starts every paused download, and the failed ones too when isIncludedErrorDownloads. */
    public static void continueAll(boolean isIncludedErrorDownloads) {
        checkInit();
        List<String> urls = new ArrayList<>();
        synchronized (LOCK) {
            for (DownloadFileInfo info : sRecords.values()) {
                int status = info.mStatus;
                if (status == Status.DOWNLOAD_STATUS_PAUSED || status == Status.DOWNLOAD_STATUS_UNKNOWN
                        || (isIncludedErrorDownloads && status == Status.DOWNLOAD_STATUS_ERROR)) {
                    urls.add(info.mUrl);
                }
            }
        }
        for (String url : urls) {
            start(url);
        }
    }

    /**
     * Stops the download of each url and removes its record, with the downloaded file too when
     * deleteDownloadedFile (the unfinished part always goes). Urls without a record are reported
     * as not existing.
     */
    public static void delete(List<String> urls, boolean deleteDownloadedFile, final OnDeleteDownloadFilesListener listener) {
        checkInit();
        final List<DownloadFileInfo> need = new ArrayList<>();
        for (String url : urls) {
            DownloadFileInfo info = getDownloadFile(url);
            if (info != null) {
                need.add(info);
            }
        }
        if (listener != null) {
            final List<DownloadFileInfo> needCopy = new ArrayList<>(need);
            post(() -> listener.onDeleteDownloadFilesPrepared(needCopy));
        }
        final List<DownloadFileInfo> deleted = new ArrayList<>();
        final List<DownloadFileInfo> notExist = new ArrayList<>();
        for (String url : urls) {
            final DownloadFileInfo info = deleteRecord(url, deleteDownloadedFile);
            if (info == null) {
                notExist.add(new DownloadFileInfo(url, "", "", 0, 0, Status.DOWNLOAD_STATUS_UNKNOWN));
            } else if (listener != null) {
                deleted.add(info);
                final List<DownloadFileInfo> done = new ArrayList<>(deleted);
                final List<DownloadFileInfo> wait = new ArrayList<>(need);
                wait.removeAll(done);
                post(() -> listener.onDeletingDownloadFiles(done, new ArrayList<DownloadFileInfo>(), wait, info));
            }
        }
        if (listener != null) {
            post(() -> listener.onDeleteDownloadFilesCompleted(deleted, notExist));
        }
    }

    /** As the multiple delete, for one url. The listener gets null when the url had no record. */
    public static void delete(String url, boolean deleteDownloadedFileInPath, final OnDeleteDownloadFileListener listener) {
        checkInit();
        final DownloadFileInfo info = deleteRecord(url, deleteDownloadedFileInPath);
        if (listener != null) {
            post(() -> listener.onDeleteDownloadFileSuccess(info));
        }
    }

    /**
     * Removes the url's record and returns it, or null when it had none. The change listeners
     * hear of the url either way (with a bare record holding only the url when it had none), as
     * the app may list urls the downloader never took.
     */
    private static DownloadFileInfo deleteRecord(String url, boolean deleteDownloadedFile) {
        final DownloadFileInfo record;
        synchronized (LOCK) {
            record = sRecords.remove(url);
            if (record != null) {
                Task task = sTasks.remove(url);
                if (task != null) {
                    task.mStop = true;
                }
                sDb.getWritableDatabase().delete(Db.TABLE, "url = ?", new String[]{url});
            }
        }
        if (record != null) {
            new File(record.getTempFilePath()).delete();
            if (deleteDownloadedFile) {
                new File(record.getFilePath()).delete();
            }
        }
        final DownloadFileInfo info = record != null ? record
                : new DownloadFileInfo(url, "", "", 0, 0, Status.DOWNLOAD_STATUS_UNKNOWN);
        post(() -> {
            for (OnDownloadFileChangeListener l : sChangeListeners) {
                l.onDownloadFileDeleted(info);
            }
        });
        return record;
    }

    private static HttpURLConnection open(String url, long offset) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(15000);
        conn.setReadTimeout(30000);
        if (offset > 0) {
            conn.setRequestProperty("Range", "bytes=" + offset + "-");
        }
        return conn;
    }

    private static void checkResponse(int code) throws FailReason {
        if (code == HttpURLConnection.HTTP_NOT_FOUND || code == HttpURLConnection.HTTP_GONE) {
            throw new FailReason("HTTP " + code, FailReason.TYPE_HTTP_FILE_NOT_EXIST);
        }
        if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_PARTIAL) {
            throw new FailReason("HTTP " + code, FailReason.TYPE_BAD_HTTP_RESPONSE_CODE);
        }
    }

    private static FailReason reasonOf(Exception e) {
        if (e instanceof FailReason) {
            return (FailReason) e;
        }
        String type = FailReason.TYPE_NETWORK_DENIED;
        if (e instanceof SocketTimeoutException) {
            type = FailReason.TYPE_NETWORK_TIMEOUT;
        } else if (e instanceof MalformedURLException || e instanceof IllegalArgumentException
                || e instanceof ClassCastException) {
            type = FailReason.TYPE_URL_ILLEGAL;
        }
        return new FailReason(e.toString(), type);
    }

    private static void post(Runnable r) {
        sMainHandler.post(r);
    }

    private static void notifyStatus(final String url, final DownloadFileInfo info, final int status, final float speed,
                                     final long remainingTime, final FileDownloadStatusFailReason reason) {
        post(() -> {
            for (OnFileDownloadStatusListener l : sStatusListeners) {
                switch (status) {
                    case Status.DOWNLOAD_STATUS_WAITING:
                        l.onFileDownloadStatusWaiting(info);
                        break;
                    case Status.DOWNLOAD_STATUS_PREPARING:
                        l.onFileDownloadStatusPreparing(info);
                        break;
                    case Status.DOWNLOAD_STATUS_PREPARED:
                        l.onFileDownloadStatusPrepared(info);
                        break;
                    case Status.DOWNLOAD_STATUS_DOWNLOADING:
                        l.onFileDownloadStatusDownloading(info, speed, remainingTime);
                        break;
                    case Status.DOWNLOAD_STATUS_PAUSED:
                        l.onFileDownloadStatusPaused(info);
                        break;
                    case Status.DOWNLOAD_STATUS_COMPLETED:
                        l.onFileDownloadStatusCompleted(info);
                        break;
                    default:
                        l.onFileDownloadStatusFailed(url, info, reason);
                        break;
                }
            }
        });
    }

    /** One run of one download, from the queue to paused, failed or completed. */
    private static class Task implements Runnable {
        final DownloadFileInfo mInfo;
        final int mGeneration = sGeneration;
        volatile boolean mStop;
        boolean mStarted;
        boolean mRestart;

        Task(DownloadFileInfo info) {
            mInfo = info;
        }

        private boolean setStatus(int status) {
            synchronized (LOCK) {
                if (sTasks.get(mInfo.mUrl) != this) {
                    return false;
                }
                mInfo.mStatus = status;
                sDb.save(mInfo);
                notifyStatus(mInfo.mUrl, mInfo, status, 0, 0, null);
                return true;
            }
        }

        @Override
        public void run() {
            synchronized (LOCK) {
                if (mStop || sTasks.get(mInfo.mUrl) != this) {
                    return;
                }
                mStarted = true;
            }
            setStatus(Status.DOWNLOAD_STATUS_PREPARING);
            HttpURLConnection conn = null;
            File temp = new File(mInfo.getTempFilePath());
            try {
                File dir = temp.getParentFile();
                if (!dir.isDirectory() && !dir.mkdirs()) {
                    throw new FileDownloadStatusFailReason("can not create " + dir,
                            FileDownloadStatusFailReason.TYPE_STORAGE_SPACE_CAN_NOT_WRITE);
                }
                long offset = temp.length();
                conn = open(mInfo.mUrl, offset);
                int code = conn.getResponseCode();
                checkResponse(code);
                if (code == HttpURLConnection.HTTP_OK) {
                    offset = 0;
                }
                long length = conn.getContentLengthLong();
                long total = length < 0 ? 0 : offset + length;
                if (length > 0 && dir.getUsableSpace() < length) {
                    throw new FileDownloadStatusFailReason("no space for " + length + " bytes",
                            FileDownloadStatusFailReason.TYPE_STORAGE_SPACE_IS_FULL);
                }
                mInfo.mFileSize = total;
                mInfo.mDownloadedSize = offset;
                if (!setStatus(Status.DOWNLOAD_STATUS_PREPARED)) {
                    return;
                }
                long startTime = System.nanoTime();
                long lastNotify = 0;
                long lastSave = startTime;
                try (InputStream in = conn.getInputStream(); RandomAccessFile out = new RandomAccessFile(temp, "rw")) {
                    out.setLength(offset);
                    out.seek(offset);
                    byte[] buffer = new byte[8192];
                    int n;
                    while (!mStop && (n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        mInfo.mDownloadedSize += n;
                        long now = System.nanoTime();
                        if (lastNotify == 0 || now - lastNotify >= 200_000_000L) {
                            lastNotify = now;
                            float seconds = Math.max((now - startTime) / 1e9f, 0.001f);
                            float speed = (mInfo.mDownloadedSize - offset) / 1024f / seconds;
                            long remaining = total > 0 && speed > 0
                                    ? (long) ((total - mInfo.mDownloadedSize) / 1024f / speed) : -1;
                            synchronized (LOCK) {
                                if (sTasks.get(mInfo.mUrl) == this) {
                                    mInfo.mStatus = Status.DOWNLOAD_STATUS_DOWNLOADING;
                                    if (now - lastSave >= 1_000_000_000L) {
                                        lastSave = now;
                                        sDb.save(mInfo);
                                    }
                                    notifyStatus(mInfo.mUrl, mInfo, Status.DOWNLOAD_STATUS_DOWNLOADING, speed, remaining, null);
                                }
                            }
                        }
                    }
                }
                if (mStop) {
                    end(Status.DOWNLOAD_STATUS_PAUSED, null);
                    return;
                }
                if (total > 0 && mInfo.mDownloadedSize < total) {
                    throw new FailReason("closed at " + mInfo.mDownloadedSize + " of " + total,
                            FailReason.TYPE_NETWORK_DENIED);
                }
                File file = new File(mInfo.getFilePath());
                file.delete();
                if (!temp.renameTo(file)) {
                    throw new FileDownloadStatusFailReason("can not save " + file,
                            FileDownloadStatusFailReason.TYPE_SAVE_FILE_NOT_EXIST);
                }
                mInfo.mFileSize = mInfo.mDownloadedSize;
                end(Status.DOWNLOAD_STATUS_COMPLETED, null);
            } catch (Exception e) {
                if (mStop) {
                    end(Status.DOWNLOAD_STATUS_PAUSED, null);
                } else {
                    FailReason reason = reasonOf(e);
                    end(Status.DOWNLOAD_STATUS_ERROR, reason instanceof FileDownloadStatusFailReason
                            ? (FileDownloadStatusFailReason) reason
                            : new FileDownloadStatusFailReason(reason.getMessage(), reason.getType()));
                }
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }

        /** Leaves the queue with the final status; a deleted record only loses its temp file. */
        void end(int status, FileDownloadStatusFailReason reason) {
            synchronized (LOCK) {
                if (mGeneration != sGeneration) {
                    return;
                }
                if (sTasks.get(mInfo.mUrl) != this) {
                    if (sRecords.get(mInfo.mUrl) != mInfo) {
                        new File(mInfo.getTempFilePath()).delete();
                    }
                    return;
                }
                sTasks.remove(mInfo.mUrl);
                if (mRestart && status == Status.DOWNLOAD_STATUS_PAUSED) {
                    start(mInfo.mUrl);
                    return;
                }
                mInfo.mStatus = status;
                sDb.save(mInfo);
                notifyStatus(mInfo.mUrl, mInfo, status, 0, 0, reason);
            }
        }
    }

    /** The records' store. */
    private static class Db extends SQLiteOpenHelper {
        static final String TABLE = "download_file";

        Db(Context context) {
            super(context, "file_downloader.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE + " (url TEXT PRIMARY KEY, file_dir TEXT, file_name TEXT,"
                    + " file_size INTEGER, downloaded_size INTEGER, status INTEGER)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }

        void save(DownloadFileInfo info) {
            ContentValues values = new ContentValues();
            values.put("url", info.mUrl);
            values.put("file_dir", info.mFileDir);
            values.put("file_name", info.mFileName);
            values.put("file_size", info.mFileSize);
            values.put("downloaded_size", info.mDownloadedSize);
            values.put("status", info.mStatus);
            getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        }
    }
}
