/*
 * Shows a bottom sheet with two share choices and reports the chosen one to an optional listener
 * as a number: the dialog_share_weixin view sends 0 and the dialog_share_wxfriend view sends 2.
 * onCreate finds the views and wires them, and each click notifies the listener before dismissing
 * the dialog.
 */
package com.renviza.hdzg.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.TextView;

import com.renviza.hdzg.R;
import com.renviza.hdzg.interfaces.ISureBtnClickListener;

/**
 * 分享
 */

public class ShareDialog extends Dialog implements OnClickListener {

	private Context mContext;
	private TextView mTxtWinxin;
	private TextView mTxtTxwb;
	private ISureBtnClickListener mISureBtnClickListener;

	/**
	 * Can be set at any time before a click; with no listener set, a click only dismisses the
	 * dialog.
	 */
	public void setOnSureBtnClickListener(ISureBtnClickListener listener) {
		mISureBtnClickListener = listener;
	}
	
	public ShareDialog(Context context) {
		super(context, R.style.Theme_No_Title_Dialog);
		mContext = context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_share);
		Window window = getWindow();
		window.setWindowAnimations(R.style.bottom_menu_anim);
		window.setGravity(Gravity.BOTTOM);
		// The sheet is full width, its height wraps the content, and it is pinned to the bottom
		// with the bottom-menu animation.
		getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		getView();
		setListener();
		init();
	}

	private void getView() {
		mTxtWinxin = (TextView) findViewById(R.id.dialog_share_weixin);
		mTxtTxwb = (TextView) findViewById(R.id.dialog_share_wxfriend);
	}

	private void setListener() {
		mTxtWinxin.setOnClickListener(this);
		mTxtTxwb.setOnClickListener(this);
	}

	private void init() {}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.dialog_share_weixin:
			if(mISureBtnClickListener != null) {
				mISureBtnClickListener.onSureBtnClicked(0);
			}
			dismiss();
			break;
		case R.id.dialog_share_wxfriend:
			if(mISureBtnClickListener != null) {
				mISureBtnClickListener.onSureBtnClicked(2);
			}
			dismiss();
			break;
		default:
			break;
		}
	}

}
