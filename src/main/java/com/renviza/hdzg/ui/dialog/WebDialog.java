/*
 * Shows a web page inside a modal dialog with two buttons, either of which closes it. The
 * constructors store the context (and the URL, for the two-argument one) and turn off both
 * back-key and outside-touch cancelling. On first creation, onCreate inflates the layout, looks up
 * the views, wires both buttons to this class and then configures and loads the DWebView, in that
 * order because each step uses fields filled by the one before. A JsApiCall object is registered
 * with the bridge before the page loads. A button tap tears the WebView down, dismisses the dialog
 * and only then notifies the listener set for that button.
 */
package com.renviza.hdzg.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.renviza.hdzg.R;
import com.renviza.hdzg.interfaces.ISureBtnClickListener;
import com.renviza.hdzg.util.CommonUtils;
import com.renviza.hdzg.web.JsApiCall;
import com.renviza.kdmsp.tool.LogHelper;

import wendu.dsbridge.DWebView;

public class WebDialog extends Dialog implements View.OnClickListener {

    /**
     * Notified with true after dismissal when btn_exit is tapped; if null, the tap only closes the
     * dialog.
     */
    private ISureBtnClickListener mIRightBtnClickListener;
    /**
     * Notified with true after dismissal when btn_know is tapped; if null, the tap only closes the
     * dialog.
     */
    private ISureBtnClickListener mILeftBtnClickListener;
    private String mUrl;
    private Context mContext;

    public void setOnRightBtnClickListener(ISureBtnClickListener listener) {
        this.mIRightBtnClickListener = listener;
    }


    public void setOnLeftBtnClickListener(ISureBtnClickListener listener) {
        this.mILeftBtnClickListener = listener;
    }


    /**
     * The left button maps to btn_know and the right button to btn_exit; onClick tells them apart
     * by view id, not by these fields.
     */
    private TextView mBtnLeft;
    private TextView mBtnRight;
    private DWebView mWebView;


