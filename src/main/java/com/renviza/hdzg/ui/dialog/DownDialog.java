/*
 * Shows a full-width list dialog anchored to the bottom of the screen. Its rows come from one of
 * four fixed title arrays, chosen by the type passed to the constructor. onCreate sets the layout
 * and window, then getViews wires the RecyclerView and the cancel header, then init picks the rows
 * and hooks the item click. A row tap reports its index to the OnClickTheItemListener set through
 * setOnItemSelectedListener and then closes the dialog. Tapping the header, pressing back or
 * touching outside only closes it.
 */
package com.renviza.hdzg.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renviza.hdzg.R;
import com.renviza.hdzg.interfaces.OnClickTheItemListener;
import com.renviza.hdzg.util.WrapContentLinearLayoutManager;
import com.renviza.hdzg.view.SimpleDividerDecoration;

import java.util.Arrays;
import java.util.List;

/**
 * 向上弹框，列表dialog
 * 点击视频下载弹框。
 */

public class DownDialog extends Dialog {

    // UI references.
    private RecyclerView mListView;

    /**
     * Row sets for types 1, 2, 3 and 4 in that order. A reported position indexes the chosen
     * array, so position 0 names a different entry under type 4 (three rows) than under type 1
     * (two rows).
     */
    private String[] titles = new String[]{"音频下载", "视频下载"};
    private String[] titles2 = new String[]{"音频下载"};
    private String[] titles3 = new String[]{"视频下载"};
    private String[] titles4 = new String[]{"内容下载", "音频下载", "视频下载"};


    private List<String> mItemList;
    private Context mContext;

    private int mAlbumID = -1;
    private int mType = -1;

    // 确定接口
    public OnClickTheItemListener mIItemSelectedListener = null;

    public void setOnItemSelectedListener(OnClickTheItemListener listener) {
        this.mIItemSelectedListener = listener;
    }

    /**
     * Only stores the arguments; the type is read later in init, when onCreate runs.
     */
    public DownDialog(Context context, int albumId, int type) {
        super(context, R.style.Theme_No_Title_Dialog);
        this.mAlbumID = albumId;
        this.mType = type;
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_message_list);

        Window window = this.getWindow();
        window.setWindowAnimations(R.style.bottom_menu_anim); //添加动画
        window.setGravity(Gravity.BOTTOM);//显示在底部
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // getViews must run first, because init sets the adapter on mListView and only getViews
        // assigns it.
        getViews();
        init();
    }


    private void init() {
        // 设置取消或者返回按钮均可以取消
        setCancelable(true);
        // 设置点击屏幕Dialog消失
        setCanceledOnTouchOutside(true);

        // Arrays.asList wraps the array as a fixed-size list. A type other than 1 to 4 matches no
        // case and leaves mItemList null when it reaches setNewData.
        switch (mType) {
            case 1:
                mItemList = Arrays.asList(titles);
                break;
            case 2:
                mItemList = Arrays.asList(titles2);
                break;
            case 3:
                mItemList = Arrays.asList(titles3);
                break;
            case 4:
                mItemList = Arrays.asList(titles4);
                break;
        }

        FuncItemAdapter adapter = new FuncItemAdapter();
        mListView.setAdapter(adapter);
        adapter.setNewData(mItemList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener gets the index before dismiss runs, so the choice is reported even
                // though the dialog then closes; with no listener set, a tap only closes the
                // dialog.
                if (DownDialog.this.mIItemSelectedListener != null) {
                    DownDialog.this.mIItemSelectedListener.OnClickTheItem(position);
                }
                DownDialog.this.dismiss();
            }
        });

    }


    private void getViews() {
        TextView top = findViewById(R.id.dialog_title);
        top.setText(mContext.getResources().getString(R.string.dialog_btn_cancle));
        mListView = findViewById(R.id.recycler_view);
        // The list is vertical and not reversed, and a divider built from the common_bg color and
        // the list_divider_height_1 dimension separates the rows.
        mListView.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mListView.setHasFixedSize(true);
        mListView.addItemDecoration(new SimpleDividerDecoration(mContext, R.color.common_bg, R.dimen.list_divider_height_1));

        //取消按钮
        top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DownDialog.this.dismiss();
            }
        });
    }

    class FuncItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public FuncItemAdapter() {
            // Starts with no data; init supplies the rows through setNewData, and convert puts
            // each title string into the row's text view.
            super(R.layout.item_dialog_list, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.item_dialog_book_list_name, item);
        }
    }


}
