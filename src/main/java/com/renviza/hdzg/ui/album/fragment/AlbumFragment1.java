/*
 * Shows the description of one album from local storage inside a bridged web view. The album id
 * and a display type come from the fragment arguments. init runs from onActivityCreated, after
 * ButterKnife has bound the views in onCreateView; it reads the album entity, picks the
 * description text, and either renders it as HTML or loads it as a URL. initWebView sets up the
 * settings, link handling and full-screen video before any content loads. Scroll events go to an
 * optional IRefreshFragment, and onDestroyView tears the web view down before the bindings are
 * cleared.
 */
package com.renviza.hdzg.ui.album.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renviza.base.MyBaseFragment;
import com.renviza.greendao.BuddhaChantAlbum;
import com.renviza.hdzg.R;
import com.renviza.hdzg.biz.BuddhaChantAlbumService;
import com.renviza.hdzg.interfaces.IRefreshFragment;
import com.renviza.hdzg.util.CommonUtils;
import com.renviza.hdzg.view.CustomScrollView;
import com.renviza.hdzg.web.JsApiCall;
import com.renviza.kdmsp.tool.LogHelper;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import wendu.dsbridge.DWebView;

public class AlbumFragment1 extends MyBaseFragment {
    @BindView(R.id.info_content)
    HtmlTextView infoContent;
    @BindView(R.id.layout_scrollView)
    CustomScrollView layoutScrollView;
    Unbinder unbinder;

    /**
     * Album id from the "server_id" argument; it stays 0 when the argument is absent and is still
     * passed to the entity lookup.
     */
    private int mAlbumID;
    /**
     * Display type from the "type" argument; any positive value hides the title view.
     */
    private int mType = 0;
    /**
     * Full-screen view handed over by the web view for video playback; it is non-null only while
     * attached to the window's decor view.
     */
    private View mCustomView;
    @BindView(R.id.mWebView)
    DWebView mWebView;
    @BindView(R.id.info_title)
    TextView infoTitle;

    /**
     * The listener is read at each scroll event, so it can be set or replaced at any time; null
     * silences the callbacks.
     */
    public void setIRefreshFragment(IRefreshFragment mIRefreshFragment) {
        this.mIRefreshFragment = mIRefreshFragment;
    }