    public WebDialog(Context context, String url) {
        super(context, R.style.Theme_No_Title_Dialog);
        mContext = context;
        mUrl = url;
        // With both flags off, the dialog can only close through the two buttons or a dismiss call
        // made in code.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    public WebDialog(Context context) {
        super(context, R.style.Theme_No_Title_Dialog);
        mContext = context;
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_web);
        getWindow().setGravity(Gravity.CENTER);
        // Centred, as wide as the screen, and only as tall as the layout's content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The views must be found first, because setListener and initWebView dereference these
        // fields.
        getView();
        setListener();
        init();
    }

    private void getView() {
        mBtnLeft = (TextView) findViewById(R.id.btn_know);
        mBtnRight = (TextView) findViewById(R.id.btn_exit);
        mWebView = (DWebView) findViewById(R.id.mWebview);
    }

    private void setListener() {
        mBtnRight.setOnClickListener(this);
        mBtnLeft.setOnClickListener(this);
    }

    private void init() {
        initWebView();
        loadUrl();
    }

    private void loadUrl() {
        mWebView.loadUrl(mUrl);
    }

    private void initWebView() {
        // Registered with a null namespace before any page loads, so scripts on the first page can
        // already use it.
        JsApiCall jsApiCall = new JsApiCall(mContext);
        mWebView.addJavascriptObject(jsApiCall, null);

        mWebView.getSettings().setSupportZoom(false);
        mWebView.getSettings().setBuiltInZoomControls(false);
        mWebView.getSettings().setDisplayZoomControls(false);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setSavePassword(false);

        // An app-private directory named "database"; its only use here is as the geolocation
        // database path.
        String cacheDirPath = mContext.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        //添加请求头
        String userAgent = mWebView.getSettings().getUserAgentString();

        // Keeps the default agent and appends " hdzg/" plus the app's version name, so pages can
        // recognise requests coming from this app.
        mWebView.getSettings().setUserAgentString(userAgent + " hdzg/" + CommonUtils.getVersionName(mContext));


        mWebView.getSettings().setGeolocationEnabled(true);
        //设置定位的数据库路径
        mWebView.getSettings().setGeolocationDatabasePath(cacheDirPath);
        mWebView.getSettings().setDomStorageEnabled(true);
        // 设置缓存
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        mWebView.getSettings().setDatabaseEnabled(true);

        //是否允许加载图片
        mWebView.getSettings().setBlockNetworkImage(false);
        //是否允许播放视频 不需要用户点击
        mWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);

        mWebView.getSettings().setSupportMultipleWindows(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int mixedContentMode = mWebView.getSettings().getMixedContentMode();
            mWebView.getSettings().setMixedContentMode(mixedContentMode);
        }
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogHelper.customLogging(url);
                view.loadUrl(url);
                return true;

            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Load errors are only written to the log with their code; nothing is shown to the
                // user from here.
                LogHelper.errorLogging("errorCode = " + errorCode);
            }
        });


        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public Bitmap getDefaultVideoPoster() {
                // Supplies a 1×1 ARGB_8888 bitmap as the poster shown before a video starts; if
                // creating it throws, the platform default is used instead.
                Bitmap bitmap = null;
                try {
                    bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
                } catch (Exception e) {
                    bitmap = super.getDefaultVideoPoster();
                }

                return bitmap;

            }


            /**
             * 申请定位权限
             */
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // 直接授予定位权限
                callback.invoke(origin, true, false);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            /**
             * 加载网页标题
             *
             * @param view
             * @param title 网页标题
             */
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

            }

            // Hold the fullscreen video view between onShowCustomView and onHideCustomView so that
            // it can be removed later.
            CustomViewCallback mCallback;
            View mCustomView;

            /**
             * 全屏播放配置
             */
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // Hides the page and adds the fullscreen view to the WebView's own parent, filling
                // it, so the video takes the page's place inside the dialog.
                mWebView.setVisibility(View.GONE);
                mCustomView = view;
                ((ViewGroup) mWebView.getParent()).addView(view, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                mCallback = callback;
                super.onShowCustomView(view, callback);

            }

            /**
             * 非全屏播放配置
             */
            @Override
            public void onHideCustomView() {
                // Removes the view only if one was added, so an extra hide call does nothing to
                // the parent.
                if (mCustomView != null) {
                    ((ViewGroup) mWebView.getParent()).removeView(mCustomView);
                    mCustomView = null;
                }
                mWebView.setVisibility(View.VISIBLE);
                super.onHideCustomView();
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {

                return true;

            }
        });

        mWebView.setOnCustomScrollChangeListener(new DWebView.ScrollInterface() {
            @Override
            public void onPageEnd(int x, int y, int oldx, int oldy) {

            }

            @Override
            public void onPageTop(int x, int y, int oldx, int oldy) {

            }

            @Override
            public void onScrollChanged(int x, int y, int oldx, int oldy) {

            }
        });

    }

    @Override
    public void onClick(View v) {
        // The WebView is stopped, cleared and destroyed before the switch runs, so after either
        // button this dialog's page cannot be used again.
        if (mWebView != null) {
            mWebView.stopLoading();
            mWebView.getSettings().setJavaScriptEnabled(false);
            mWebView.clearHistory();
            mWebView.removeAllViews();
            mWebView.destroy();
        }
        // Each case dismisses first and then calls its listener; both pass true, so a caller tells
        // the buttons apart only by which setter it used.
        switch (v.getId()) {
            case R.id.btn_know:
                dismiss();
                if (mILeftBtnClickListener != null) {
                    mILeftBtnClickListener.onSureBtnClicked(true);
                }
                break;
            case R.id.btn_exit:
                dismiss();
                if (mIRightBtnClickListener != null) {
                    mIRightBtnClickListener.onSureBtnClicked(true);
                }
                break;
        }
    }

}
