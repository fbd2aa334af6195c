/*
 * Shows the course download list in a RecyclerView and lets the user pause or resume all
 * downloads, or delete them all. onCreateView binds the views, then onActivityCreated runs init,
 * which builds a new adapter, registers it with FileDownloader for status updates and loads the
 * list asynchronously through GetCourseDownloads. Whenever the list loads or the adapter reports a
 * removed item, the current count is posted on the event bus tagged with mFragmentPos.
 * Add-download and delete-download events trigger a reload. onDestroyView unregisters and releases
 * the adapter before unbinding the views.
 */
package com.renviza.hdzg.ui.download;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.renviza.base.GlobalConfig;
import com.renviza.base.MyBaseFragment;
import com.renviza.hdzg.R;
import com.renviza.hdzg.interfaces.IRefreshObjList;
import com.renviza.hdzg.interfaces.ISureBtnClickListener;
import com.renviza.hdzg.ui.dialog.MsgDialog;
import com.renviza.hdzg.ui.download.adapter.CourseDownloadAdapter;
import com.renviza.hdzg.util.WrapContentLinearLayoutManager;
import com.renviza.hdzg.util.eventbus.EventBusUtil;
import com.renviza.hdzg.util.eventbus.MessageEvent;
import com.renviza.hdzg.util.filedownloader.data_access.GetCourseDownloads;
import com.renviza.hdzg.util.filedownloader.model.CoursePreviewInfo;
import com.renviza.hdzg.view.SimpleDividerDecoration;
import com.renviza.kdmsp.tool.MyToast;

import java.util.ArrayList;
import java.util.List;

import org.wlf.filedownloader.DownloadFileInfo;
import org.wlf.filedownloader.FileDownloader;
import org.wlf.filedownloader.listener.OnDeleteDownloadFilesListener;
import org.wlf.filedownloader.util.CollectionUtil;

/**
 * 课程下载 tab
 */
