package cn.sharesdk.onekeyshare;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import java.util.HashMap;

/**
 * Stand-in for ShareSDK's one-key share (a share service that no registry serves here). It hands
 * the title, text and link to the platform's app through the system share when that app is
 * installed, and to the system share chooser otherwise, then reports the outcome to the callback:
 * complete once the share has started, an error when nothing can take it.
 */
public class OnekeyShare {
    private String mTitle;
    private String mText;
    private String mUrl;
    private String mPlatform;
    private PlatformActionListener mCallback;

    /** The stand-in never signs in to share. */
    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    /** The system share always shows its own screen. */
    public void setSilent(boolean silent) {
    }

    public void setText(String text) {
        mText = text;
    }

    /** Plain text shares carry no image. */
    public void setImageUrl(String imageUrl) {
    }

    public void setPlatform(String platform) {
        mPlatform = platform;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    /** Plain text shares carry no music. */
    public void setMusicUrl(String musicUrl) {
    }

    public void setCallback(PlatformActionListener callback) {
        mCallback = callback;
    }

    public void show(Context context) {
        Platform platform = mPlatform == null ? null : ShareSDK.getPlatform(mPlatform);
        String text = mText == null ? "" : mText;
        if (!TextUtils.isEmpty(mUrl) && !text.contains(mUrl)) {
            text = text.isEmpty() ? mUrl : text + "\n" + mUrl;
        }
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, mTitle)
                .putExtra(Intent.EXTRA_TEXT, text);
        Intent start = platform != null && platform.isClientValid()
                ? send.setPackage(platform.getClientPackage()) : Intent.createChooser(send, mTitle);
        start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(start);
            if (mCallback != null) {
                mCallback.onComplete(platform, Platform.ACTION_SHARE, new HashMap<String, Object>());
            }
        } catch (ActivityNotFoundException e) {
            if (mCallback != null) {
                mCallback.onError(platform, Platform.ACTION_SHARE, e);
            }
        }
    }
}
