/*
 * Shows course download entries as list rows and redraws a row when the file downloader reports a
 * status change for it. Each status callback looks up the row whose course URL equals the
 * download's URL with findPosition. When a row matches, it asks for a partial redraw of that one
 * row and passes a Payload with the new status plus the values that fit that status. A failed
 * download also shows a toast: a base error string, plus a suffix chosen by the failure type.
 * convert fills the static text of a row and registers the delete button as a child click.
 */
package com.renviza.hdzg.ui.download.adapter;

import android.text.TextUtils;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renviza.hdzg.R;
import com.renviza.hdzg.util.CommonUtils;
import com.renviza.hdzg.util.EXDateHelper;
import com.renviza.hdzg.util.filedownloader.model.CoursePreviewInfo;

import java.util.ArrayList;
import java.util.List;

import org.wlf.filedownloader.DownloadFileInfo;
import org.wlf.filedownloader.listener.OnFileDownloadStatusListener;
import org.wlf.filedownloader.listener.OnRetryableFileDownloadStatusListener;

/**
 * 任务：下载任务适配器<br>
 *
 */

public class DownFgAdapter1 extends BaseQuickAdapter<CoursePreviewInfo, BaseViewHolder> implements OnRetryableFileDownloadStatusListener {

    /**
     * Items freed by release(). This is a separate list from the
     * adapter's own data, so filling one does not fill the other.
     */
    private List<CoursePreviewInfo> mCoursePreviewInfos = new ArrayList<>();

