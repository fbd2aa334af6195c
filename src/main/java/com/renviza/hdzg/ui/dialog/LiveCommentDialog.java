/*
 * Shows an input box with a submit button, anchored to the bottom of the screen and prefilled with
 * text handed to the constructor. Every dismiss saves the trimmed field text into the public
 * mContent. A caller can therefore read mContent after the submit callback, or reuse it as the
 * prefill for a new dialog.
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
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renviza.hdzg.R;
import com.renviza.hdzg.interfaces.ISureBtnClickListener;
import com.renviza.hdzg.util.CommonUtils;

/**
 * 直播间提问
 */

public class LiveCommentDialog extends Dialog implements View.OnClickListener {
    private TextView mBtnQus;
    private EditText mEditContent;
    private Context mContext;
    public String mContent = "";


    /**
     * The cancel flags are set here, before onCreate, so the back key and outside taps close the
     * dialog; in the platform Dialog both paths end in dismiss, which keeps the draft.
     */
    public LiveCommentDialog(@NonNull Context context, String content) {
        super(context, R.style.Theme_No_Title_Dialog);
        this.mContext = context;
        mContent = content;
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_live_comment);

        Window window = this.getWindow();
        window.setWindowAnimations(R.style.bottom_menu_anim); //添加动画
        window.setGravity(Gravity.BOTTOM);//显示在底部
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        getView();
        setListener();
        init();
    }

    private void getView() {

        mBtnQus = (TextView) findViewById(R.id.live_btn_qus);
        mEditContent = (EditText) findViewById(R.id.live_edt_qus);

    }

    private void setListener() {
        mBtnQus.setOnClickListener(this);

    }

    private void init() {
        // Null or empty content leaves the field as the layout defines it.
        if (!TextUtils.isEmpty(mContent)) {
            mEditContent.setText(mContent);
        }
    }


    /*
     * 销毁dialog时保存内容
     */
    @Override
    public void dismiss() {

        // Hides the keyboard tied to the input field before the window goes away.
        CommonUtils.closeKeybord(mEditContent, mContext);

        // The text is trimmed, so leading and trailing spaces are dropped: "  abc " is stored as
        // "abc".
        mContent = mEditContent.getText().toString().trim();

        super.dismiss();
    }


    //接口
    private ISureBtnClickListener mIRightBtnClickListener = null;

    public void setOnRightBtnClickListener(
            ISureBtnClickListener rightBtnClickListener) {
        this.mIRightBtnClickListener = rightBtnClickListener;
    }

    public void onClick(View paramView) {
        switch (paramView.getId()) {

            //提问
            case R.id.live_btn_qus:
                // dismiss runs first, so mContent already holds the new text when
                // onSureBtnClicked(true) fires.
                dismiss();
                if (mIRightBtnClickListener != null) {
                    mIRightBtnClickListener.onSureBtnClicked(true);
                }
                break;
            default:
                return;
        }

    }
}
