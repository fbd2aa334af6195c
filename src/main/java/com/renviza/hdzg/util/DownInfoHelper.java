/*
 * Turns a course record into a download. The url helpers swap the sd and hd path tokens according
 * to two stored preferences. The init methods flatten a BuddhaChant, PrajnaBookList or PrajnaBook
 * into a CoursePreviewInfo that also gets CourseDbHelper.getInstance(context), and
 * detectDownByType hands a url to FileDownloader. The single-item download methods run in a fixed
 * order: stop if already downloaded, stop if EXSDCardHelper reports too little free space, build
 * the info, start detection, then toast. downVideoModelDialog sits in front of downSingleVideo and
 * asks for a download model while the stored value is still 0.
 */
package com.renviza.hdzg.util;

import android.content.Context;
import android.text.TextUtils;

import com.renviza.greendao.BuddhaChant;
import com.renviza.greendao.PrajnaBook;
import com.renviza.greendao.PrajnaBookList;
import com.renviza.hdzg.R;
import com.renviza.hdzg.interfaces.ISureBtnClickListener;
import com.renviza.hdzg.preferences.PreferencesSettings;
import com.renviza.hdzg.ui.dialog.MsgDialog;
import com.renviza.hdzg.util.filedownloader.db.CourseDbHelper;
import com.renviza.hdzg.util.filedownloader.model.CoursePreviewInfo;
import com.renviza.kdmsp.tool.MyToast;

import org.wlf.filedownloader.FileDownloader;
import org.wlf.filedownloader.listener.OnDetectBigUrlFileListener;

public class DownInfoHelper {
    /**
     * Path tokens that the url helpers swap in both directions through FileHelper.replaceAll.
     */
    private static final String SD_URL_PATH = "sd";
    private static final String HD_URL_PATH = "hd";

    /**
     * 获取打开的本地地址
     */
    public static String openLocalUrlSwitchVideoType(Context context, String url) {
        // An empty or null url gives "" without reading preferences. With switch type 2 the local
        // path is turned from hd to sd, and any other value turns sd to hd, which is the reverse
        // of openUrlSwitchVideoType for the same setting.
        if (TextUtils.isEmpty(url)) return "";
        int type = PreferencesSettings.readSwitchVideoType(context);
        if (type == 2) {
            return FileHelper.replaceAll(url, HD_URL_PATH, SD_URL_PATH);
        } else {
            return FileHelper.replaceAll(url, SD_URL_PATH, HD_URL_PATH);
        }
    }

    /**
     * 获取打开的网络地址
     */
    public static String openUrlSwitchVideoType(Context context, String url) {
        // Same guard as the local version, but type 2 sends the network url to hd and anything
        // else to sd. A stored 2 therefore opens hd online but looks for sd locally.
        if (TextUtils.isEmpty(url)) return "";
        int type = PreferencesSettings.readSwitchVideoType(context);
        if (type == 2) {
            return FileHelper.replaceAll(url, SD_URL_PATH, HD_URL_PATH);
        } else {
            return FileHelper.replaceAll(url, HD_URL_PATH, SD_URL_PATH);
        }
    }

    /**
     * 获取下载地址
     */
    public static String downUrlModelType(Context context, String url) {
        // Download model values above 1 pick hd, and values 0 and 1 pick sd. downVideoModelDialog
        // stores 1 or 2, so choosing 2 downloads hd.
        if (TextUtils.isEmpty(url)) return "";
        int type = PreferencesSettings.readDownModel(context);
        if (type > 1) {
            return FileHelper.replaceAll(url, SD_URL_PATH, HD_URL_PATH);
        } else {
            return FileHelper.replaceAll(url, HD_URL_PATH, SD_URL_PATH);
        }
    }

    /**
     * 获取切换后的下载地址
     */
    public static String downUrlModelChangeType(Context context, String url) {
        // Gives the opposite token from downUrlModelType for the same setting; for example, model
        // 2 turns an hd url into sd. There is no empty-url guard here, so url goes straight to
        // FileHelper.replaceAll.
        int type = PreferencesSettings.readDownModel(context);
        if (type > 1) {
            return FileHelper.replaceAll(url, HD_URL_PATH, SD_URL_PATH);
        } else {
            return FileHelper.replaceAll(url, SD_URL_PATH, HD_URL_PATH);
        }
    }

