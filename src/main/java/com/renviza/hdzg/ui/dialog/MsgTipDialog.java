/*
 * Shows a centered confirm-style dialog with a title, HTML content and two buttons, and reports
 * which button was pressed. The constructors and setters store the title, content, button texts
 * and left-button flag in fields, and onCreate copies them into the views, so they must be set
 * before the first show. The static getInstance keeps one shared dialog per context, and
 * showDialog either shows it or refreshes the text of one already on screen. A button press
 * dismisses the dialog, records the choice in mIsOk and then calls the matching listener.
 */
package com.renviza.hdzg.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.TextView;

import com.renviza.hdzg.R;
import com.renviza.hdzg.interfaces.ISureBtnClickListener;

/**
 * 信息提示框
 */

public class MsgTipDialog extends Dialog implements OnClickListener {
	/**
	 * Set by onClick: true after the right button closed the dialog, false after the left one.
	 */
	public boolean mIsOk = false;
	/**
	 * Empty keeps the layout's own button text, because init only applies non-empty strings; the
	 * same holds for mRightBtnStr.
	 */
	private String mLeftBtnStr = "";
	private String mRightBtnStr = "";
	private String mTitle;
	private String mContent;
	private Context mContext;
	private Button mBtnLeft;
	private Button mBtnRight;
	private TextView mTxtTitle;
	private TextView mTxtContent;
	private ISureBtnClickListener mILeftBtnClickListener;
	private ISureBtnClickListener mIRightBtnClickListener;
	/**
	 * The shared dialog handed out by getInstance; it is replaced whenever a different context
	 * asks for one.
	 */
	public static MsgTipDialog mTipDialog;
	private boolean mIsLeftEnable = true;// 左按钮是否可用(默认true)
	
	public MsgTipDialog(Context context) {
		super(context, R.style.Theme_No_Title_Dialog);
		mContext = context;
		setCanceledOnTouchOutside(true);
		setCancelable(true);
	}
	
	public MsgTipDialog(Context context, int title, int content) {
		super(context, R.style.Theme_No_Title_Dialog);
		mContext = context;
		mTitle = context.getString(title);
		mContent = context.getString(content);
		setCanceledOnTouchOutside(true);
		setCancelable(true);
	}

	public MsgTipDialog(Context context, String title, String content) {
		super(context, R.style.Theme_No_Title_Dialog);
		mContext = context;
		mTitle = title;
		mContent = content;
		setCanceledOnTouchOutside(true);
		setCancelable(true);
	}

	public void setOnRightBtnClickListener(ISureBtnClickListener listener) {
		mIRightBtnClickListener = listener;
	}

	public void setOnLeftBtnClickListener(ISureBtnClickListener listener) {
		mILeftBtnClickListener = listener;
	}
	
	/**
	 * Later calls with the same context return the same dialog; a different context gets a new
	 * dialog.
	 */
	public static MsgTipDialog getInstance(Context mContext) {
		if (mTipDialog == null || mTipDialog.mContext != mContext) {
			synchronized (MsgTipDialog.class) {
				if (mTipDialog == null || mTipDialog.mContext != mContext) {
					mTipDialog = new MsgTipDialog(mContext);
				}
			}
		}
		return mTipDialog;
	}
	
	public void showDialog(String content) {
		mContent = content;
		// The first show runs onCreate, which fills the views from the fields; when already
		// showing, the title and content views are updated in place, with the content parsed as
		// HTML.
		if (!isShowing()) {
			show();
		} else {
			if (mTxtTitle != null) {
				mTxtTitle.setText(mTitle);
			}
			if (mTxtContent != null) {
				mTxtContent.setText(Html.fromHtml(mContent));
			}
		}
	}

	/**
	 * 设置左按钮文本
	 */
	public void setLeftText(String text) {
		mLeftBtnStr = text;
	}

	/**
	 * 设置左按钮文本
	 */
	public void setLeftText(int text) {
		mLeftBtnStr = mContext.getString(text);
	}

	/**
	 * 设置右按钮文本
	 */
	public void setRightText(String text) {
		mRightBtnStr = text;
	}

	/**
	 * 设置右按钮文本
	 * 
	 * @param text
	 *            右按钮信息
	 */
	public void setRightText(int text) {
		mRightBtnStr = mContext.getString(text);
	}

	/**
	 * Read only during onCreate, so it must be called before the dialog is first shown to have any
	 * effect.
	 */
	public void setLeftEnable (boolean mIsLeftEnable) {
		this.mIsLeftEnable = mIsLeftEnable;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_msg_tip);
		getWindow().setGravity(Gravity.CENTER);
		getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		// The order matters: the views must be found before listeners are attached and before init
		// fills them.
		getView();
		setListener();
		init();
	}

	private void getView() {
		mBtnLeft = (Button) findViewById(R.id.dialog_btn_left);
		mBtnRight = (Button) findViewById(R.id.dialog_btn_right);
		mTxtTitle = (TextView) findViewById(R.id.dialog_title);
		mTxtContent = (TextView) findViewById(R.id.dialog_txt_content);
	}

	private void setListener() {
		mBtnRight.setOnClickListener(this);
		// When the left button is disabled, no click listener is attached to it.
		if (mIsLeftEnable) {
			mBtnLeft.setOnClickListener(this);
		}
	}

	private void init() {
		mTxtTitle.setText(mTitle);
		mTxtContent.setText(Html.fromHtml(mContent));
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

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.dialog_btn_left:
			mIsOk = false;
			// The dialog is dismissed before the listener runs. Both buttons pass true to their
			// listener, so callers tell them apart by which listener they set or by reading mIsOk.
			dismiss();
			if (mILeftBtnClickListener != null) {
				mILeftBtnClickListener.onSureBtnClicked(true);
			}
			break;
		case R.id.dialog_btn_right:
			mIsOk = true;
			dismiss();
			if (mIRightBtnClickListener != null) {
				mIRightBtnClickListener.onSureBtnClicked(true);
			}
			break;
		default:
			break;
		}

	}
	
}
