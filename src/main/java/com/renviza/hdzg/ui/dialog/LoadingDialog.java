/*
 * Shows a centered, content-sized loading dialog that the back key can close but an outside tap
 * cannot.
 */
package com.renviza.hdzg.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.renviza.hdzg.R;

/**
 * loading dialog
 */

public class LoadingDialog extends Dialog {

    private Context mContext;

    public LoadingDialog(Context context) {
        super(context, R.style.Theme_No_Title_Dialog);
        // The content view is set in the constructor, so onCreate only has to size and place the
        // window.
        setContentView(R.layout.dialog_loading);
        this.mContext = context;
        // 设置取消或者返回按钮均可以取消
        setCancelable(true);
        // 设置点击屏幕Dialog不消失
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window mWindow;
        mWindow = getWindow();      //initialize Dialog size
        mWindow.setGravity(Gravity.CENTER);
        // Both dimensions wrap the layout instead of filling the screen.
        mWindow.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
