/*
 * Shows a bottom-anchored message box with a text line, left and right buttons and a center
 * button, and passes button taps to optional ISureBtnClickListener callbacks. Texts and the
 * left-enabled flag are stored in fields and applied in onCreate, so they must be set before the
 * first show; setter calls after that do not reach the views. The left and right buttons dismiss
 * the dialog and then call their listener with true. getInstance hands out one static instance per
 * context, and showDialog reuses it, replacing the text in place while it is already showing.
 */
package com.renviza.hdzg.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renviza.hdzg.R;
import com.renviza.hdzg.interfaces.ISureBtnClickListener;

/**
 * Describe:消息弹框
 */

public class MsgDialog extends Dialog implements View.OnClickListener {

    /**
     * The shared instance is rebuilt when getInstance is given a different context.
     */
    public static MsgDialog mTipDialog;
    private Button mBtnLeft, mBtnRight, mBtnCenter;
    private TextView mTxtContent;
    private String mContent;
    private Context mContext;
    private ISureBtnClickListener mIRightBtnClickListener, mILeftBtnClickListener;
    /**
     * An empty string keeps the button text defined in the layout.
     */
    private String mLeftBtnStr = "", mRightBtnStr = "";
    /**
     * When false, the left button gets no click listener and is disabled in init.
     */
    private boolean mIsLeftEnable = true;
    private LinearLayout mLayoutBtn;

    public MsgDialog(Context context) {
        super(context, R.style.Theme_No_Title_Dialog);
        mContext = context;
        this.setCanceledOnTouchOutside(true); //设置窗口外点击响应
        this.setCancelable(true); //设置窗口可取消
    }

    public MsgDialog(Context context, int title_string_id) {
        super(context, R.style.Theme_No_Title_Dialog);
        mContext = context;
        mContent = context.getString(title_string_id);
        this.setCanceledOnTouchOutside(true); //设置窗口外点击响应
        this.setCancelable(true); //设置窗口可取消
    }

    public MsgDialog(Context context, String dialog_title) {
        super(context, R.style.Theme_No_Title_Dialog);
        mContext = context;
        mContent = dialog_title;
        this.setCanceledOnTouchOutside(true); //设置窗口外点击响应
        this.setCancelable(true); //设置窗口可取消
    }


    public void setOnRightBtnClickListener(ISureBtnClickListener iBtnClickListener) {
        this.mIRightBtnClickListener = iBtnClickListener;
    }

    public void setOnLeftBtnClickListener(ISureBtnClickListener iBtnClickListener) {
        this.mILeftBtnClickListener = iBtnClickListener;
    }

    /**
     * The check is repeated inside the lock so that two threads that both pass the first check
     * cannot each build an instance; contexts are compared by reference.
     */
    public static MsgDialog getInstance(Context context) {
        if (mTipDialog == null || mTipDialog.mContext != context) {
            synchronized (MsgDialog.class) {
                if (mTipDialog == null || mTipDialog.mContext != context) {
                    mTipDialog = new MsgDialog(context);
                }
            }
        }
        return mTipDialog;
    }

    /**
     * While the dialog is showing, the new text is written straight into the view.
     */
    public void showDialog(String msg) {
        this.mContent = msg;
        if (!this.isShowing()) {
            this.show();
        } else {
            if (mTxtContent != null) {
                mTxtContent.setText(mContent);
            }
        }
    }

    public void setLeftText(String text) {
        mLeftBtnStr = text;
    }

    public void setLeftText(int textID) {
        mLeftBtnStr = mContext.getString(textID);
    }

    public void setRightText(String text) {
        mRightBtnStr = text;
    }

    public void setRightText(int textID) {
        mRightBtnStr = mContext.getString(textID);
    }

    public void setLeftEnable(boolean enable) {
        mIsLeftEnable = enable;
    }

    /**
     * Works only after onCreate, because the button fields are found there. It replaces the
     * two-button row with the center button.
     */
    public void setCenterInfo() {
        mBtnCenter.setVisibility(View.VISIBLE);
        mLayoutBtn.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_make_sure);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The views must be found before listeners and texts are applied to them.
        getView();
        setListener();
        init();
    }

    private void getView() {
        mBtnLeft = (Button) this.findViewById(R.id.dialog_btn_left);
        mBtnRight = (Button) this.findViewById(R.id.dialog_btn_right);
        mBtnCenter = (Button) this.findViewById(R.id.dialog_btn_center);
        mTxtContent = (TextView) this.findViewById(R.id.dialog_txt_content);
        mLayoutBtn = (LinearLayout) findViewById(R.id.dialog_ll_btn_1);
    }

    private void setListener() {
        mBtnRight.setOnClickListener(this);
        if (mIsLeftEnable) {
            mBtnLeft.setOnClickListener(this);
        }
        mBtnCenter.setOnClickListener(this);
    }

    private void init() {
        mTxtContent.setText(mContent);
        if (!TextUtils.isEmpty(mLeftBtnStr)) {
            mBtnLeft.setText(mLeftBtnStr);
        }
        if (!TextUtils.isEmpty(mRightBtnStr)) {
            mBtnRight.setText(mRightBtnStr);
        }
        if (!mIsLeftEnable) {
            mBtnLeft.setEnabled(mIsLeftEnable);
        }
    }

    // 按钮事件
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // dismiss runs before the listener, so a listener that opens another dialog does so
            // after this one has closed.
            case R.id.dialog_btn_left:
                dismiss();
                if (mILeftBtnClickListener != null) {
                    mILeftBtnClickListener.onSureBtnClicked(true);
                }
                break;
            case R.id.dialog_btn_right:
                dismiss();
                if (mIRightBtnClickListener != null) {
                    mIRightBtnClickListener.onSureBtnClicked(true);
                }
                break;
            // The center button only closes the dialog and calls no listener.
            case R.id.dialog_btn_center:
                dismiss();
                break;
            default:
                break;
        }
    }
}
