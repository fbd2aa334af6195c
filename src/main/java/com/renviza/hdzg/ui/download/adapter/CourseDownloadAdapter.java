/*
 * Binds each pending download to a row by matching the downloader's file url against the row's
 * course url, and also serves as the downloader's status listener. Each status callback except
 * completion stores a speed or failure text for that url and rebinds that one row, where convert
 * recomputes size, percent and status text from the row's DownloadFileInfo. Completion and a
 * confirmed delete both take the row out, then tell the IRefreshObjList, if one is set, which
 * position went.
 */
package com.renviza.hdzg.ui.download.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renviza.hdzg.R;
import com.renviza.hdzg.interfaces.IRefreshObjList;
import com.renviza.hdzg.interfaces.ISureBtnClickListener;
import com.renviza.hdzg.ui.dialog.MsgDialog;
import com.renviza.hdzg.util.CommonUtils;
import com.renviza.hdzg.util.EXDateHelper;
import com.renviza.hdzg.util.filedownloader.model.CoursePreviewInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.wlf.filedownloader.DownloadFileInfo;
import org.wlf.filedownloader.FileDownloader;
import org.wlf.filedownloader.base.Status;
import org.wlf.filedownloader.listener.OnFileDownloadStatusListener;
import org.wlf.filedownloader.listener.OnRetryableFileDownloadStatusListener;

/**
 * 下载中列表：one row per unfinished download with its status and progress, refreshed by the
 * downloader's status callbacks. A completed row leaves the list; the row's delete asks first,
 * then deletes the download with its file.
 */
