/*
 * Base fragment that shares the activity base's EventBus hooks, its single tracked AsyncTaskTools
 * and its loading-dialog helpers. It also reads an optional "pos" argument into mFragmentPos
 * during onCreate. Each setUserVisibleHint call routes to onVisible or onInvisible, and onVisible
 * calls the setLazyLoad hook. Separately, lazyInit runs on the first onResume. getHtmlData wraps
 * an HTML body in a page with a viewport and fixed styling.
 */
package com.renviza.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.annotation.Nullable;

import com.renviza.hdzg.ui.dialog.LoadingDialog;
import com.renviza.hdzg.util.AsyncTaskTools;
import com.renviza.hdzg.util.eventbus.EventBusUtil;
import com.renviza.hdzg.util.eventbus.MessageEvent;
import com.renviza.hdzg.util.fgback.BackHandledFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyBaseFragment extends BackHandledFragment {
    protected boolean isFirst = false;
    protected boolean isVisible;
    protected View mRootView;

    protected Context mContext;
    protected Activity mActivity;
    protected int mFragmentPos = 0; // 从参数"pos"读取的fragment位置

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cleared before EventBus registration so events delivered from then on pass the mDestroy
        // check.
        mDestroy = false;
        mActivity = getActivity();
        if (isRegisterEventBus()) EventBusUtil.register(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without a "pos" key, mFragmentPos stays 0.
            if (bundle.containsKey("pos")) mFragmentPos = bundle.getInt("pos");
        }
    }

    /**
     * Must return the same value in onCreate and onDestroy, because both read it to register and
     * unregister.
     */
    protected boolean isRegisterEventBus() {
        return false;
    }

    protected void receiveEvent(MessageEvent event) /*接收到分发到事件*/ {
    }

    protected void receiveStickyEvent(MessageEvent event) /*接收到分发到粘性事件*/ {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent event) {
        // Regular events that arrive after onDestroy are dropped; sticky events below have no such
        // check.
        if (event != null/*接收Event为非空对象*/ && !mDestroy/*界面未销毁*/) {
            receiveEvent(event);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onStickyEventBusCome(MessageEvent event) {
        if (event != null/*接收Event为非空对象*/) {
            receiveStickyEvent(event);
        }
    }
    ////////////////////////////////以上开始：EventBus相关/////////////////////////////////

    ////////////////////////////////以下开始：AsyncTask相关/////////////////////////////////
    protected AsyncTaskTools mAsyncTaskTools;
    protected boolean mDestroy = false;

    /**
     * Only the latest returned task is tracked. With cancelThisAsync false, the previous one is
     * left running and is not cancelled on destroy.
     */
    public AsyncTaskTools LoadAsyncTask(boolean cancelThisAsync) {
        if (cancelThisAsync)
            cancelAsyncTask();
        mAsyncTaskTools = new AsyncTaskTools();
        return mAsyncTaskTools;
    }

    private void cancelAsyncTask() {
        if (mAsyncTaskTools != null && !mAsyncTaskTools.isCancelled()) {
            mAsyncTaskTools.cancel(true);
            mAsyncTaskTools = null;
        }
    }
    ////////////////////////////////以上结束：AsyncTask相关/////////////////////////////////


    protected static String getHtmlData(String bodyHTML) {
        // bodyHTML is inserted as-is, so it must already be markup. A null body is concatenated as
        // the text "null".
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, " +
                "initial-scale=1.0, user-scalable=no\"> <style>html{padding:15px;} body{word-wrap" +
                ":break-word;font-size:13px;padding:0px;margin:0px} p{padding:0px;margin:0px;font-" +
                "size:13px;color:#222222;line-height:1.3;} img{padding:0px,margin:0px;max-width:100%; width:auto; height:auto;}</style></head>";
        return head + "<body>" + bodyHTML + "</body></html>";
    }

    protected void lazyInit() {
    }

    protected void setLazyLoad() {
    }

    //////////////////////////////////以下开始：资源释放相关///////////////////////////////////

    @Override
    public void onDestroy() {
        mDestroy = true;
        // Reset so that if this instance goes through onCreate and onResume again, lazyInit runs
        // again.
        mLazyInitDone = false;
        cancelAsyncTask();
        super.onDestroy();
        if (isRegisterEventBus()) EventBusUtil.unregister(this);  /*从事件总管处取消注册*/
    }


    //////////////////////////////////以下开始：切换模式调用///////////////////////////////////

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each call fires onVisible or onInvisible, even if the hint did not change. Repeated true
        // values call setLazyLoad each time.
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    protected void onVisible() {
        setLazyLoad();
    }

    protected void onInvisible() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // lazyInit runs once per instance, on the first resume, not on later resumes. It keeps
        // its own flag: isFirst is the subclasses' "setLazyLoad still pending" flag.
        if (!mLazyInitDone) {
            lazyInit();
            mLazyInitDone = true;
        }
    }

    private boolean mLazyInitDone = false;
    ////////////////////////////////////////以下开始：Dialog处理//////////////////////////////////////

    private LoadingDialog dialog;

    public void hideDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public void showDialog() {
        if (dialog == null) {
            dialog = new LoadingDialog(mContext);
        }
        dialog.show();
    }

    /**
     * Behaves the same as hideDialog: dismisses the dialog and drops it, so the next showDialog
     * builds a new one.
     */
    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    protected void executeByMessage(Message msg) {

    }
}
