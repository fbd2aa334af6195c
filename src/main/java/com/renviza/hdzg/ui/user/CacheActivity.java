/*
 * Builds a download and cache settings screen that shows storage sizes and lets the user clear
 * downloaded files or cached files. init() creates the three DAO helpers and calls setMenuInfo().
 * setMenuInfo() inflates one row per title into layoutContent, tags the row with its title and
 * then fills in each row's description. onMenuClick and setItemDes find rows by that tag and
 * branch on it. Clearing downloads deletes files on an AsyncTaskTools task, then clears book and
 * media records, posts refresh events and updates the size rows. Clearing the cache deletes
 * directly in the dialog callback. onDestroy cancels any pending task.
 */
package com.renviza.hdzg.ui.user;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renviza.base.GlobalConfig;
import com.renviza.base.MyBaseActivity;
import com.renviza.hdzg.R;
import com.renviza.hdzg.dao.BuddhaChantDaoHelper;
import com.renviza.hdzg.dao.PrajnaBookHelper;
import com.renviza.hdzg.dao.PrajnaBookListHelper;
import com.renviza.hdzg.interfaces.ISureBtnClickListener;
import com.renviza.hdzg.model.EnumType;
import com.renviza.hdzg.ui.dialog.MsgDialog;
import com.renviza.hdzg.util.AsyncTaskTools;
import com.renviza.hdzg.util.CommonUtils;
import com.renviza.hdzg.util.EXSDCardHelper;
import com.renviza.hdzg.util.FileHelper;
import com.renviza.hdzg.util.eventbus.EventBusUtil;
import com.renviza.hdzg.util.eventbus.MessageEvent;
import com.renviza.kdmsp.tool.MyToast;

/**
 * <p>
 * 下载设置界面
 * </p>
 */

public class CacheActivity extends MyBaseActivity {

    /**
     * Created lazily by whichever of addItem, addLine or addSpace runs first, then reused.
     */
    private LayoutInflater mLayoutInflater;
    /**
     * Passed as the inflate parent with attachToRoot false. This class never assigns it.
     */
    private ViewGroup mLayoutRoot;

    /**
     * Each title is a row's label, its view tag and the switch key in onMenuClick and setItemDes.
     * Changing one of these strings means changing the matching case literals too.
     */
    private static String title_setting_1 = "缓存上限";
    private static String title_setting_2 = "总占用空间";
    private static String title_setting_3 = "下载占用";
    private static String title_setting_4 = "缓存占用";
    private static String title_setting_5 = "下载位置";
    @BindView(R.id.txt_title)
    TextView txtTitle;

    @BindView(R.id.layoutContent)
    LinearLayout layoutContent;
    private BuddhaChantDaoHelper mBuddhaChantDaoHelper;
    private PrajnaBookListHelper mPrajnaBookListHelper;
    private PrajnaBookHelper mPrajnaBookHelper;
    private AsyncTaskTools mAsyncTaskTools;