public class CourseDownloadAdapter extends BaseQuickAdapter<CoursePreviewInfo, BaseViewHolder>
        implements OnRetryableFileDownloadStatusListener {

    private final Context mHostContext;
    /**
     * Told after a row is removed, with the position it had and the removed item; it may stay
     * null.
     */
    private IRefreshObjList mIRefreshObjList;
    /** Speed or failure text of the last callback, by url. */
    private final Map<String, String> mStatusExtras = new HashMap<>();

    public CourseDownloadAdapter(Context context, List<CoursePreviewInfo> coursePreviewInfos) {
        super(R.layout.item_fg_download_1, coursePreviewInfos);
        mHostContext = context;
    }

    public void setIRefreshObjList(IRefreshObjList iRefreshObjList) {
        mIRefreshObjList = iRefreshObjList;
    }

    /**
     * Replaces the whole list; stored speed and failure texts stay keyed by url and show again if
     * a row with that url comes back.
     */
    public void update(List<CoursePreviewInfo> coursePreviewInfos) {
        setNewData(coursePreviewInfos);
    }

    /**
     * Calls release on each non-null row but leaves the rows in the list.
     */
    public void release() {
        for (CoursePreviewInfo item : getData()) {
            if (item != null) {
                item.release();
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, final CoursePreviewInfo item) {
        DownloadFileInfo fileInfo = item.getDownloadFileInfo();
        // Uses the downloader's size when it knows one above 0, else the size carried by the row,
        // so a row without a DownloadFileInfo still shows a size.
        long size = fileInfo != null && fileInfo.getFileSizeLong() > 0 ? fileInfo.getFileSizeLong() : item.getFileSize();
        // Multiplies before dividing, in long arithmetic, so large files neither overflow nor lose
        // the percent: 3,000,000 of 12,000,000 bytes gives 300,000,000 / 12,000,000 = 25. Without
        // a DownloadFileInfo or a size, the percent is 0.
        int percent = fileInfo != null && size > 0 ? (int) (fileInfo.getDownloadedSizeLong() * 100 / size) : 0;
        helper.setText(R.id.item_fg_download_1_title, item.getCourseName());
        helper.setText(R.id.item_fg_download_1_time, EXDateHelper.showTime(item.getTime()));
        helper.setText(R.id.item_fg_download_1_size, CommonUtils.getSizeString(size));
        ProgressBar progressBar = helper.getView(R.id.item_fg_download_1_progress);
        progressBar.setMax(100);
        progressBar.setProgress(percent);
        helper.setText(R.id.item_fg_download_1_status, statusText(fileInfo, percent));
        // A new listener is set on each bind, so a recycled row deletes the item it now shows.
        helper.getView(R.id.item_fg_download_1_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDelete(item);
            }
        });
    }

    private String statusText(DownloadFileInfo fileInfo, int percent) {
        // A row without a DownloadFileInfo shows the not-started text.
        if (fileInfo == null) {
            return mHostContext.getString(R.string.advanced_use__course_download_not_start);
        }
        // The text the last callback stored for this url: a speed while downloading, a failure
        // message after an error, otherwise null.
        String extra = mStatusExtras.get(fileInfo.getUrl());
        switch (fileInfo.getStatus()) {
            case Status.DOWNLOAD_STATUS_WAITING:
                return mHostContext.getString(R.string.advanced_use__waiting);
            case Status.DOWNLOAD_STATUS_PREPARING:
                return mHostContext.getString(R.string.advanced_use__getting_resource);
            case Status.DOWNLOAD_STATUS_PREPARED:
                return mHostContext.getString(R.string.advanced_use__connected_resource);
            case Status.DOWNLOAD_STATUS_DOWNLOADING:
                // For example, the downloading text, then "42%", then "128.0KB/s" when a speed is
                // stored.
                return mHostContext.getString(R.string.advanced_use__downloading) + " " + percent + "%"
                        + (extra == null ? "" : " " + extra);
            case Status.DOWNLOAD_STATUS_COMPLETED:
                return mHostContext.getString(R.string.advanced_use__download_completed);
            case Status.DOWNLOAD_STATUS_ERROR:
                // Shows the stored failure text, which already begins with the general error
                // string, or that string alone.
                return extra == null ? mHostContext.getString(R.string.advanced_use__download_error) : extra;
            default:
                // Paused, and any status not listed above, show the paused text with the last
                // percent.
                return mHostContext.getString(R.string.advanced_use__paused) + " " + percent + "%";
        }
    }

    private void confirmDelete(final CoursePreviewInfo item) {
        MsgDialog dialog = new MsgDialog(mHostContext,
                mHostContext.getString(R.string.course_center__course_cache_delete_confirm));
        dialog.setLeftText(mHostContext.getString(R.string.dialog_btn_cancle));
        dialog.setRightText(mHostContext.getString(R.string.dialog_btn_sure));
        dialog.show();
        dialog.setOnRightBtnClickListener(new ISureBtnClickListener() {
            @Override
            public void onSureBtnClicked(Object obj) {
                FileDownloader.delete(item.getCourseUrl(), true, null);
                // The row goes at once, without waiting for the downloader to finish deleting.
                removeRow(item);
            }
        });
    }

    private void removeRow(CoursePreviewInfo item) {
        // Found by equals, so an item already removed on completion makes this do nothing.
        int position = getData().indexOf(item);
        if (position < 0) {
            return;
        }
        getData().remove(position);
        // Notifies only this removal, not a full refresh; the rows after it shift up by one.
        notifyItemRemoved(position);
        if (mIRefreshObjList != null) {
            mIRefreshObjList.OnRefreshListListener(position, item);
        }
    }

    /**
     * Returns the first row whose course url equals the download's url, or null when none matches.
     */
    private CoursePreviewInfo findItem(DownloadFileInfo downloadFileInfo) {
        if (downloadFileInfo == null) {
            return null;
        }
        for (CoursePreviewInfo item : getData()) {
            if (item != null && downloadFileInfo.getUrl().equals(item.getCourseUrl())) {
                return item;
            }
        }
        return null;
    }

    private void refresh(DownloadFileInfo downloadFileInfo, String extra) {
        CoursePreviewInfo item = findItem(downloadFileInfo);
        // Callbacks for downloads without a row here are ignored, and their text is not stored.
        if (item == null) {
            return;
        }
        // Storing null clears an older speed or failure text, so a paused row stops showing its
        // last speed.
        mStatusExtras.put(downloadFileInfo.getUrl(), extra);
        notifyItemChanged(getData().indexOf(item));
    }

    @Override
    public void onFileDownloadStatusWaiting(DownloadFileInfo downloadFileInfo) {
        refresh(downloadFileInfo, null);
    }

    @Override
    public void onFileDownloadStatusRetrying(DownloadFileInfo downloadFileInfo, int retryTimes) {
        refresh(downloadFileInfo, null);
    }

    @Override
    public void onFileDownloadStatusPreparing(DownloadFileInfo downloadFileInfo) {
        refresh(downloadFileInfo, null);
    }

    @Override
    public void onFileDownloadStatusPrepared(DownloadFileInfo downloadFileInfo) {
        refresh(downloadFileInfo, null);
    }

    @Override
    public void onFileDownloadStatusDownloading(DownloadFileInfo downloadFileInfo, float downloadSpeed, long remainingTime) {
        // Locale.US keeps a dot as the decimal point whatever the device language, so 123.456
        // becomes "123.5KB/s". The remaining time is not shown.
        refresh(downloadFileInfo, String.format(Locale.US, "%.1fKB/s", downloadSpeed));
    }

    @Override
    public void onFileDownloadStatusPaused(DownloadFileInfo downloadFileInfo) {
        refresh(downloadFileInfo, null);
    }

    @Override
    public void onFileDownloadStatusCompleted(DownloadFileInfo downloadFileInfo) {
        // A completed download gets no refresh; its row leaves the list instead.
        CoursePreviewInfo item = findItem(downloadFileInfo);
        if (item != null) {
            removeRow(item);
        }
    }

    @Override
    public void onFileDownloadStatusFailed(String url, DownloadFileInfo downloadFileInfo,
                                           OnFileDownloadStatusListener.FileDownloadStatusFailReason failReason) {
        refresh(downloadFileInfo, failText(failReason));
    }

    private String failText(OnFileDownloadStatusListener.FileDownloadStatusFailReason failReason) {
        String text = mHostContext.getString(R.string.advanced_use__download_error);
        if (failReason == null) {
            return text;
        }
        String type = failReason.getType();
        int detail;
        // Known failure types add a detail string; an unknown or null type falls back to the
        // general text alone.
        if (OnFileDownloadStatusListener.FileDownloadStatusFailReason.TYPE_NETWORK_DENIED.equals(type)) {
            detail = R.string.advanced_use__check_network;
        } else if (OnFileDownloadStatusListener.FileDownloadStatusFailReason.TYPE_URL_ILLEGAL.equals(type)) {
            detail = R.string.advanced_use__url_illegal;
        } else if (OnFileDownloadStatusListener.FileDownloadStatusFailReason.TYPE_NETWORK_TIMEOUT.equals(type)) {
            detail = R.string.advanced_use__network_timeout;
        } else if (OnFileDownloadStatusListener.FileDownloadStatusFailReason.TYPE_STORAGE_SPACE_IS_FULL.equals(type)) {
            detail = R.string.advanced_use__storage_space_is_full;
        } else if (OnFileDownloadStatusListener.FileDownloadStatusFailReason.TYPE_STORAGE_SPACE_CAN_NOT_WRITE.equals(type)) {
            detail = R.string.advanced_use__storage_space_can_not_write;
        } else if (OnFileDownloadStatusListener.FileDownloadStatusFailReason.TYPE_FILE_NOT_DETECT.equals(type)) {
            detail = R.string.advanced_use__file_not_detect;
        } else if (OnFileDownloadStatusListener.FileDownloadStatusFailReason.TYPE_BAD_HTTP_RESPONSE_CODE.equals(type)) {
            detail = R.string.advanced_use__http_bad_response_code;
        } else if (OnFileDownloadStatusListener.FileDownloadStatusFailReason.TYPE_HTTP_FILE_NOT_EXIST.equals(type)) {
            detail = R.string.advanced_use__http_file_not_exist;
        } else if (OnFileDownloadStatusListener.FileDownloadStatusFailReason.TYPE_SAVE_FILE_NOT_EXIST.equals(type)) {
            detail = R.string.advanced_use__save_file_not_exist;
        } else {
            return text;
        }
        // The two texts are joined with no separator, for example the general error text directly
        // followed by the network-check text.
        return text + mHostContext.getString(detail);
    }
}