public class DownloadFragment1 extends MyBaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.fg_download_layout_1_pause)
    TextView fgDownloadLayout1Pause;
    @BindView(R.id.fg_download_layout_1_delete)
    TextView fgDownloadLayout1Delete;
    /**
     * Set by ButterKnife.bind in onCreateView and used in onDestroyView to clear the bound views;
     * a second unbind throws.
     */
    Unbinder unbinder;

    /**
     * Null until the first successful load, then replaced on each reload and also shrunk in place
     * when the adapter reports a removed item; its size is the count that setEventBus posts.
     */
    private List<CoursePreviewInfo> mCoursePreviewInfos;
    private CourseDownloadAdapter mCourseDownloadAdapter;

    /**
     * Records what the pause button last did: true after continueAll, false after pauseAll.
     * Because it starts false, the first tap on a non-empty list resumes downloads.
     */
    private boolean mIsDown = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fg_download_layout_1, container, false);
        // mContext must be set here, because init later uses it for the layout manager, the
        // divider and the adapter.
        mContext = getActivity();

        unbinder = ButterKnife.bind(this, rootView);


        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        init();
    }

    private void init() {
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext));

        recyclerView.setHasFixedSize(true);

        recyclerView.addItemDecoration(new SimpleDividerDecoration(mContext, R.color.gray, R.dimen.list_divider_height_1));


        // Releases an adapter left over from an earlier init before a new one replaces it.
        if (mCourseDownloadAdapter != null) {
            mCourseDownloadAdapter.release();
        }

        // Starts with no data; the list arrives later through update in the success callback of
        // initCourseDownloadData.
        mCourseDownloadAdapter = new CourseDownloadAdapter(mContext, null);
        recyclerView.setAdapter(mCourseDownloadAdapter);

        initCourseDownloadData();

        // 很重要：注册下载状态监听
        FileDownloader.registerDownloadStatusListener(mCourseDownloadAdapter);

        // When the adapter reports a removed item, the same object is removed from
        // mCoursePreviewInfos by equality and the new count is posted. obj must be a
        // CoursePreviewInfo, or the cast throws.
        mCourseDownloadAdapter.setIRefreshObjList(new IRefreshObjList(){
            @Override
            public void OnRefreshListListener(int position, Object obj) {

                if(mCoursePreviewInfos!= null){

                    CoursePreviewInfo item = (CoursePreviewInfo)obj;
                    mCoursePreviewInfos.remove(item);

                    setEventBus();
                }
            }
        });

    }

    /**
     * A null list is posted as a count of 0.
     */
    private void setEventBus(){
        //发送下载数量事件
        EventBusUtil.sendEvent(new MessageEvent(GlobalConfig.getCodeBackFromDownloadDetail(),mFragmentPos,
                mCoursePreviewInfos==null?0:mCoursePreviewInfos.size()));

    }

    /**
     * 获取下载课程列表
     */
    private void initCourseDownloadData() {
        new GetCourseDownloads().getCourseDownloads(mContext, new GetCourseDownloads.OnGetCourseDownloadsListener() {
            @Override
            public void onGetCourseDownloadsSucceed(List<CoursePreviewInfo> coursePreviewInfos) {
                // Keeps the callback's list by reference, so later removals in the refresh
                // listener act on this same list.
                mCoursePreviewInfos = coursePreviewInfos;


                mCourseDownloadAdapter.update(mCoursePreviewInfos);


                //发送下载数量事件
                setEventBus();
            }

            // On failure the previous list, the adapter contents and the last posted count stay
            // unchanged.
            @Override
            public void onGetCourseDownloadsFailed() {

            }
        });

    }

    @OnClick({R.id.fg_download_layout_1_pause, R.id.fg_download_layout_1_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fg_download_layout_1_pause:
                // Does nothing while the list is null or empty, so neither the button text nor
                // mIsDown changes.
                if(mCoursePreviewInfos!=null&&mCoursePreviewInfos.size()>=1){
                    // If downloads were last resumed, shows the start label and pauses all;
                    // otherwise shows the pause label and resumes all.
                    if (mIsDown) {
                        fgDownloadLayout1Pause.setText(mContext.getString(R.string.down_btn_text_start));
                        mIsDown = false;

                        FileDownloader.pauseAll();

                    } else {
                        fgDownloadLayout1Pause.setText(mContext.getString(R.string.down_btn_text_pause));
                        mIsDown = true;
                        FileDownloader.continueAll(true);
                    }
                }

                break;
            case R.id.fg_download_layout_1_delete:
                setDownDelete();
                break;
            default:
                break;
        }
    }

    private void setDownDelete() {

        // A null or empty list skips the whole delete flow without any message.
        if (!CollectionUtil.isEmpty(mCoursePreviewInfos)) {
            final List<String> needDeleteUrls = new ArrayList<String>();
            for (CoursePreviewInfo coursePreviewInfo : mCoursePreviewInfos) {
                if (coursePreviewInfo == null) {
                    continue;
                }

                // Uses the downloader's own URL when download info exists and falls back to the
                // course URL otherwise; entries with neither are skipped. For example, three
                // entries (one with info, one with only a course URL, one null) yield two URLs.
                if (coursePreviewInfo.getDownloadFileInfo() == null) {
                    // 不完整信息
                    if (coursePreviewInfo.getCourseUrl() != null) {
                        needDeleteUrls.add(coursePreviewInfo.getCourseUrl());
                    }
                } else {
                    needDeleteUrls.add(coursePreviewInfo.getDownloadFileInfo().getUrl());
                }
            }

            // No entry had a usable URL, so a failure toast is shown instead of the confirm
            // dialog.
            if (CollectionUtil.isEmpty(needDeleteUrls)) {
                // 沒有可以删除的
                showToast(getString(R.string.advanced_use__delete_failed));
            } else {
                MsgDialog mMsgDialog = new MsgDialog(mContext, mContext.getResources().getString
                        (R.string.delete_all_down_info));
                mMsgDialog.setLeftText(mContext.getString(R.string.dialog_btn_cancle));
                mMsgDialog.setRightText(mContext.getString(R.string.dialog_btn_sure));

                mMsgDialog.show();
                mMsgDialog.setOnRightBtnClickListener(new ISureBtnClickListener() {
                    @Override
                    public void onSureBtnClicked(Object clickedStatus) {

                        // Pauses everything before deleting, so no task is still running; the true
                        // argument to delete also removes the downloaded files.
                        FileDownloader.pauseAll();

                        // 删除指定下载网址文件
                        FileDownloader.delete(needDeleteUrls, true, new
                                OnDeleteDownloadFilesListener() {
                                    @Override
                                    public void onDeleteDownloadFilesPrepared(List<DownloadFileInfo> downloadFilesNeedDelete) {
                                    }

                                    @Override
                                    public void onDeleteDownloadFilesCompleted(List<DownloadFileInfo> downloadFileInfoList,
                                                                               List<DownloadFileInfo> notExistDownloadFileInfoList) {
                                        // Completion only shows a toast and posts an
                                        // external-memory event with zero values. This fragment
                                        // reloads its list only when an add-download or
                                        // delete-download event reaches receiveEvent.
                                        showToast(getString(R.string.main__delete_succeed));

                                        EventBusUtil.sendEvent(new MessageEvent(GlobalConfig.getCodeBackFromExternalMemory(),0,0));
                                    }

                                    @Override
                                    public void onDeletingDownloadFiles(List<DownloadFileInfo> downloadedDownloadFileInfoList,
                                                                        List<DownloadFileInfo> downloadingDownloadFileInfoList,
                                                                        List<DownloadFileInfo> waitDeleteDownloadFileInfoList,
                                                                        DownloadFileInfo deletingDownloadFileInfo) {
                                    }
                                });
                    }
                });


            }
        }

    }


    private void showToast(String msg) {
        MyToast.show(mContext, msg);
    }


    /**
     * Unregisters the adapter before it is released and the views are unbound, so status callbacks
     * no longer reach a released adapter.
     */
    @Override
    public void onDestroyView() {
        // 很重要：反注册下载状态监听
        FileDownloader.unregisterDownloadStatusListener(mCourseDownloadAdapter);

        if (mCourseDownloadAdapter != null) {
            mCourseDownloadAdapter.release();
        }
        super.onDestroyView();

        unbinder.unbind();

    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void receiveEvent(MessageEvent event) {

        // 课程添加或删除时，重新获取下载任务信息
        if(event.getCode() == GlobalConfig.getCodeBackFromAddDownload() ||
                event.getCode() == GlobalConfig.getCodeBackFromDeleteDownInfo()){

            // Reloads the whole list. This replaces mCoursePreviewInfos, updates the adapter and
            // posts the count again.
            initCourseDownloadData();
        }
    }
}
