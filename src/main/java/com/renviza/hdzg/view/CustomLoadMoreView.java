package com.renviza.hdzg.view;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.renviza.hdzg.R;

/**
 * The load-more row of the paged lists: a loading, a failed and an end text in layout_load_more_view.
 */
public class CustomLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.layout_load_more_view;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
