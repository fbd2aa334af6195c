/*
 * Runs one social share per start command. The start intent's "value" extra holds a ShareModel,
 * and its platform code selects a OnekeyShare setup for WeChat Moments, a WeChat friend, Sina
 * Weibo or QQ, each with its own text length rule. The share SDK callbacks post SHARE_OK,
 * SHARE_ERROR or SHARE_CANCLE to a Handler, and excute turns these into toasts and a static
 * OnInfoListener call: 1 for success, 0 otherwise. Error and cancel then broadcast
 * ACTION_STOP_SELF. The receiver registered in onStartCommand handles that broadcast by setting
 * mIsStop, stopping the service and unregistering itself, while onDestroy clears the listener and
 * unregisters again, logging any failure.
 */
package com.renviza.hdzg.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.renviza.hdzg.R;
import com.renviza.hdzg.biz.UserInfoService;
import com.renviza.hdzg.model.ShareModel;
import com.renviza.kdmsp.tool.LogHelper;
import com.renviza.kdmsp.tool.MyToast;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * 分享服务  支持分享状态
 */
public class ShareService extends Service {
    public static String ACTION_SELF = "com.renviza.hdzg.service.ShareService";
    /**
     * Broadcast that ends the share; sentStopService sends it, including after errors and cancels.
     */
    public static String ACTION_STOP_SELF = "com.renviza.hdzg.service.ShareService.stop.self";
    /**
     * Message codes that the SDK callbacks post to handlerController and that excute dispatches
     * on.
     */
    private final int SHARE_ERROR = 1;
    private final int SHARE_OK = 2;
    private final int SHARE_CANCLE = 3;
    // 用户信息服务
    private UserInfoService mUserInfoService;
    // 数据
    private ShareModel mShareModel;
    // 服务
    private Context mContext;
    /**
     * Set when the stop broadcast arrives so any later toast is suppressed; each new start command
     * resets it.
     */
    private boolean mIsStop = false;

