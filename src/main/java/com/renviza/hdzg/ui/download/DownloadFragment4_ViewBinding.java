/*
 * Connects DownloadFragment4 to its inflated layout. The constructor looks up each required view
 * by id and stores it in the fragment's fields. It also routes the three menu buttons to
 * onViewClicked through debouncing click listeners. unbind undoes this once, nulling the fields
 * and detaching the listeners.
 */
package com.renviza.hdzg.ui.download;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renviza.hdzg.R;

public class DownloadFragment4_ViewBinding implements Unbinder {
  private DownloadFragment4 target;

  /**
   * The button views are kept so unbind can detach their listeners.
   */
  private View allClickView;
  private View cancelClickView;
  private View deleteClickView;

  public DownloadFragment4_ViewBinding(final DownloadFragment4 target, View source) {
    this.target = target;

    View view;
    // Lookup fails when the id is absent or the view has the wrong type; the quoted string names
    // the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.easyRefreshLayout = Utils.findRequiredViewAsType(source, R.id.easy_refresh_layout, "field 'easyRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.fg_download_layout_3_all, "field 'fgDownloadLayout3All' and method 'onViewClicked'");
    target.fgDownloadLayout3All = Utils.castView(view, R.id.fg_download_layout_3_all, "field 'fgDownloadLayout3All'", TextView.class);
    allClickView = view;
    // A debouncing listener ignores clicks that follow one another too quickly, so one tap cannot
    // open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_download_layout_3_cancel, "field 'fgDownloadLayout3Cancel' and method 'onViewClicked'");
    target.fgDownloadLayout3Cancel = Utils.castView(view, R.id.fg_download_layout_3_cancel, "field 'fgDownloadLayout3Cancel'", TextView.class);
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_download_layout_3_delete, "field 'fgDownloadLayout3Delete' and method 'onViewClicked'");
    target.fgDownloadLayout3Delete = Utils.castView(view, R.id.fg_download_layout_3_delete, "field 'fgDownloadLayout3Delete'", TextView.class);
    deleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.topMenuLayout = Utils.findRequiredViewAsType(source, R.id.top_menu_layout, "field 'topMenuLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DownloadFragment4 target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.easyRefreshLayout = null;
    target.fgDownloadLayout3All = null;
    target.fgDownloadLayout3Cancel = null;
    target.fgDownloadLayout3Delete = null;
    target.topMenuLayout = null;

    // Detaching the listeners stops the button views from holding a reference to the fragment.
    allClickView.setOnClickListener(null);
    allClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    deleteClickView.setOnClickListener(null);
    deleteClickView = null;
  }
}
