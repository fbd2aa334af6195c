/*
 * Shows a message with up to three buttons, anchored to the bottom of the screen; the back key and
 * outside taps cannot close it, only a button can. Callers set button texts through the
 * setLeftText, setRightText and setMidText overloads before the dialog is first shown. This order
 * matters because onCreate reads them once: init applies text and visibility, then setListener
 * attaches clicks. A button tap reports 0, 1 or 2 to the IBtnClickListener and then closes the
 * dialog.
 */
package com.renviza.hdzg.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renviza.hdzg.R;
import com.renviza.hdzg.interfaces.IBtnClickListener;

/**
 * 置灰点击dialog
 */

public class MakesureForNetDialog extends Dialog implements View.OnClickListener {
    private Button mBtnLeft;
    private Button mBtnRight;
    private Button mBtnMid;
    private LinearLayout mLayoutLineMid;
    private TextView mTxtContent;
    private Context mContext;
    /**
     * The message text, taken from the string resource or the plain string given to the
     * constructor.
     */
    private String mContent;
    private boolean mIsShowMid = false; //是否显示中间的按钮
    private boolean mIsShowRight = false; //是否显示右边的按钮
    /**
     * Empty left text keeps the layout's own label; the right and middle setters also raise their
     * show flags.
     */
    private String mLeftBtnStr = "";
    private String mRightBtnStr = "";
    private String mMidBtnStr = "";


    public MakesureForNetDialog(@NonNull Context context, int resId) {
        super(context, R.style.Theme_No_Title_Dialog);
        this.mContext = context;
        this.mContent = context.getString(resId);
        // 设置取消或者返回按钮均不可以取消
        setCancelable(false);
        // 设置点击屏幕Dialog不消失
        setCanceledOnTouchOutside(false);
    }

    public MakesureForNetDialog(@NonNull Context context, String content) {
        super(context, R.style.Theme_No_Title_Dialog);
        this.mContext = context;
        this.mContent = content;
        // 设置取消或者返回按钮均不可以取消
        setCancelable(false);
        // 设置点击屏幕Dialog不消失
        setCanceledOnTouchOutside(false);
    }

    public void setIBtnClickListener(IBtnClickListener mIBtnClickListener) {
        this.mIBtnClickListener = mIBtnClickListener;
    }

    /**
     * Stays null until setIBtnClickListener is called; onClick checks it on every tap.
     */
    private IBtnClickListener mIBtnClickListener = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_make_sure_for_net);

        Window window = this.getWindow();
        window.setWindowAnimations(R.style.bottom_menu_anim); //添加动画
        window.setGravity(Gravity.BOTTOM);//显示在底部
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        getView();
        init();

        setListener();

    }

    private void getView() {
        mBtnLeft = (Button) findViewById(R.id.dialog_btn_left);
        mBtnRight = (Button) findViewById(R.id.dialog_btn_right);
        mBtnMid = (Button) findViewById(R.id.dialog_btn_mid);
        mLayoutLineMid = (LinearLayout) findViewById(R.id.dialog_layout_mid_line);
        mTxtContent = (TextView) findViewById(R.id.dialog_txt_content);
    }

    private void setListener() {
        mBtnLeft.setOnClickListener(this);
        mBtnRight.setOnClickListener(this);
        // The middle button only gets a click listener when setMidText was called, matching its
        // visibility in init.
        if (mIsShowMid) {
            mBtnMid.setOnClickListener(this);
        }
    }

    private void init() {
        mTxtContent.setText(mContent);
        if (!TextUtils.isEmpty(mLeftBtnStr)) {
            mBtnLeft.setText(mLeftBtnStr);
        }
        // The right button needs both a setter call and non-empty text: setRightText("") raises
        // the flag but leaves the button as the layout defines it.
        if (mIsShowRight && !TextUtils.isEmpty(mRightBtnStr)) {
            mBtnRight.setVisibility(View.VISIBLE);
            mBtnRight.setText(mRightBtnStr);
        }
        // The middle button and its separator line are shown whenever a mid setter was called,
        // even with empty text.
        if (mIsShowMid == true) {
            mBtnMid.setVisibility(View.VISIBLE);
            mBtnMid.setText(mMidBtnStr);
            mLayoutLineMid.setVisibility(View.VISIBLE);
        }
    }

    public void setLeftText(String str) {
        mLeftBtnStr = str;
    }

    /**
     * Resource ids are resolved right away with the constructor's context.
     */
    public void setLeftText(int resId) {
        mLeftBtnStr = mContext.getString(resId);
    }

    public void setRightText(String str) {
        mRightBtnStr = str;
        mIsShowRight = true;
    }

    public void setRightText(int resId) {
        mRightBtnStr = mContext.getString(resId);
        mIsShowRight = true;
    }

    public void setMidText(String str) {
        mMidBtnStr = str;
        mIsShowMid = true;
    }

    public void setMidText(int resId) {
        mMidBtnStr = mContext.getString(resId);
        mIsShowMid = true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_btn_left:
                // Codes by button are left 0, mid 1, right 2. The listener is called before
                // dismiss; with no listener set, a tap just closes the dialog.
                if (mIBtnClickListener != null) {
                    mIBtnClickListener.onSureBtnClicked(0);
                }
                dismiss();
                break;

            case R.id.dialog_btn_mid:
                if (mIBtnClickListener != null) {
                    mIBtnClickListener.onSureBtnClicked(1);
                }
                dismiss();
                break;
            case R.id.dialog_btn_right:
                if (mIBtnClickListener != null) {
                    mIBtnClickListener.onSureBtnClicked(2);
                }
                dismiss();
                break;
        }

    }
}
