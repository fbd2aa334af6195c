/*
 * Shows a bottom sheet, half the screen tall, listing the chants that share the given chant's two
 * special ids, and lets the user pick one or flip the sort order. The list is loaded through
 * BuddhaChantService, passing true when the network is available and false otherwise. Picking a
 * row hands that chant to the IOnClickListener and closes the dialog. Flipping the order reloads
 * the list and writes it into the shared MusicPlayList and MusicService.mCurrentPlayIndex, so this
 * dialog changes playback state that other code reads. Rows are highlighted by comparing each item
 * with MusicService.mBuddhaChant.
 */
package com.renviza.hdzg.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renviza.base.GlobalConfig;
import com.renviza.greendao.BuddhaChant;
import com.renviza.hdzg.R;
import com.renviza.hdzg.biz.BuddhaChantService;
import com.renviza.hdzg.interfaces.IOnClickListener;
import com.renviza.hdzg.service.MusicService;
import com.renviza.hdzg.util.EXNetWorkHelper;
import com.renviza.hdzg.util.WrapContentLinearLayoutManager;
import com.renviza.hdzg.util.media.MusicPlayList;
import com.renviza.hdzg.view.SimpleDividerDecoration;

import java.util.List;

/**
 * 播放列表的
 */
public class PlayListDialog extends Dialog {

	private IOnClickListener mIOnClickListener;
	private Context mContext;
	/**
	 * The same list object is given to the adapter, so row positions index it directly.
	 */
	private List<BuddhaChant> mItemStrs;
	private FuncItemAdapter mFuncItemAdapter;
	private RecyclerView mListView;
	private BuddhaChantService mBuddhaChantService;
	/**
	 * The chant the dialog was opened for; its two special ids choose which list is loaded.
	 */
	private BuddhaChant mBuddhaChant;
	/**
	 * Passed to the service as the order flag and flipped by the sort button; it starts as true.
	 */
	private boolean mSortKey = true;	//排序key

	public PlayListDialog(Context context, BuddhaChant buddhaChant) {
		super(context, R.style.Theme_No_Title_Dialog);
		mBuddhaChant = buddhaChant;
		mContext = context;
	}

	public void setIOnClickListener(IOnClickListener mIOnClickListener) {
		this.mIOnClickListener = mIOnClickListener;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_play_list);
		Window window = getWindow();
		window.setWindowAnimations(R.style.bottom_menu_anim);
		window.setGravity(Gravity.BOTTOM);
		// For example, a 1920-pixel-tall screen gives a 960-pixel dialog; the cast drops any
		// fraction.
		getWindow().setLayout(LayoutParams.MATCH_PARENT, (int) (GlobalConfig.getScreenHeight(mContext) * 0.5));
		init();
	}

	private void init() {
		setCancelable(true);
		setCanceledOnTouchOutside(true);
		mBuddhaChantService = new BuddhaChantService(mContext);
		if (EXNetWorkHelper.isNetworkAvailable(mContext, false)) {
			mItemStrs = mBuddhaChantService.getEntityListPaged(mBuddhaChant.getSpecialId(), mBuddhaChant.getSpecialId2(), true, mSortKey);
		} else {
			mItemStrs = mBuddhaChantService.getEntityListPaged(mBuddhaChant.getSpecialId(), mBuddhaChant.getSpecialId2(), false, mSortKey);
		}
		// With no chants, getViews is skipped, so the title, list and sort button are never bound
		// and the dialog shows the bare layout.
		if (mItemStrs == null || mItemStrs.size() < 1) {
			return;
		}
		getViews();
	}
	
	private void getViews() {
		TextView dialogTitle = (TextView) findViewById(R.id.dialog_title);
		dialogTitle.setText(mContext.getResources().getString(R.string.play_list_title));
		final TextView dialogSort = (TextView)findViewById(R.id.common_btn_sort);

		mListView = (RecyclerView) findViewById(R.id.recycler_view);
		mListView.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
		mListView.setHasFixedSize(true);
		mListView.addItemDecoration(new SimpleDividerDecoration(mContext, R.color.common_bg, R.dimen.list_divider_height_1));
		mFuncItemAdapter = new FuncItemAdapter();
		mListView.setAdapter(mFuncItemAdapter);
		mFuncItemAdapter.setNewData(mItemStrs);
		mFuncItemAdapter.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// This relies on mItemStrs still matching the adapter rows, which the sort handler
				// keeps true by resetting both together.
				if (mItemStrs == null || mItemStrs.size() < 1) {
					return;
				}
				if (mIOnClickListener != null) {
					mIOnClickListener.OnClick(mItemStrs.get(position));
				}
				dismiss();
			}
			
		});
		//排序
		dialogSort.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(mItemStrs == null)return;
				mSortKey=!mSortKey;
				dialogSort.setText(mSortKey?mContext.getString(R.string.hdfy_sort_type_2):mContext.getString(R.string.hdfy_sort_type_1));
				// The old list is emptied before the reload; it is the same object the adapter was
				// showing.
				mItemStrs.clear();
				if (EXNetWorkHelper.isNetworkAvailable(mContext, false)) {
					mItemStrs = mBuddhaChantService.getEntityListPaged(mBuddhaChant.getSpecialId(), mBuddhaChant.getSpecialId2(), true, mSortKey);
				} else {
					mItemStrs = mBuddhaChantService.getEntityListPaged(mBuddhaChant.getSpecialId(), mBuddhaChant.getSpecialId2(), false, mSortKey);
				}
				mListView.removeAllViewsInLayout();
				mFuncItemAdapter.setNewData(mItemStrs);
				// The shared play list takes the new order, and the current index is looked up
				// again by the playing chant's id (the dialog's chant when none plays) so playback
				// stays on the same item.
				MusicPlayList.getInstance().setPlayList(mItemStrs);
				MusicService.mCurrentPlayIndex = MusicPlayList.getInstance().resertCurrentPlayIndex((MusicService.mBuddhaChant != null ? MusicService.mBuddhaChant : mBuddhaChant).getId());
			}
		});
	}

	class FuncItemAdapter extends BaseQuickAdapter<BuddhaChant, BaseViewHolder> {

		public FuncItemAdapter() {
			super(R.layout.item_dialog_book_list, null);
		}

		@Override
		protected void convert(BaseViewHolder helper, BuddhaChant item) {
			TextView indexTV = (TextView) helper.getView(R.id.item_dialog_book_list_num);
			TextView titliteTV = (TextView) helper.getView(R.id.item_dialog_book_list_name);
			// Rows are numbered from 1 by layout position, so the first row shows 1.
			indexTV.setText(String.valueOf(helper.getLayoutPosition() + 1));
			titliteTV.setText(item.getChantName());
			// The currently playing chant is marked in red and every other row is set back to the
			// normal color, because recycled row views keep the color they had before.
			if (MusicService.mBuddhaChant != null && MusicService.mBuddhaChant.getId()==item.getId()) {
				indexTV.setTextColor(mContext.getResources().getColor(R.color.red));
				titliteTV.setTextColor(mContext.getResources().getColor(R.color.red));
			} else {
				indexTV.setTextColor(mContext.getResources().getColor(R.color.main_menu_black_333333));
				titliteTV.setTextColor(mContext.getResources().getColor(R.color.main_menu_black_333333));
			}
		}
	}

}
