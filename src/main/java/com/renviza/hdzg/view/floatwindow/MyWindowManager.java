/*
 * Creates the small floating window and remembers where it sits. A lazily built single instance
 * fills in WindowManager layout params, places the view at a saved or default position, and adds
 * it. The position is cached in static fields loaded from PreferencesCommon on first read, with -1
 * meaning not yet known.
 */
package com.renviza.hdzg.view.floatwindow;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.WindowManager;

import com.renviza.base.GlobalConfig;
import com.renviza.hdzg.preferences.PreferencesCommon;

public class MyWindowManager {

    private static MyWindowManager sInstance;


    /**
     * -1 means the cache is empty; both getters and setPosition fill the pair together.
     */
    private static int mPositionX = -1;
    private static int mPositionY = -1;

    public static MyWindowManager getInstance() {
        if (sInstance == null) {
            sInstance = new MyWindowManager();
        }
        return sInstance;
    }

    /**
     * 创建一个小悬浮窗。
     *
     * @param context
     */
    public FloatWindowSmallView createSmallWindow(Context context,boolean istext) {
        FloatWindowSmallView view = new FloatWindowSmallView(context,istext);

        WindowManager.LayoutParams windowLayoutParams = new WindowManager.LayoutParams();
        windowLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        windowLayoutParams.format = PixelFormat.RGBA_8888;
        // An application window that is not focusable, so key input stays with the window below,
        // and not touch-modal, so touches outside its bounds pass on to other windows.
        windowLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // LEFT|TOP gravity makes x and y the offsets of the window's top-left corner from the
        // screen's top-left.
        windowLayoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        windowLayoutParams.width = view.getViewWidth();
        windowLayoutParams.height = view.getViewHeight();
        // The default placement is 70% across and 30% down plus the status-bar offset: a 1080×1920
        // screen with no offset gives x 756 and y 576. It is saved so later windows reuse it.
        if (getPositionX(context) < 0) {// 当x为负值的时候，表示用默认位置
            // 设置悬浮图标位置
            windowLayoutParams.x =  (int)(GlobalConfig.getScreenWidth(context)*0.7) ;
            windowLayoutParams.y = view.getStatusBarHeight()+(int)(GlobalConfig.getScreenHeight(context)*0.3);

           setPosition(context,windowLayoutParams.x,
                    windowLayoutParams.y);
        } else {
            windowLayoutParams.x = getPositionX(context);
            windowLayoutParams.y = getPositionY(context);

        }
        try {
            view.setParams(windowLayoutParams);
            // Errors from addView are printed and swallowed, so the returned view may not be on
            // screen.
            view.getWindowManager().addView(view, windowLayoutParams);
        }catch (Exception e){
            e.printStackTrace();
        }

        return view;
    }



    public static void setStatusBarPosition(Context context,int position){
        PreferencesCommon.saveStatusBarPosition(context, position);
    }

    public static int getStatusBarPosition(Context context){
        return PreferencesCommon.readStatusBarPosition(context);
    }
    public static int getPositionX(Context context) {
        // Loads from preferences only while the cache is empty, and accepts a pair only if both
        // coordinates are non-negative; otherwise -1 is returned and the next call reads
        // preferences again.
        if (mPositionX < 0) {
            int[] positions = PreferencesCommon.readPosition(context);
            if (positions[0] >= 0 && positions[1] >= 0) {
                mPositionX = positions[0];
                mPositionY = positions[1];
            }
        }
        return mPositionX;
    }


    public static int getPositionY(Context context) {
        // Checks mPositionX rather than mPositionY because both are filled together.
        if (mPositionX < 0) {
            int[] positions = PreferencesCommon.readPosition(context);
            if (positions[0] >= 0 && positions[1] >= 0) {
                mPositionX = positions[0];
                mPositionY = positions[1];
            }
        }
        return mPositionY;
    }

    public static void setPosition(Context context,int x, int y) {
        // Updates the cache and persists the pair, so later reads need no preference lookup.
        mPositionX = x;
        mPositionY = y;
        PreferencesCommon.savePosition(context, x, y);
    }

}
