/*
 * Shows one chant, picked by the id passed in the launching intent, in the inherited web view and
 * lets the user share it. When online, loadNetData fetches the chant in an async task and then
 * calls bindData; when offline, it calls bindData right away. bindData reads the chant from the
 * local DAO, loads either its file URL or HTML built from its description, and shows the music bar
 * on scroll. The share icon opens a dialog, and the chosen platform id sends the chant to the
 * system text share or to ShareService.
 */
package com.renviza.hdzg.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.renviza.base.BaseWebActivity;
import com.renviza.greendao.BuddhaChant;
import com.renviza.hdzg.R;
import com.renviza.hdzg.biz.BuddhaChantService;
import com.renviza.hdzg.interfaces.ISureBtnClickListener;
import com.renviza.hdzg.model.ShareModel;
import com.renviza.hdzg.service.ShareService;
import com.renviza.hdzg.ui.dialog.ShareDialog;
import com.renviza.hdzg.util.AsyncTaskTools;
import com.renviza.hdzg.util.EXNetWorkHelper;
import com.renviza.hdzg.util.EXStringHelper;
import com.renviza.hdzg.util.ShareUtils;
import com.renviza.hdzg.view.CustomScrollView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import wendu.dsbridge.DWebView;

/**
 * 任务：佛门晨钟<br>
 *
 */

public class FMCCActivity extends BaseWebActivity {

    private int mChantId = 0;
    private BuddhaChantService mBuddhaChantService;
    private BuddhaChant mBuddhaChant;
    @BindView(R.id.mTextView)
    HtmlTextView mTextView;
    @BindView(R.id.layout_scrollView)
    CustomScrollView layoutScrollView;
    @BindView(R.id.txt_title_icon_2)
    ImageView txtTitleIcon2;

    /**
     * Starts this screen with the chant id stored under "server_id", the key init reads back.
     */
    public static void open(Context ctx, int serverId) {
        Bundle bundle = new Bundle();
        bundle.putInt("server_id", serverId);
        ctx.startActivity(new Intent(ctx, FMCCActivity.class).putExtras(bundle));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and ButterKnife binds the fields before super.onCreate runs, so base
        // setup that touches these views finds them already bound.
        this.setContentView(R.layout.activity_fmcc);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        initMusic();
    }


    @Override
    protected void init() {
        super.init();
        getWebViews();
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            // When the key is missing, mChantId keeps its default of 0.
            if (bundle.containsKey("server_id")) {
                mChantId = bundle.getInt("server_id");
            }
        }
        this.txtTitleIcon2.setImageResource(R.mipmap.btn_share);
        this.txtTitleIcon2.setVisibility(View.VISIBLE);