    /**
     * 检测并下载
     */
    public static void detectDownByType(final Context context, final String url, final int type) {
        // The save directory is taken from type once, before detection, and the listener captures
        // it.
        final String path = FileHelper.getSdCardCachePath(context, type);
        // The detection result picks the branch: a new file is created and started, a known url is
        // started again, and a failure is toasted.
        FileDownloader.detect(url, new OnDetectBigUrlFileListener() {
            @Override
            public void onDetectNewDownloadFile(String url, String fileName, String saveDir, long fileSize) {
                // Types 0 and 1 replace the suggested file name with FileHelper.generate(url),
                // while other types keep fileName as detected. The detector's saveDir is not used;
                // path decides the folder.
                switch (type) {
                    case 0:
                    case 1:
                        fileName = FileHelper.generate(url);
                        break;
                }
                FileDownloader.createAndStart(url, path, fileName);
            }

            @Override
            public void onDetectUrlFileExist(String url) {
                // FileDownloader already knows this url, so it is started rather than created a
                // second time.
                FileDownloader.start(url);
            }

            @Override
            public void onDetectUrlFileFailed(String url, DetectBigUrlFileFailReason failReason) {
                // Shows the failure message, or the failure type when the message is empty.
                String msg = failReason.getMessage();
                MyToast.show(context, TextUtils.isEmpty(msg) ? failReason.getType() : msg);
            }
        });
    }

    /**
     * 初始化开示下载信息
     *
     * @param type    0.音频,1视频
     */
    public static CoursePreviewInfo initBuddhaChant(Context context, BuddhaChant chant, int type) {
        // courseType carries the special id, while the media type travels separately as type.
        int courseId = chant.getId();
        int courseType = chant.getSpecialId();
        String courseUrl = "";
        String courseImgeUrl = "";
        String courseTitle = "";
        long courseCreateTime = 0;
        long courseSize = 0;
        int courseDuration = 0;
        String shortDes = "";
        // Type 0 uses the chant file as stored, with no download-model rewrite. Type 1 passes
        // through downUrlModelType first, so the stored model picks sd or hd. Within type 1,
        // fileType 0 takes the test file with its own size and time, and fileType 1 takes the full
        // chant file. Any other fileType or type leaves url "", size 0 and duration 0.
        switch (type) {
            case 0:
                courseUrl = EXStringHelper.getAttachServeUrl(context, chant.getChantFile());
                courseSize = chant.getFileSize();
                courseDuration = chant.getTime();
                break;
            case 1:
                int fileType = chant.getFileType();
                if (fileType == 0) {
                    //试听
                    String testUrl = chant.getTestFile();
                    courseUrl = EXStringHelper.getAttachServeUrl(context, downUrlModelType(context, testUrl));
                    courseSize = chant.getTestFileSize();
                    courseDuration = chant.getTestFileTime();
                } else if (fileType == 1) {
                    //正式
                    String chantUrl = chant.getChantFile();
                    courseUrl = EXStringHelper.getAttachServeUrl(context, downUrlModelType(context, chantUrl));
                    courseSize = chant.getFileSize();
                    courseDuration = chant.getTime();
                }
                break;
        }
        courseImgeUrl = EXStringHelper.getAttachServeUrl(context, chant.getCoverImg());
        courseTitle = chant.getChantName();
        // A non-empty publish time string is parsed with code 3 (yyyy-MM-dd), and that parse
        // yields 0 if the text doesn't match. Only an empty or null string falls back to the
        // create time.
        if (TextUtils.isEmpty(chant.getPublishTime())) {
            courseCreateTime = chant.getCreateTime();
        } else {
            courseCreateTime = EXDateHelper.getTimeToLongFromStr(chant.getPublishTime(), 3);
        }
        // A null or empty short description becomes "".
        if (!TextUtils.isEmpty(chant.getChantShortDes())) {
            shortDes = chant.getChantShortDes();
        } else {
            shortDes = "";
        }
        CoursePreviewInfo info = new CoursePreviewInfo(courseId, courseType, type, courseUrl, courseImgeUrl,
                courseTitle, courseCreateTime, courseSize, courseDuration, shortDes,
                CourseDbHelper.getInstance(context));
        return info;
    }

    /**
     * Book-list entries are recorded with media type 2, no cover image, no description and
     * duration 0, and courseType holds the parent book id.
     */
    public static CoursePreviewInfo initPrajnaBookList(Context context, PrajnaBookList list) {
        int courseId = list.getId();
        int courseType = list.getBookId();
        String courseImgeUrl = "";
        String courseTitle = "";
        String shortDes = "";
        int courseDuration = 0;
        String courseUrl = EXStringHelper.getAttachServeUrl(context, list.getBookFile());
        long courseSize = list.getFileSize();
        courseTitle = list.getListName();
        long courseCreateTime;
        // Here publishTime is a nullable object, and null falls back to the create time.
        if (list.getPublishTime() == null) {
            courseCreateTime = list.getCreateTime();
        } else {
            courseCreateTime = list.getPublishTime();
        }
        CoursePreviewInfo info = new CoursePreviewInfo(courseId, courseType, 2, courseUrl, courseImgeUrl,
                courseTitle, courseCreateTime, courseSize, courseDuration, shortDes,
                CourseDbHelper.getInstance(context));
        return info;
    }