    public DownFgAdapter1() {
        // Null data makes the adapter start with no rows; items must be supplied later through the
        // adapter's data methods before any callback can match.
        super(R.layout.item_fg_download_1, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoursePreviewInfo item) {
        helper.setText(R.id.item_fg_download_1_title, item.getCourseName());
        // The stored time and file size are turned into display text by the helpers, so the raw
        // values never reach the views.
        helper.setText(R.id.item_fg_download_1_time, EXDateHelper.showTime(item.getTime()));
        helper.setText(R.id.item_fg_download_1_size, CommonUtils.getSizeString(item.getFileSize()));
        // Registering the delete view as a child click sends its taps to the adapter's
        // item-child-click listener rather than to a plain item click.
        helper.addOnClickListener(R.id.item_fg_download_1_delete);
    }

    @Override
    public void onFileDownloadStatusWaiting(DownloadFileInfo downloadFileInfo) {
        // findPosition returns -1 when the info is null or no row has this URL, and the bounds
        // check below then drops the event.
        int position = findPosition(downloadFileInfo);
        if (position >= 0 && position < getItemCount()) {
            // The -1 values for speed, remaining time and retry count, and the null reason, mark
            // fields that don't apply to a waiting download.
            this.notifyItemChanged(position, new DownFgAdapter1.Payload(downloadFileInfo.getStatus(), downloadFileInfo.getUrl(), -1.0F, -1L, -1, null));
        }
    }

    @Override
    public void onFileDownloadStatusRetrying(DownloadFileInfo downloadFileInfo, int retryTimes) {
        int position = findPosition(downloadFileInfo);
        if (position >= 0 && position < getItemCount()) {
            // Only this callback fills the retry count; speed and remaining time stay at -1.
            this.notifyItemChanged(position, new DownFgAdapter1.Payload(downloadFileInfo.getStatus(), downloadFileInfo.getUrl(), -1.0F, -1L, retryTimes, null));
        }
    }

    @Override
    public void onFileDownloadStatusPreparing(DownloadFileInfo downloadFileInfo) {
        int position = findPosition(downloadFileInfo);
        if (position >= 0 && position < getItemCount()) {
            this.notifyItemChanged(position, new DownFgAdapter1.Payload(downloadFileInfo.getStatus(), downloadFileInfo.getUrl(), -1.0F, -1L, -1, null));
        }
    }

    @Override
    public void onFileDownloadStatusPrepared(DownloadFileInfo downloadFileInfo) {
        int position = findPosition(downloadFileInfo);
        if (position >= 0 && position < getItemCount()) {
            this.notifyItemChanged(position, new DownFgAdapter1.Payload(downloadFileInfo.getStatus(), downloadFileInfo.getUrl(), -1.0F, -1L, -1, null));
        }
    }

    @Override
    public void onFileDownloadStatusDownloading(DownloadFileInfo downloadFileInfo, float downloadSpeed, long remainingTime) {
        int position = findPosition(downloadFileInfo);
        if (position >= 0 && position < getItemCount()) {
            // Only the downloading callback carries real speed and remaining-time values in the
            // payload; every other status sends -1 for both.
            this.notifyItemChanged(position, new DownFgAdapter1.Payload(downloadFileInfo.getStatus(), downloadFileInfo.getUrl(), downloadSpeed, remainingTime, -1, null));
        }
    }

    @Override
    public void onFileDownloadStatusPaused(DownloadFileInfo downloadFileInfo) {
        int position = findPosition(downloadFileInfo);
        if (position >= 0 && position < getItemCount()) {
            this.notifyItemChanged(position, new DownFgAdapter1.Payload(downloadFileInfo.getStatus(), downloadFileInfo.getUrl(), -1.0F, -1L, -1, null));
        }
    }

    @Override
    public void onFileDownloadStatusCompleted(DownloadFileInfo downloadFileInfo) {
        int position = findPosition(downloadFileInfo);
        if (position >= 0 && position < getItemCount()) {
            this.notifyItemChanged(position, new DownFgAdapter1.Payload(downloadFileInfo.getStatus(), downloadFileInfo.getUrl(), -1.0F, -1L, -1, null));
        }
    }

    @Override
    public void onFileDownloadStatusFailed(String url, DownloadFileInfo downloadFileInfo, OnFileDownloadStatusListener.FileDownloadStatusFailReason failReason) {
        int position = findPosition(downloadFileInfo);
        if (position >= 0 && position < getItemCount()) {
            // The fail reason goes into the payload as well as into the toast below, so a row
            // redraw can use it.
            this.notifyItemChanged(position, new DownFgAdapter1.Payload(downloadFileInfo.getStatus(), downloadFileInfo.getUrl(), -1.0F, -1L, -1, failReason));
        }

        // Without a context no strings can be loaded, so the toast is skipped, but the row update
        // above has already been sent.
        if (mContext != null) {
            String errorText = mContext.getString(R.string.advanced_use__download_error);
            // A null reason or an unknown type leaves just the base text; for example,
            // TYPE_NETWORK_TIMEOUT gives the base error string followed by the network-timeout
            // string.
            if (failReason != null) {
                String failType = failReason.getType();

                if (OnFileDownloadStatusListener.FileDownloadStatusFailReason.TYPE_NETWORK_DENIED.equals(failType)) {
                    errorText += mContext.getString(R.string.advanced_use__check_network);
                } else if (OnFileDownloadStatusListener.FileDownloadStatusFailReason.TYPE_URL_ILLEGAL.equals(failType)) {
                    errorText += mContext.getString(R.string.advanced_use__url_illegal);
                } else if (OnFileDownloadStatusListener.FileDownloadStatusFailReason.TYPE_NETWORK_TIMEOUT.equals(failType)) {
                    errorText += mContext.getString(R.string.advanced_use__network_timeout);
                } else if (OnFileDownloadStatusListener.FileDownloadStatusFailReason.TYPE_STORAGE_SPACE_IS_FULL.equals(failType)) {
                    errorText += mContext.getString(R.string.advanced_use__storage_space_is_full);
                } else if (OnFileDownloadStatusListener.FileDownloadStatusFailReason.TYPE_STORAGE_SPACE_CAN_NOT_WRITE.equals(failType)) {
                    errorText += mContext.getString(R.string.advanced_use__storage_space_can_not_write);
                } else if (OnFileDownloadStatusListener.FileDownloadStatusFailReason.TYPE_FILE_NOT_DETECT.equals(failType)) {
                    errorText += mContext.getString(R.string.advanced_use__file_not_detect);
                } else if (OnFileDownloadStatusListener.FileDownloadStatusFailReason.TYPE_BAD_HTTP_RESPONSE_CODE.equals(failType)) {
                    errorText += mContext.getString(R.string.advanced_use__http_bad_response_code);
                } else if (OnFileDownloadStatusListener.FileDownloadStatusFailReason.TYPE_HTTP_FILE_NOT_EXIST.equals(failType)) {
                    errorText += mContext.getString(R.string.advanced_use__http_file_not_exist);
                } else if (OnFileDownloadStatusListener.FileDownloadStatusFailReason.TYPE_SAVE_FILE_NOT_EXIST.equals(failType)) {
                    errorText += mContext.getString(R.string.advanced_use__save_file_not_exist);
                }
            }
            Toast.makeText(mContext, errorText, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * the download payload
     */
    private static class Payload {
        /**
         * 状态
         */
        private int mStatus;
        /**
         * 下载url，如有则更新，没有就是null
         */
        private String mUrl;
        // ========仅状态为正在下载时才下面这些属性值有效========

        private float mDownloadSpeed;
        /**
         * Along with mDownloadSpeed, callers set this to -1 for every status except downloading.
         */
        private long mRemainingTime;

        // ========仅状态为重试下载时才下面这些属性值有效========

        private int mRetryTimes;

        // ========仅状态为下载失败时才下面这些属性值有效========

        private OnFileDownloadStatusListener.FileDownloadStatusFailReason mFailReason;

        /**
         * Callers fill only the fields that match the status and pass -1, -1.0F, -1L or null for
         * the rest.
         */
        public Payload(int status, String url, float downloadSpeed, long remainingTime, int retryTimes, OnFileDownloadStatusListener.FileDownloadStatusFailReason failReason) {
            mStatus = status;
            mUrl = url;
            mDownloadSpeed = downloadSpeed;
            mRemainingTime = remainingTime;
            mRetryTimes = retryTimes;
            mFailReason = failReason;
        }

        @Override
        public String toString() {
            // Lists every field, which is handy when logging what a redraw was asked to show.
            return "Payload{" + "mStatus=" + mStatus + ", mUrl='" + mUrl + '\'' + ", mDownloadSpeed=" + mDownloadSpeed + ", mRemainingTime=" + mRemainingTime + ", mRetryTimes=" + mRetryTimes + ", mFailReason=" + mFailReason + '}';
        }
    }


    /**
     * Scans the adapter data in order and returns the index of the first item whose course URL
     * equals the download's URL. Items that are null or have an empty URL are skipped. For course
     * URLs [a, "", b] and a download URL of b, the result is 2. A null info, or a download URL
     * that matches nothing, gives -1.
     */
    private int findPosition(DownloadFileInfo downloadFileInfo) {
        if (downloadFileInfo == null) {
            return -1;
        }

        for (int i = 0; i < getData().size(); i++) {
            CoursePreviewInfo item = getData().get(i);
            if (item == null || TextUtils.isEmpty(item.getCourseUrl())) {
                continue;
            }
            if (item.getCourseUrl().equals(downloadFileInfo.getUrl())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Calls release on each non-null entry of mCoursePreviewInfos; null entries are passed over.
     */
    public void release() {
        for (CoursePreviewInfo item : mCoursePreviewInfos) {
            if (item == null) {
                continue;
            }

            // 释放资源
            item.release();
        }
    }
}
