/*
 * Binds RecentUpdateActivity's sort button, recycler view and refresh layout by id, and routes
 * sort clicks to onViewClicked through a debouncing listener. It keeps the sort button view so
 * that unbind can detach its listener. unbind nulls every bound field and throws if called a
 * second time.
 */
package com.renviza.hdzg.ui.main;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renviza.hdzg.R;

public class RecentUpdateActivity_ViewBinding implements Unbinder {
  private RecentUpdateActivity target;

  /**
   * Kept so that unbind can remove the click listener even after target's field is cleared.
   */
  private View commonBtnSortView;

  @UiThread
  public RecentUpdateActivity_ViewBinding(RecentUpdateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecentUpdateActivity_ViewBinding(final RecentUpdateActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding. The error text names both of them.
    view = Utils.findRequiredView(source, R.id.common_btn_sort, "field 'commonBtnSort' and method 'onViewClicked'");
    target.commonBtnSort = Utils.castView(view, R.id.common_btn_sort, "field 'commonBtnSort'", TextView.class);
    commonBtnSortView = view;
    // A debouncing listener drops rapid repeat taps, so fast taps do not run several sorts back to
    // back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.easyRefreshLayout = Utils.findRequiredViewAsType(source, R.id.easy_refresh_layout, "field 'easyRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentUpdateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBtnSort = null;
    target.recyclerView = null;
    target.easyRefreshLayout = null;

    // Detaching the listener stops later clicks from reaching the cleared target.
    commonBtnSortView.setOnClickListener(null);
    commonBtnSortView = null;
  }
}
