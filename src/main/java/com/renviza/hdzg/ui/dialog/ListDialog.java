/*
 * Shows a full-width action list anchored to the bottom of the screen, with rows that depend on
 * mType: two actions for type 1, one for type 2. onCreate sets the layout and window, and getViews
 * wires the RecyclerView and a header that dismisses on tap. init then fills the rows and routes a
 * tap to the listener from setOnItemSelectedListener with the row index, then closes the dialog.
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
 * 班组圈列表dialog
 */

public class ListDialog extends Dialog {

    // UI references.
    private RecyclerView mListView;

    /**
     * Row sets for type 1 and type 2. The index passed to the listener is into the chosen array,
     * so position 0 stands for the first entry of titles under type 1 and for the only entry of
     * titles2 under type 2.
     */
    private String[] titles = new String[]{"全部清空", "全部标为已读"};
    private String[] titles2 = new String[]{"取消收藏"};

    private List<String> mItemList;
    private Context mContext;

    private int mType = -1; //1:消息列表, 2：收藏列表

    // 确定接口
    public OnClickTheItemListener mIItemSelectedListener = null;

    public void setOnItemSelectedListener(OnClickTheItemListener listener) {
        this.mIItemSelectedListener = listener;
    }

    public ListDialog(Context context, int type) {
        super(context, R.style.Theme_No_Title_Dialog);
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

        // Order matters: init sets the adapter on mListView, which only getViews assigns.
        getViews();
        init();
    }


    private void init() {
        // 设置取消或者返回按钮均可以取消
        setCancelable(true);
        // 设置点击屏幕Dialog消失
        setCanceledOnTouchOutside(true);

        // Any type other than 1 or 2 matches no case, leaves mItemList null, and that null is what
        // setNewData receives.
        switch (mType) {
            case 1:
                mItemList = Arrays.asList(titles);
                break;
            case 2:
                mItemList = Arrays.asList(titles2);
                break;
        }

        FuncItemAdapter adapter = new FuncItemAdapter();
        mListView.setAdapter(adapter);
        adapter.setNewData(mItemList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The callback runs before dismiss; with no listener set, a tap just closes the
                // dialog.
                if (ListDialog.this.mIItemSelectedListener != null) {
                    ListDialog.this.mIItemSelectedListener.OnClickTheItem(position);
                }
                ListDialog.this.dismiss();
            }
        });

    }


    private void getViews() {
        TextView top = findViewById(R.id.dialog_title);
        // The header text view shows the dialog_btn_cancle string and acts as the close control.
        top.setText(mContext.getResources().getString(R.string.dialog_btn_cancle));
        mListView = findViewById(R.id.recycler_view);
        mListView.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mListView.setHasFixedSize(true);
        mListView.addItemDecoration(new SimpleDividerDecoration(mContext, R.color.common_bg, R.dimen.list_divider_height_1));

        //取消按钮
        top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ListDialog.this.dismiss();
            }
        });
    }

    class FuncItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public FuncItemAdapter() {
            // Starts with no initial data; rows come from setNewData in init, and convert writes
            // each string into item_dialog_book_list_name.
            super(R.layout.item_dialog_list, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.item_dialog_book_list_name, item);
        }
    }


}