    private IRefreshFragment mIRefreshFragment;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View mView = inflater.inflate(R.layout.fg_album_detail_1, container, false);
        // mContext is set here, before init uses it for the service, the JavaScript object and the
        // settings.
        mContext = getActivity();
        // Binding must happen before init touches infoTitle or mWebView; the returned Unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the bound views exist when init uses them.
        init();
    }

    private void init() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("server_id")) {
                mAlbumID = bundle.getInt("server_id");
            }
            if (bundle.containsKey("type")) {
                mType = bundle.getInt("type");
            }
        }
        // Example: type 1 hides the title, while type 0 or a missing argument keeps it.
        if (mType > 0) {
            infoTitle.setVisibility(View.GONE);
        }

        // When no entity is found, the web view is neither configured nor loaded and stays as the
        // layout defines it.
        BuddhaChantAlbum mBuddhaChantAlbum = new BuddhaChantAlbumService(mContext).getEntity(mAlbumID);
        if (mBuddhaChantAlbum != null) {
            String descText = mBuddhaChantAlbum.getSpecialDes();
            // Fallback order is full description, then short description, then a fixed
            // placeholder, so descText is never empty below.
            if (TextUtils.isEmpty(descText)) {
                descText = mBuddhaChantAlbum.getSpeicalShortDes();
            }
            if (TextUtils.isEmpty(descText)) {
                descText = "暂无内容";
            }
            // Settings and clients are installed before any load call, so the first page already
            // uses them.
            initWebView();
            mWebView.setVisibility(View.VISIBLE);
            // Text beginning with "http" (which also covers "https") is loaded as a page; anything
            // else is wrapped by getHtmlData and loaded as inline HTML with a null base URL.
            if (!descText.startsWith("http")) {
                String content = getHtmlData(descText);
                mWebView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
            } else {
                mWebView.loadUrl(descText);
            }
            // Registered after initWebView, whose own scroll listener does nothing; ordinary
            // scrolling reports 0, reaching the page end reports 1, and reaching the top reports
            // nothing.
            mWebView.setOnCustomScrollChangeListener(new DWebView.ScrollInterface() {
                @Override
                public void onScrollChanged(int l, int t, int oldl, int oldt) {
                    if (mIRefreshFragment != null) {
                        mIRefreshFragment.OnRefreshListener(0);
                    }
                }

                @Override
                public void onPageEnd(int l, int t, int oldl, int oldt) {
                    if (mIRefreshFragment != null) {
                        mIRefreshFragment.OnRefreshListener(1);
                    }
                }

                @Override
                public void onPageTop(int l, int t, int oldl, int oldt) {
                }
            });
        }
    }

    private void initWebView() {
        // Exposes the JsApiCall methods to page scripts, with no namespace given.
        JsApiCall jsApiCall = new JsApiCall(mContext);
        mWebView.addJavascriptObject(jsApiCall, null);

        mWebView.getSettings().setSupportZoom(false);
        mWebView.getSettings().setBuiltInZoomControls(false);
        mWebView.getSettings().setDisplayZoomControls(false);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setSavePassword(false);

        String userAgentString = mWebView.getSettings().getUserAgentString();
        // Example: an existing agent string "X" becomes "X hdzg/" followed by the app's version
        // name.
        userAgentString = userAgentString + " hdzg/" + CommonUtils.getVersionName(mContext);
        mWebView.getSettings().setUserAgentString(userAgentString);

        // 地理定位
        String dir = mContext.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        mWebView.getSettings().setGeolocationEnabled(true);
        mWebView.getSettings().setGeolocationDatabasePath(dir);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        mWebView.getSettings().setDatabaseEnabled(true);
        mWebView.getSettings().setBlockNetworkImage(false);
        // Media on the page may start playing without a tap.
        mWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);

        mWebView.getSettings().setSupportMultipleWindows(false);// 关闭webview中多窗口
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebView.getSettings().setMixedContentMode(mWebView.getSettings().getMixedContentMode());
        }

        mWebView.setWebViewClient(new android.webkit.WebViewClient() {
            @Override
            public void onPageStarted(android.webkit.WebView view, String url, android.graphics.Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(android.webkit.WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
                LogHelper.customLogging(url);
                return true;
            }

            @Override
            public void onReceivedError(android.webkit.WebView view, int errorCode, String description, String failingUrl) {
                // Load errors are only logged by code; what the web view shows is left as it is.
                LogHelper.errorLogging("errorCode = " + errorCode);
            }
        });
        mWebView.setWebChromeClient(new android.webkit.WebChromeClient() {

            private android.webkit.WebChromeClient.CustomViewCallback mCallback;

            @Override
            public Bitmap getDefaultVideoPoster() {
                try {
                    // A 1x1 bitmap replaces the default video poster; if creating it throws, the
                    // platform poster is used instead.
                    Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
                    return bitmap;
                } catch (Exception e) {
                    return super.getDefaultVideoPoster();
                }
            }

            // 配置权限（同样在WebChromeClient中实现）
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, android.webkit.GeolocationPermissions.Callback callback) {
                // Each location request is granted at once, with no prompt shown to the user.
                callback.invoke(origin, true, false);//注意个函数，第二个参数就是是否同意定位权限，第三个是是否希望内核记住
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            @Override
            public void onReceivedTitle(android.webkit.WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public void onProgressChanged(android.webkit.WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onShowCustomView(View view, android.webkit.WebChromeClient.CustomViewCallback callback) {
                // Entering full-screen hides the page, drops any earlier custom view, then
                // attaches the new one over the whole window through the decor view.
                mWebView.setVisibility(View.GONE);
                this.mCallback = callback;
                removeCustomView();
                mCustomView = view;
                ((ViewGroup) getActivity().getWindow().getDecorView()).addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                super.onShowCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                // Leaving full-screen detaches the custom view and shows the page again.
                removeCustomView();
                mWebView.setVisibility(View.VISIBLE);
                super.onHideCustomView();
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, android.webkit.WebChromeClient.FileChooserParams fileChooserParams) {
                // Returning true claims the file chooser request; no chooser is opened here.
                return true;
            }

        });
        // init registers its own reporting listener after this call.
        mWebView.setOnCustomScrollChangeListener(new DWebView.ScrollInterface() {

            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
            }

            @Override
            public void onPageEnd(int l, int t, int oldl, int oldt) {
            }

            @Override
            public void onPageTop(int l, int t, int oldl, int oldt) {
            }
        });
    }


    /**
     * Detaches the custom view from whatever parent holds it and forgets it; when no custom view
     * is shown, it only resets the field.
     */
    private void removeCustomView() {
        if (mCustomView != null && mCustomView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mCustomView.getParent()).removeView(mCustomView);
        }
        mCustomView = null;
    }

    @Override
    public void onDestroyView() {
        // Any full-screen video view is removed first, because it lives in the decor view rather
        // than the fragment's layout.
        removeCustomView();
        // The web view is stopped and destroyed before unbind, because unbind sets mWebView to
        // null.
        if (mWebView != null) {
            mWebView.stopLoading();
            mWebView.getSettings().setJavaScriptEnabled(false);
            mWebView.clearHistory();
            mWebView.removeAllViews();
            mWebView.destroy();
        }
        super.onDestroyView();
        unbinder.unbind();
    }
}