        mBuddhaChantService = new BuddhaChantService(mContext);
        // The service must exist before this call, because both the online and the offline path
        // use mBuddhaChantService.
        loadNetData();
    }

    private void bindData() {
        // bindData always looks the chant up again in the local DAO by mChantId, so this value
        // replaces whatever doInBackground assigned.
        mBuddhaChant = mBuddhaChantService.getBuddhaChantDaoHelper().getEntity(mChantId);
        if (mBuddhaChant == null) {
            return;
        }

        this.setTitle(mBuddhaChant.getChantName());
        String strUrl = mBuddhaChant.getChantFile();
        // When the chant has no file URL, its description is wrapped as HTML and that string is
        // passed to loadPage instead.
        if (TextUtils.isEmpty(strUrl)) {
            strUrl = getHtmlData(mBuddhaChant.getChantDes());
        }

        mLayoutWebView.setVisibility(View.VISIBLE);
        loadPage(strUrl);

        // Any scroll shows the music bar and reaching the page end hides it; INVISIBLE keeps the
        // bar's space in the layout, and reaching the top does nothing.
        mWebView.setOnCustomScrollChangeListener(new DWebView.ScrollInterface() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                bottomBtnMusicLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageEnd(int l, int t, int oldl, int oldt) {
                bottomBtnMusicLayout.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onPageTop(int l, int t, int oldl, int oldt) {

            }
        });
    }

    private void loadNetData() {
        // When offline, the fetch is skipped and the chant is bound straight from local storage.
        if (!EXNetWorkHelper.isNetworkAvailable(mContext, false)) {
            bindData();
            return;
        }
        showDialog();
        AsyncTaskTools asyncTaskTools = LoadAsyncTask(true);
        asyncTaskTools.setAsyncTaskListener(new AsyncTaskTools.AsyncTaskListener() {
            @Override
            public Integer doInBackground() {
                // The returned null is not used by onPostExecute.
                mBuddhaChant = mBuddhaChantService.getBuddhaChantOne(mChantId);
                return null;
            }

            @Override
            public void onPostExecute(Integer result) {
                // The progress dialog is closed before binding, so it is gone even if bindData
                // finds no chant.
                hideDialog();
                bindData();
            }
        });
        asyncTaskTools.start();
    }

    @Override
    protected void onDestroy() {
        // Clears Glide's in-memory image cache when the screen is destroyed.
        Glide.get(this.mContext).clearMemory();
        super.onDestroy();
    }

    @OnClick(R.id.txt_title_icon_2)
    public void onViewClicked() {
        if (!EXNetWorkHelper.isNetworkAvailable(mContext, true)) {
            return;
        }
        // If no chant was loaded, the share button does nothing.
        if (mBuddhaChant == null) {
            return;
        }

        ShareDialog shareDialog = new ShareDialog(this.mContext);
        shareDialog.setCancelable(true);
        shareDialog.setCanceledOnTouchOutside(true);
        shareDialog.show();
        shareDialog.setOnSureBtnClickListener(new ISureBtnClickListener() {
            @Override
            public void onSureBtnClicked(Object result) {
                if (result == null) {
                    return;
                }
                try {
                    // The dialog result is expected to be an Integer platform id; a failed cast or
                    // any error while building the link is caught here and only printed.
                    Integer platformId = (Integer) result;
                    String chantInfoUrl = ShareUtils.getChantDesUrl(mContext, mBuddhaChant.getWallpaperSrc(), 3);
                    shareMethod(platformId, chantInfoUrl);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Builds a ShareModel from the loaded chant. Platform id -100 sends plain text through a
     * system ACTION_SEND intent instead of the share service.
     */
    private void shareMethod(int platformId, String url) {
        ShareModel shareModel = new ShareModel();
        shareModel.setType(1);
        shareModel.setPlatform(platformId);
        shareModel.setTitle(mBuddhaChant.getChantName());
        shareModel.setResType(ShareUtils.ResType.Media.getType());
        shareModel.setImageUrl(EXStringHelper.getShareImgUrl(mContext, mBuddhaChant.getCoverImg()));
        shareModel.setUrl(url);
        // The short description is used when it is non-empty; otherwise the full description is
        // used.
        shareModel.setContent(TextUtils.isEmpty(mBuddhaChant.getChantShortDes()) ? mBuddhaChant.getChantDes() : mBuddhaChant.getChantShortDes());
        shareModel.setResId(0);

        if (platformId == -100) {
            Intent stringIntent = new Intent();
            stringIntent.setAction(Intent.ACTION_SEND);
            // The text is a fixed prefix, the title, " : " and the share URL.
            stringIntent.putExtra(Intent.EXTRA_TEXT, "\u5b66\u4fee\u4f5b\u6cd5\u7c7bApp " + shareModel.getTitle() + " : " + url);
            // FLAG_ACTIVITY_NEW_TASK lets the intent start even when mContext is not an activity.
            stringIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            stringIntent.setType("text/plain"); //纯文本
            mContext.startActivity(stringIntent);
        } else {
            Intent intent = new Intent(mContext, ShareService.class);
            Bundle bundle = new Bundle();
            // The whole model is passed as a Parcelable under "value", and setPackage keeps the
            // service intent inside this app.
            bundle.putParcelable("value", shareModel);
            intent.setPackage(mContext.getPackageName());
            intent.putExtras(bundle);
            mContext.startService(intent);
        }
    }
}
