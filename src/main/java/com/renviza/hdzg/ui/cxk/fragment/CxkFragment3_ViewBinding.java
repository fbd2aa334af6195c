/*
 * Connects CxkFragment3's recycler view, refresh layout and sort button to its inflated layout,
 * routes sort-button clicks to onViewClicked, and clears all of it in unbind.
 */
package com.renviza.hdzg.ui.cxk.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renviza.hdzg.R;

public class CxkFragment3_ViewBinding implements Unbinder {
  private CxkFragment3 target;

  private View view7f0a00a6;

  public CxkFragment3_ViewBinding(final CxkFragment3 target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.easyRefreshLayout = Utils.findRequiredViewAsType(source, R.id.easy_refresh_layout, "field 'easyRefreshLayout'", SwipeRefreshLayout.class);
    View view;
    // One lookup serves both the field and the click listener; if the view is missing, the lookup
    // fails and names the field and the method.
    view = Utils.findRequiredView(source, R.id.common_btn_sort, "field 'commonBtnSort' and method 'onViewClicked'");
    target.commonBtnSort = Utils.castView(view, R.id.common_btn_sort, "field 'commonBtnSort'", TextView.class);
    view7f0a00a6 = view;
    // The debouncing listener drops repeated rapid clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CxkFragment3 target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.easyRefreshLayout = null;
    target.commonBtnSort = null;

    // Removing the listener drops its captured reference to the fragment.
    view7f0a00a6.setOnClickListener(null);
    view7f0a00a6 = null;
  }
}
