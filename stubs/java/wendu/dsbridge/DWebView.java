package wendu.dsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Small replacement for the DSBridge web view (not served here): a WebView that hands a Java
 * object's @JavascriptInterface methods to the page under a namespace ("dsbridge" when none is
 * given), and reports scrolling, the top and the end of the page to a ScrollInterface.
 */
public class DWebView extends WebView {
    private ScrollInterface mScrollInterface;

    public interface ScrollInterface {
        void onScrollChanged(int l, int t, int oldl, int oldt);

        void onPageEnd(int l, int t, int oldl, int oldt);

        void onPageTop(int l, int t, int oldl, int oldt);
    }

    public DWebView(Context context) {
        super(context);
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    public void addJavascriptObject(Object object, String namespace) {
        addJavascriptInterface(object, namespace == null || namespace.isEmpty() ? "dsbridge" : namespace);
    }

    public void setOnCustomScrollChangeListener(ScrollInterface scrollInterface) {
        mScrollInterface = scrollInterface;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mScrollInterface == null) {
            return;
        }
        mScrollInterface.onScrollChanged(l, t, oldl, oldt);
        if (t == 0) {
            mScrollInterface.onPageTop(l, t, oldl, oldt);
        } else if (t + getHeight() >= computeVerticalScrollRange()) {
            mScrollInterface.onPageEnd(l, t, oldl, oldt);
        }
    }
}
