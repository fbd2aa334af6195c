/*
 * Shows the description of one book in a single text view. onCreateView inflates and binds the
 * layout, then onActivityCreated reads the book id from the arguments and looks the book up
 * through PrajnaBookService. onDestroyView releases the bindings, so infoContent is only usable
 * between those two calls.
 */
package com.renviza.hdzg.ui.book.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renviza.base.MyBaseFragment;
import com.renviza.greendao.PrajnaBook;
import com.renviza.hdzg.R;
import com.renviza.hdzg.biz.PrajnaBookService;

/**
 * 书籍详情
 */
public class BookDetailFragment1 extends MyBaseFragment {

    @BindView(R.id.info_content)
    TextView infoContent;
    Unbinder unbinder;

    private int mAlbumID;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View convertView = inflater.inflate(R.layout.fg_book_detail_1, container, false);
        mContext = getActivity();
        unbinder = ButterKnife.bind(this, convertView);
        return convertView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    private void init() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Without a server_id argument mAlbumID stays 0 and the lookup runs with id 0.
            if (arguments.containsKey("server_id")) {
                mAlbumID = arguments.getInt("server_id");
            }
        }

        PrajnaBookService service = new PrajnaBookService(mContext);
        PrajnaBook entity = service.getPrajnaBookHelper().getEntityById(mAlbumID);
        // If no book is found, the text view keeps its layout text. A null or empty description is
        // shown as an empty string.
        if (entity != null) {
            infoContent.setText(TextUtils.isEmpty(entity.getBookDes()) ? "" : entity.getBookDes());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
