/*
 * Binds the list, the refresh layout and the sort button of AlbumFragment2, and routes the sort
 * button's clicks to onViewClicked through a debouncing listener. The button view is kept in
 * commonBtnSortView so that unbind can remove the listener as well as clear the fields. unbind
 * runs once and throws if called again.
 */
package com.renviza.hdzg.ui.album.fragment;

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

public class AlbumFragment2_ViewBinding implements Unbinder {
  private AlbumFragment2 target;

  /**
   * Held only so unbind can detach the click listener after the fragment's field is nulled.
   */
  private View commonBtnSortView;

  @UiThread
  public AlbumFragment2_ViewBinding(final AlbumFragment2 target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.easyRefreshLayout = Utils.findRequiredViewAsType(source, R.id.easy_refresh_layout, "field 'easyRefreshLayout'", SwipeRefreshLayout.class);
    View view;
    // A missing view fails here, and the message names both the field and the click method that
    // need it.
    view = Utils.findRequiredView(source, R.id.common_btn_sort, "field 'commonBtnSort' and method 'onViewClicked'");
    target.commonBtnSort = Utils.castView(view, R.id.common_btn_sort, "field 'commonBtnSort'", TextView.class);
    commonBtnSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumFragment2 target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.easyRefreshLayout = null;
    target.commonBtnSort = null;

    // Removing the listener drops the reference that the anonymous listener holds to the fragment.
    commonBtnSortView.setOnClickListener(null);
    commonBtnSortView = null;
  }
}