    /**
     * Books use media type 3 and keep their cover, description and prajna type. The url is the
     * book file as stored, with no sd/hd rewrite.
     */
    public static CoursePreviewInfo initPrajnaBook(Context context, PrajnaBook book) {
        int courseId = book.getId();
        int courseType = book.getPrajnaType();
        String courseImgeUrl = "";
        String courseTitle = "";
        String shortDes = "";
        int courseDuration = 0;
        String courseUrl = EXStringHelper.getAttachServeUrl(context, book.getBookFile());
        long courseSize = book.getFileSize();
        courseImgeUrl = EXStringHelper.getAttachServeUrl(context,book.getPic());
        courseTitle = book.getName();
        long courseCreateTime;
        if (book.getPublishTime() == null) {
            courseCreateTime = book.getCreateTime();
        } else {
            courseCreateTime = book.getPublishTime();
        }
        shortDes = book.getBookDes();
        CoursePreviewInfo info = new CoursePreviewInfo(courseId, courseType, 3, courseUrl, courseImgeUrl,
                courseTitle, courseCreateTime, courseSize, courseDuration, shortDes,
                CourseDbHelper.getInstance(context));
        return info;
    }

    public static void tipMsg(Context context,String msg) {
        // An empty or null msg shows the generic down_tip_msg string, which the download methods
        // pass as "" right after starting.
        msg = TextUtils.isEmpty(msg) ? context.getString(R.string.down_tip_msg) :msg;
        MyToast.show(context, msg);
    }

    public static boolean downOverSize(Context context, long size) {
        // Compares bytes against free external space. When storage is not mounted that space is 0,
        // so any positive size counts as over. Returns true, after the toast, to tell the caller
        // to stop.
        if (size > EXSDCardHelper.getAvailableExternalMemorySize()) {
            MyToast.show(context, context.getString(R.string.down_tip_size_msg));
            return true;
        }
        return false;
    }

    public static void downVideoModelDialog(final Context context, final BuddhaChant chant) {
        if (chant == null) return;
        // Model 0 means no choice is stored yet, so a dialog asks: the left button stores 1 and
        // the right stores 2, and either one then downloads. Once a nonzero model is stored, later
        // calls skip the dialog.
        if (PreferencesSettings.readDownModel(context) == 0) {
            MsgDialog dialog = new MsgDialog(context, context.getString(R.string.down_model_type_text));
            dialog.setLeftText(context.getString(R.string.down_model_type_2));
            dialog.setRightText(context.getString(R.string.down_model_type_1));
            dialog.show();
            dialog.setOnLeftBtnClickListener(new ISureBtnClickListener() {
                @Override
                public void onSureBtnClicked(Object obj) {
                    PreferencesSettings.saveDownModel(context, 1);
                    downSingleVideo(context, chant);
                }
            });
            dialog.setOnRightBtnClickListener(new ISureBtnClickListener() {
                @Override
                public void onSureBtnClicked(Object obj) {
                    PreferencesSettings.saveDownModel(context, 2);
                    downSingleVideo(context, chant);
                }
            });
            // Returns here so that the download runs only from a button callback.
            return;
        }
        downSingleVideo(context, chant);
    }

    /**
     * 单个视频下载
     */
    public static void downSingleVideo(Context context, BuddhaChant chant) {
        if (chant != null) {
            // A completed download stops here before any space check or network detection. The
            // video of a fileType-0 chant is its test file, flagged apart from its audio.
            if (chant.getFileType() == 0 ? chant.getIsDownTestCompeleted() : chant.getIsDownCompeleted()) {
                tipMsg(context,context.getString(R.string.down_tip_completed_msg));
                return;
            }
            if (downOverSize(context, chant.getFileSize())) return;
            // Type 1 builds the video url through downUrlModelType. detectDownByType with type 1
            // then saves it under the type-1 cache path with a generated name.
            CoursePreviewInfo downInfo = initBuddhaChant(context, chant, 1);
            detectDownByType(context, downInfo.getCourseUrl(), 1);
            // The default tip is shown right after detection is requested, whatever detection
            // later reports.
            tipMsg(context,"");
        }
    }

    /**
     * 单个音频下载
     */
    public static void downSingleAudio(Context context, BuddhaChant chant) {
        if (chant != null) {
            // Audio checks only the main completion flag, because type 0 always uses the chant
            // file.
            if (chant.getIsDownCompeleted()) {
                tipMsg(context,context.getString(R.string.down_tip_completed_msg));
                return;
            }
            if (downOverSize(context, chant.getFileSize())) return;
            // Type 0 keeps the stored url, so the download model has no effect on audio.
            CoursePreviewInfo downInfo = DownInfoHelper.initBuddhaChant(context, chant, 0);
            detectDownByType(context, downInfo.getCourseUrl(), 0);
            tipMsg(context,"");
        }
    }
}
