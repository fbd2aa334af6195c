package com.renviza.base;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.renviza.hdzg.R;
import com.renviza.hdzg.util.CommonUtils;
import com.renviza.hdzg.web.JsApiCall;

import wendu.dsbridge.DWebView;

/**
 * Base of the screens that show a web page. The subclass sets its layout, which holds a DWebView
 * with id webView (optionally inside a container with id view_webview), and calls getWebViews()
 * from init() before loadPage(). Until the subclass sets a title, the page's own title is shown.
 */
public abstract class BaseWebActivity extends MyBaseActivity {
    protected DWebView mWebView;
    protected View mLayoutWebView;
    protected String mUrl;

    protected void getWebViews() {
        mWebView = findViewById(R.id.webView);
        mLayoutWebView = findViewById(R.id.view_webview);
        if (mLayoutWebView == null) {
            mLayoutWebView = mWebView;
        }
        mWebView.addJavascriptObject(new JsApiCall(mContext), null);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(false);
        settings.setUserAgentString(settings.getUserAgentString() + " hdzg/" + CommonUtils.getVersionName(mContext));
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                View txtTitle = findViewById(R.id.txt_title);
                if (mIsNetTile && txtTitle instanceof TextView) {
                    ((TextView) txtTitle).setText(title);
                }
            }
        });
    }

    /**
     * Loads an address, or shows the text as HTML when it is not an address.
     */
    protected void loadPage(String urlOrHtml) {
        if (urlOrHtml != null && urlOrHtml.matches("(?i)(https?|file)://\\S*")) {
            mWebView.loadUrl(urlOrHtml);
        } else {
            mWebView.loadDataWithBaseURL(null, urlOrHtml, "text/html", "utf-8", null);
        }
    }

    protected String getHtmlData(String bodyHTML) {
        return MyBaseFragment.getHtmlData(bodyHTML);
    }

    /**
     * A transparent page lets the screen below show through it.
     */
    protected void setTransparent(boolean transparent) {
        if (transparent) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mLayoutWebView.setBackgroundColor(Color.TRANSPARENT);
            mWebView.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            mWebView.stopLoading();
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
