/*
 * Shows a list of strings in a dialog 80% of the screen wide and reports the position of the
 * tapped row. All content is built in initList rather than onCreate, so initList must run before
 * show. The item click handler dismisses the dialog before forwarding the position.
 */
package com.renviza.hdzg.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.renviza.hdzg.R;

import java.util.List;

public class SwitchVideoTypeDialog extends Dialog {
	
	private Context mContext;
	private List<String> data;
	private ListView listView = null;
	private ArrayAdapter<String> adapter = null;
	private OnListItemClickListener onItemClickListener;
	
	public SwitchVideoTypeDialog(Context context) {
		super(context, R.style.Theme_No_Title_Dialog);
		mContext = context;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	/**
	 * The listener is called without a null check, so it must not be null. For the width, a
	 * 1080-pixel-wide display gives 864 pixels.
	 */
	public void initList(List<String> data, OnListItemClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
		this.data = data;
		View view = LayoutInflater.from(mContext).inflate(R.layout.switch_video_dialog, null);
		listView = (ListView) view.findViewById(R.id.switch_dialog_list);
		setContentView(view);
		adapter = new ArrayAdapter<String>(mContext, R.layout.switch_video_dialog_item, data);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new OnItemClickListener());
		Window dialogWindow=getWindow();
		WindowManager.LayoutParams lp=dialogWindow.getAttributes();
		lp.width=(int) (mContext.getResources().getDisplayMetrics().widthPixels*0.8);
		dialogWindow.setAttributes(lp);
	}
	/**
	 * This class shares its simple name with AdapterView.OnItemClickListener, which is why that
	 * interface is written out in full.
	 */
	private class OnItemClickListener implements android.widget.AdapterView.OnItemClickListener{

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			SwitchVideoTypeDialog.this.dismiss();
			onItemClickListener.onItemClick(position);
		}
		
	}
	/**
	 * Receives the zero-based index of the tapped string in the list passed to initList.
	 */
	public interface OnListItemClickListener{
		public void onItemClick(int position);
	}
	
}