    /**
     * The layout and ButterKnife bindings are set up before super.onCreate, because init() uses
     * txtTitle and layoutContent.
     */
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_clear_cache);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void init() {
        super.init();

        txtTitle.setText("下载和缓存设置");
        // Each helper is created only when null, so a repeated init() reuses the existing
        // instances.
        if (mBuddhaChantDaoHelper == null)
            mBuddhaChantDaoHelper = new BuddhaChantDaoHelper(mContext);

        if (mPrajnaBookListHelper == null)
            mPrajnaBookListHelper = new PrajnaBookListHelper(mContext);

        if (mPrajnaBookHelper == null)
            mPrajnaBookHelper = new PrajnaBookHelper(mContext);

        setMenuInfo();

    }

    /**
     * All rows are added before any description is set, because setItemDes looks rows up by tag
     * and does nothing for a row that is missing. Type 1 puts a divider line after a row and type
     * 2 puts a gap after it.
     */
    private void setMenuInfo() {
        addItem(title_setting_1, "", 2);
        addItem(title_setting_2, "", 1);
        addItem(title_setting_3, "", 1);
        addItem(title_setting_4, "", 2);
        addItem(title_setting_5, "", 2);

        setItemDes(title_setting_1, "");
        setItemDes(title_setting_2, "");
        setItemDes(title_setting_3, "");
        setItemDes(title_setting_4, "");
        setItemDes(title_setting_5, "");
    }

    /**
     * 添加布局到 主页面
     *
     * @param name
     * @param des
     * @param type 1:之后加分割线 2:之后加间隔
     */
    protected boolean addItem(String name, String des, int type) {
        // An empty or null name adds nothing and returns false.
        if (TextUtils.isEmpty(name))
            return false;
        boolean isAdd = false;
        View view = null;
        // A row already tagged with this name is reused and only its texts change. The listener
        // and the trailing line or gap are added only for a new row, so calling addItem twice with
        // one name yields one row and one separator.
        view = layoutContent.findViewWithTag(name);
        if (view == null) {
            if (mLayoutInflater == null)
                mLayoutInflater = getLayoutInflater();
            view = mLayoutInflater.inflate(R.layout.layout_cache_menu, mLayoutRoot, false);
            view.setTag(name);
            isAdd = true;
        }
        TextView txtName = (TextView) view.findViewById(R.id.txtName);
        TextView txtDes = (TextView) view.findViewById(R.id.txtDes);
        txtName.setText(name);
        txtDes.setText(des);

        if (isAdd) {
            if (layoutContent != null)
                layoutContent.addView(view);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onMenuClick(v);
                }
            });

            // Any type other than 1 or 2 leaves the row without a following line or gap.
            switch (type) {
                case 1:
                    addLine();

                    break;
                case 2:
                    addSpace();
                    break;
            }

        }
        return isAdd;
    }

    protected void addLine() {
        if (mLayoutInflater == null)
            mLayoutInflater = getLayoutInflater();
        View viewLayout = mLayoutInflater.inflate(R.layout.layout_h_line_2, mLayoutRoot, false);
        if (layoutContent != null)
            layoutContent.addView(viewLayout);
    }

    protected void addSpace() {
        if (mLayoutInflater == null)
            mLayoutInflater = getLayoutInflater();
        View viewLayout = mLayoutInflater.inflate(R.layout.layout_h_space, mLayoutRoot, false);
        if (layoutContent != null)
            layoutContent.addView(viewLayout);
    }

    /**
     * The tag set in addItem is the title string. The rows for title_setting_1 and title_setting_2
     * match no case, so tapping them does nothing.
     */
    private void onMenuClick(View header) {
        String headStr = header.getTag().toString();
        switch (headStr) {
            case "下载占用":
                String msg = mContext.getResources().getString(R.string.delete_down_info_1);
                MsgDialog dialog = new MsgDialog(mContext, msg);
                dialog.setLeftText(mContext.getString(R.string.dialog_btn_cancle));
                dialog.setRightText(mContext.getString(R.string.dialog_btn_sure));
                dialog.show();
                // The listener is attached after show(). Deletion happens only on the right-hand
                // (confirm) button, and cancel simply closes the dialog.
                dialog.setOnRightBtnClickListener(new ISureBtnClickListener() {
                    @Override
                    public void onSureBtnClicked(Object value) {
                        deleteDownInfo();
                    }
                });
                break;
            case "缓存占用":
                String msg2 = mContext.getResources().getString(R.string.delete_down_info_2);
                MsgDialog dialog2 = new MsgDialog(mContext, msg2);
                dialog2.setLeftText(mContext.getString(R.string.dialog_btn_cancle));
                dialog2.setRightText(mContext.getString(R.string.dialog_btn_sure));
                dialog2.show();
                dialog2.setOnRightBtnClickListener(new ISureBtnClickListener() {
                    @Override
                    public void onSureBtnClicked(Object value) {
                        // Deletes cache path type 4 at once, within the callback, unlike the
                        // download branch. It then refreshes the total row and the cache row,
                        // since both sums include path 4.
                        FileHelper.delAllFile(FileHelper.getSdCardCachePath(getApplicationContext(), 4));
                        MyToast.show(mContext, mContext.getString(R.string.delete_down_info_3));
                        setItemDes(CacheActivity.title_setting_2, "");
                        setItemDes(CacheActivity.title_setting_4, "");
                    }
                });

                break;
            case "下载位置":
                // Shows the path for type 6 as the dialog message, with setCenterInfo() applied
                // after show().
                String uriHead = FileHelper.getSdCardCachePath(getApplicationContext(), 6);

                MsgDialog dialog3 = new MsgDialog(mContext, uriHead);
                dialog3.show();
                dialog3.setCenterInfo();
                break;
        }

    }

    /**
     * The text shown is chosen from name alone. The two rows that can be deleted also get a delete
     * icon on the right.
     */
    private void setItemDes(String name, String des) {
        View view = layoutContent.findViewWithTag(name);
        if (view != null) {
            TextView txtDes = (TextView) view.findViewById(R.id.txtDes);
            switch (name) {
                case "缓存上限":
                    txtDes.setText(EXSDCardHelper.getTotalExternalMemorySize(1));
                    break;
                case "总占用空间":
                    txtDes.setText(getSizeByType(0));

                    break;
                case "下载占用":
                    txtDes.setText(getSizeByType(1));
                    Drawable drawable2 = mContext.getResources().getDrawable(R.mipmap.icon_delete);
                    // setCompoundDrawables draws using the drawable's bounds, so the bounds are
                    // set to its minimum size first, or the icon would not appear.
                    drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                    txtDes.setCompoundDrawables(null, null, drawable2, null);
                    break;
                case "缓存占用":
                    txtDes.setText(getSizeByType(2));
                    Drawable drawable4 = mContext.getResources().getDrawable(R.mipmap.icon_delete);
                    drawable4.setBounds(0, 0, drawable4.getMinimumWidth(), drawable4.getMinimumHeight());
                    txtDes.setCompoundDrawables(null, null, drawable4, null);
                    break;
                case "下载位置":
                    txtDes.setText("存储位置");
                    break;
            }
        }
    }

    private void deleteDownInfo() {
        // A previous deletion task that is still running is cancelled, so two deletions never run
        // at once. The progress dialog stays up until onPostExecute hides it.
        if (mAsyncTaskTools != null && !mAsyncTaskTools.isCancelled())
            mAsyncTaskTools.cancel(true);

        showDialog();

        mAsyncTaskTools = new AsyncTaskTools();
        mAsyncTaskTools.setAsyncTaskListener(new AsyncTaskTools.AsyncTaskListener() {
            @Override
            public Integer doInBackground() {
                // The download paths are 5, 0 and 1, the same three that getSizeByType(1) adds up.
                // The 0 returned is not read by onPostExecute.
                FileHelper.delAllFile(FileHelper.getSdCardCachePath(getApplicationContext(), 5));
                FileHelper.delAllFile(FileHelper.getSdCardCachePath(getApplicationContext(), 0));
                FileHelper.delAllFile(FileHelper.getSdCardCachePath(getApplicationContext(), 1));
                return 0;
            }

            @Override
            public void onPostExecute(Integer result) {
                // If the activity was destroyed, this returns before touching views. The files are
                // already gone by then, but the database clearing and events below are skipped.
                if (mDestroy)
                    return;

                // Clears the book and media records after the files are removed, so stored
                // download entries no longer point at missing files.
                mPrajnaBookHelper.clearDataForBookCache();
                mPrajnaBookListHelper.clearDataForBookCache();
                mBuddhaChantDaoHelper.clearDataForMediaCache();

                // One event goes out for each file type (Audio, Video, Doc, Book). Each has the
                // download-return code and 1, so screens listening for any of these types can
                // refresh.
                EventBusUtil.sendEvent(new MessageEvent(GlobalConfig.getCodeBackFromDownload(), EnumType.CommonFileType.Audio.getType(), 1));
                EventBusUtil.sendEvent(new MessageEvent(GlobalConfig.getCodeBackFromDownload(), EnumType.CommonFileType.Video.getType(), 1));
                EventBusUtil.sendEvent(new MessageEvent(GlobalConfig.getCodeBackFromDownload(), EnumType.CommonFileType.Doc.getType(), 1));
                EventBusUtil.sendEvent(new MessageEvent(GlobalConfig.getCodeBackFromDownload(), EnumType.CommonFileType.Book.getType(), 1));

                MyToast.show(mContext, mContext.getString(R.string.delete_down_info_3));
                // Only the total row and the download row are refreshed, because the cache path 4
                // was not touched.
                setItemDes(CacheActivity.title_setting_2, "");
                setItemDes(CacheActivity.title_setting_3, "");
                hideDialog();
            }
        });
        mAsyncTaskTools.execute();
    }

    /**
     * Type 0 adds paths 4, 5, 0 and 1, which is the sum of type 1 (paths 5, 0, 1) and type 2 (path
     * 4). For example, 30 MB of downloads plus 10 MB of cache shows as a 40 MB total. An unknown
     * type gives 0.
     */
    private String getSizeByType(int type) {
        long capacity = 0;
        try {
            switch (type) {
                case 0:
                    capacity += FileHelper.getDirSize(FileHelper.getSdCardCachePath(getApplicationContext(), 4));//缓存
                    capacity += FileHelper.getDirSize(FileHelper.getSdCardCachePath(getApplicationContext(), 5));
                    capacity += FileHelper.getDirSize(FileHelper.getSdCardCachePath(getApplicationContext(), 0));//下载
                    capacity += FileHelper.getDirSize(FileHelper.getSdCardCachePath(getApplicationContext(), 1));//下载
                    break;
                case 1:
                    capacity += FileHelper.getDirSize(FileHelper.getSdCardCachePath(getApplicationContext(), 5));
                    capacity += FileHelper.getDirSize(FileHelper.getSdCardCachePath(getApplicationContext(), 0));//下载
                    capacity += FileHelper.getDirSize(FileHelper.getSdCardCachePath(getApplicationContext(), 1));//下载
                    break;
                case 2:
                    capacity += FileHelper.getDirSize(FileHelper.getSdCardCachePath(getApplicationContext(), 4));//缓存

                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return CommonUtils.getSizeString(capacity);
    }

    /**
     * Reached through the binding class's listener on btn_return.
     */
    @OnClick(R.id.btn_return)
    public void onViewClicked() {
        onBackPressed();
    }


    @Override
    protected void onDestroy() {
        // Cancelling here stops deletion work that has not started yet. onPostExecute also checks
        // mDestroy in case it runs anyway.
        if(mAsyncTaskTools != null)
            mAsyncTaskTools.cancel(true);
        super.onDestroy();
    }
}
