/*
 * Wires the fragment's list, refresh layout and sort button from the inflated view and routes
 * sort-button clicks to onViewClicked through a debouncing listener, so rapid repeat taps do not
 * each toggle the order. The button view is kept so that unbind can remove that listener. unbind
 * then nulls every bound field and throws if it is called twice.
 */
package com.renviza.hdzg.ui.book.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renviza.hdzg.R;

public class BookDetailFragment2_ViewBinding implements Unbinder {
    private BookDetailFragment2 target;

    private View commonBtnSortView;

    public BookDetailFragment2_ViewBinding(BookDetailFragment2 fg, View source) {
        target = fg;

        fg.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        fg.easyRefreshLayout = Utils.findRequiredViewAsType(source, R.id.easy_refresh_layout, "field 'easyRefreshLayout'", SwipeRefreshLayout.class);
        // Looked up once as a plain View so the same instance serves both the field and the click
        // listener.
        View view = Utils.findRequiredView(source, R.id.common_btn_sort, "field 'commonBtnSort' and method 'onViewClicked'");
        fg.commonBtnSort = Utils.castView(view, R.id.common_btn_sort, "field 'commonBtnSort'", TextView.class);
        commonBtnSortView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fg.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        BookDetailFragment2 fg = this.target;
        if (fg == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        fg.recyclerView = null;
        fg.easyRefreshLayout = null;
        fg.commonBtnSort = null;

        commonBtnSortView.setOnClickListener(null);
        commonBtnSortView = null;
    }
}