    /**
     * onCreate
     */
    @Override
    public void onCreate() {
        mContext = this;
        mUserInfoService = new UserInfoService(mContext);
        LogHelper.customLogging("onCreate");
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogHelper.customLogging("onStartCommand");
        // Reset because one instance can receive several start commands, and a new share should
        // toast again.
        mIsStop = false;
        // Registered on every start; the receiver unregisters itself on stop, and onDestroy tries
        // again.
        registerSwitchBroadcastRecv();
        if (intent != null) {
            mShareModel = intent.getParcelableExtra("value");
            // The platform code from the model picks the switch branch inside share.
            share(mShareModel.getPlatform());
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        // Clearing the static listener here drops the caller's reference, so a caller has to set
        // it again before the next share.
        if (mOnInfoListener != null) {
            mOnInfoListener = null;
        }
        try {
            // Throws if the stop receiver has already unregistered itself; the exception is only
            // logged.
            unregisterReceiver(switchReceiver);
        } catch (Exception e) {
            LogHelper.errorLogging("解除分享服务广播接收器");
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Platform codes compared with ShareModel.getPlatform(); any other value, such as TYPE_LOCAL,
     * reaches the default branch, so the dialog opens with only the title and text set and no
     * platform chosen.
     */
    public static final int TYPE_WX = 0;
    public static final int TYPE_XL = 1;
    public static final int TYPE_WXFriend = 2;
    public static final int TYPE_QQFriend = 3;
    public static final int TYPE_LOCAL = -100;

    private void share(int platform) {
        try {
            OnekeyShare oks = new OnekeyShare();
            // 关闭sso授权
            oks.disableSSOWhenAuthorize();
            // 标题
            if (TextUtils.isEmpty(mShareModel.getTitle())) {
                // When the model has no title, the share string resource is used instead.
                oks.setTitle(getString(R.string.share));
            } else {
                oks.setTitle(mShareModel.getTitle());
            }
            oks.setSilent(false);
            // The full content is set first; the platform branches below may replace it with
            // trimmed or extended text.
            oks.setText(mShareModel.getContent());
            switch (platform) {
                case TYPE_WX:
                    // 微信朋友圈
                    if (!TextUtils.isEmpty(mShareModel.getImageUrl())) {
                        LogHelper.customLogging(mShareModel.getImageUrl());
                        oks.setImageUrl(mShareModel.getImageUrl());
                    }
                    oks.setPlatform(WechatMoments.NAME);
                    oks.setUrl(mShareModel.getUrl());
                    if (!TextUtils.isEmpty(mShareModel.getMusicUrl())) {
                        oks.setMusicUrl(mShareModel.getMusicUrl());
                    }

                    String wxContent = mShareModel.getContent();
                    // Text longer than 256 characters keeps its first 250 plus "...". For example,
                    // 300 characters become 253, while exactly 256 characters are kept as they
                    // are.
                    if (!TextUtils.isEmpty(wxContent) && wxContent.length() > 256) {
                        oks.setText(wxContent.substring(0, 250) + "...");
                    }
                    break;
                case TYPE_WXFriend:
                    // 微信好友
                    oks.setPlatform(Wechat.NAME);

                    if (!TextUtils.isEmpty(mShareModel.getImageUrl())) {
                        LogHelper.customLogging(mShareModel.getImageUrl());
                        oks.setImageUrl(mShareModel.getImageUrl());
                    }

                    oks.setUrl(mShareModel.getUrl());

                    if (!TextUtils.isEmpty(mShareModel.getMusicUrl())) {
                        oks.setMusicUrl(mShareModel.getMusicUrl());
                    }

                    String wxFriendContent = mShareModel.getContent();
                    if (!TextUtils.isEmpty(wxFriendContent)) {
                        // Same 256/250 cut as WeChat Moments; shorter non-empty text is set again
                        // unchanged.
                        if (wxFriendContent.length() > 256) {
                            oks.setText(wxFriendContent.substring(0, 250) + "...");
                        } else {
                            oks.setText(wxFriendContent);
                        }
                    }
                    break;
                case TYPE_XL:
                    // 新浪微博
                    if (!TextUtils.isEmpty(mShareModel.getImageUrl())) {
                        oks.setImageUrl(mShareModel.getImageUrl());
                    }
                    String content = mShareModel.getContent();
                    if (!TextUtils.isEmpty(content)) {
                        // Weibo keeps at most 110 characters before "...". For example, 200
                        // characters become 113 plus the ellipsis.
                        if (content.length() > 110) {
                            oks.setText(content.substring(0, 110) + "...");
                        } else {
                            oks.setText(content);
                        }
                    }
                    oks.setUrl(mShareModel.getUrl());
                    oks.setPlatform(SinaWeibo.NAME);
                    break;
                case TYPE_QQFriend:
                    if (!TextUtils.isEmpty(mShareModel.getImageUrl())) {
                        oks.setImageUrl(mShareModel.getImageUrl());
                    }
                    // 只有是腾讯qq 才需修改他的分享标题和描述
                    oks.setTitle(mShareModel.getTitle());
                    // QQ text gets the link appended after " \n". A 150-character content becomes
                    // its first 110 characters, "...", " \n" and the URL. Empty content keeps the
                    // text set earlier, with no link appended.
                    String qqContent = mShareModel.getContent();
                    if (!TextUtils.isEmpty(qqContent)) {
                        if (qqContent.length() > 110) {
                            oks.setText(qqContent.substring(0, 110) + "..." + " \n"
                                    + mShareModel.getUrl());
                        } else {
                            oks.setText(mShareModel.getContent() + " \n" + mShareModel.getUrl());
                        }
                    }
                    oks.setUrl(mShareModel.getUrl());
                    oks.setPlatform(QQ.NAME);
                    break;
                default:
                    break;
            }
            // 分享回调
            oks.setCallback(new PlatformActionListener() {
                // The callbacks only post messages; handlerController was created on the thread
                // that built the service, so excute and its toasts run there.
                @Override
                public void onError(Platform platform, int action, Throwable throwable) {
                    if (throwable != null) {
                        throwable.printStackTrace();
                    }
                    // A non-empty throwable message travels in msg.obj and replaces the generic
                    // share_error text in excute.
                    if (throwable != null && !TextUtils.isEmpty(throwable.getMessage())) {
                        Message message = new Message();
                        message.what = SHARE_ERROR;
                        message.obj = throwable.getMessage();
                        handlerController.sendMessage(message);
                    } else {
                        handlerController.sendEmptyMessage(SHARE_ERROR);
                    }
                }

                @Override
                public void onComplete(Platform platform, int action,
                                       HashMap<String, Object> result) {
                    handlerController.sendEmptyMessage(SHARE_OK);
                }

                @Override
                public void onCancel(Platform platform, int action) {
                    handlerController.sendEmptyMessage(SHARE_CANCLE);
                }
            });
            // The share is launched with the service as its context.
            oks.show(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void noticeShare(Context context, int strId, boolean isFinish) {
        // Resolves the string resource and delegates to the String overload.
        noticeShare(context, context.getString(strId), isFinish);
    }

    private void noticeShare(Context context, String content, boolean isFinish) {
        // A toast is shown only while no stop broadcast has arrived. With isFinish set, the stop
        // broadcast is sent, and this service's own receiver handles it.
        if (!mIsStop) {
            MyToast.show(mContext, content);
        }
        if (isFinish) {
            sentStopService(context);
        }
    }

    /**
     * 结束服务
     */
    public static void sentStopService(Context context) {
        // Static, so any Context can end the running share without holding the service.
        Intent intent = new Intent();
        intent.setAction(ACTION_STOP_SELF);
        context.sendBroadcast(intent);
    }

    private void excute(Message msg) {
        if (msg == null) {
            return;
        }
        // Success reports 1 without a toast or stopping the service. Error and cancel report 0 and
        // stop the service. Because sendBroadcast is asynchronous, the listener call after
        // noticeShare still runs before onDestroy clears the listener.
        switch (msg.what) {
            case SHARE_OK:
                // 成功
                if (mOnInfoListener != null) {
                    mOnInfoListener.OnInfo(null, 1);
                }
                break;
            case SHARE_ERROR:
                // 失败
                String errorString = getString(R.string.share_error);
                if (msg.obj != null && msg.obj instanceof String) {
                    // The SDK's error message, when present, replaces the default text.
                    errorString = String.valueOf(msg.obj);
                }
                noticeShare(this, errorString, true);
                if (mOnInfoListener != null) {
                    mOnInfoListener.OnInfo(null, 0);
                }
                break;
            case SHARE_CANCLE:
                // 取消分享
                if (mOnInfoListener != null) {
                    mOnInfoListener.OnInfo(null, 0);
                }
                noticeShare(this, R.string.share_cancle, true);
                break;

            // Code 100 is handled apart from the three callback codes: it shows share_complete and
            // stops the service.
            case 100:
                // 分享回调完成
                noticeShare(this, R.string.share_complete, true);
                break;

            default:
                break;
        }
    }

    /**
     * Created during service construction, so its messages run on the main looper.
     */
    private final Handler handlerController = new UIHandler(this);

    /**
     * Forwards every message to the owning service's excute.
     */
    private static class UIHandler extends Handler {
        // 弱引用 防止显示内存泄露
        private WeakReference<Context> context;
        ShareService owner = null;

        public UIHandler(Context context) {
            this.context = new WeakReference<Context>(context);
            // The constructor casts its argument, so it must be a ShareService.
            owner = (ShareService) this.context.get();
        }

        @Override
        public void handleMessage(Message msg) {
            owner.excute(msg);
        }

    }

    /**
     * Every call from this service passes a null extra; type is 1 for success and 0 for error or
     * cancel.
     */
    public interface OnInfoListener {
        /**
         * @param type ShareService.XX
         */
        public void OnInfo(final Bundle extra, int type);
    }

    /**
     * Static and shared by all instances; onDestroy sets it back to null.
     */
    static OnInfoListener mOnInfoListener;

    public static void setOnInfoListener(OnInfoListener listener) {
        mOnInfoListener = listener;
    }

    // -----------------------------------------------------------------------------------
    BroadcastReceiver switchReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String action = intent.getAction();
                if (intent != null && !TextUtils.isEmpty(action)) {
                    if (action.equals(ACTION_STOP_SELF)) {
                        // mIsStop is set before stopSelf, so noticeShare calls that follow show no
                        // toast.
                        mIsStop = true;
                        stopSelf();
                        try {
                            // The receiver unregisters itself here, so the unregister in onDestroy
                            // throws and only logs.
                            unregisterReceiver(this);
                        } catch (Exception e) {
                            LogHelper.errorLogging("解除分享服务广播接收器");
                        }

                    }
                }
            } catch (Exception e) {
            }
        }
    };

    private void registerSwitchBroadcastRecv() {
        IntentFilter localIntentFilter = new IntentFilter();
        localIntentFilter.addAction(ACTION_STOP_SELF);
        // Priority only affects ordered delivery; sentStopService uses a normal sendBroadcast.
        localIntentFilter.setPriority(Integer.MAX_VALUE);
        registerReceiver(switchReceiver, localIntentFilter);
    }

}
