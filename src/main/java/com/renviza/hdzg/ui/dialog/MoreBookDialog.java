/*
 * Shows a menu anchored to the bottom of the screen for one book list item, titled with its list
 * name, offering to read it or download it. ButterKnife binds the title view and routes both menu
 * rows to onViewClicked. That method acts on the PrajnaBookList given to the constructor and then
 * closes the dialog.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renviza.greendao.PrajnaBookList;
import com.renviza.hdzg.R;
import com.renviza.hdzg.ui.book.ReadBookActivity;
import com.renviza.hdzg.util.DownInfoHelper;
import com.renviza.hdzg.util.filedownloader.model.CoursePreviewInfo;

/**
 * 点击书籍更多
 */

public class MoreBookDialog extends Dialog {
    @BindView(R.id.item_more_title)
    TextView itemMoreTitle;
    private Context mContext;
    private PrajnaBookList mPrajnaBookList; //上个界面传过来的


    public MoreBookDialog(Context context, PrajnaBookList prajnaBookList) {

        super(context, R.style.Theme_No_Title_Dialog);
        mContext = context;
        mPrajnaBookList = prajnaBookList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_more_book);
        // Binding must follow setContentView, since it looks the views up in the window's content.
        ButterKnife.bind(this);

        Window window = this.getWindow();
        window.setWindowAnimations(R.style.bottom_menu_anim); //添加动画
        window.setGravity(Gravity.BOTTOM);//显示在底部
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // With no book the title keeps its layout text; the rows still close the dialog but do
        // nothing else.
        if (mPrajnaBookList == null) {
            return;
        }

        if (!TextUtils.isEmpty(mPrajnaBookList.getListName())) {
            itemMoreTitle.setText(mPrajnaBookList.getListName());
        }
    }

    @OnClick({R.id.dialog_more_layout_1, R.id.dialog_more_layout_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_more_layout_1:
                if (mPrajnaBookList != null) {
                    // Opens the reader with the book id, the record id and the list name.
                    ReadBookActivity.open(mContext, mPrajnaBookList.getBookId(),
                            mPrajnaBookList.getId(),mPrajnaBookList.getListName());
                }
                break;
            case R.id.dialog_more_layout_2:
                if (mPrajnaBookList != null){
                    // When downOverSize returns true, the method returns before dismiss, so the
                    // dialog stays open.
                    if (DownInfoHelper.downOverSize(mContext, mPrajnaBookList.getFileSize())){
                        return;
                    }
                    // Builds the download info from the book, starts the download for its course
                    // URL passing 5 to detectDownByType, and shows a tip with an empty message.
                    CoursePreviewInfo info = DownInfoHelper.initPrajnaBookList(mContext,mPrajnaBookList);
                    DownInfoHelper.detectDownByType(mContext, info.getCourseUrl(), 5);
                    DownInfoHelper.tipMsg(mContext,"");
                }
                break;
        }
        dismiss();
    }

}
