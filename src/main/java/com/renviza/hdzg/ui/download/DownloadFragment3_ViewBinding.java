/*
 * Connects the fragment's view fields to the views in its layout and routes clicks on the three
 * menu buttons to onViewClicked. The constructor does the lookups and keeps the clickable views;
 * unbind clears the fragment's fields and those listeners, and may run only once.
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

public class DownloadFragment3_ViewBinding implements Unbinder {
  private DownloadFragment3 target;

  /**
   * Kept only so unbind can remove their click listeners.
   */
  private View fgDownloadLayout3AllView;
  private View fgDownloadLayout3CancelView;
  private View fgDownloadLayout3DeleteView;

  /**
   * Each lookup throws, naming the field, if the id is missing from the layout or the view has the
   * wrong type.
   */
  public DownloadFragment3_ViewBinding(final DownloadFragment3 target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.easyRefreshLayout = Utils.findRequiredViewAsType(source, R.id.easy_refresh_layout, "field 'easyRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.fg_download_layout_3_all, "field 'fgDownloadLayout3All' and method 'onViewClicked'");
    target.fgDownloadLayout3All = Utils.castView(view, R.id.fg_download_layout_3_all, "field 'fgDownloadLayout3All'", TextView.class);
    fgDownloadLayout3AllView = view;
    // All three buttons share onViewClicked, which tells them apart by view id;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_download_layout_3_cancel, "field 'fgDownloadLayout3Cancel' and method 'onViewClicked'");
    target.fgDownloadLayout3Cancel = Utils.castView(view, R.id.fg_download_layout_3_cancel, "field 'fgDownloadLayout3Cancel'", TextView.class);
    fgDownloadLayout3CancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_download_layout_3_delete, "field 'fgDownloadLayout3Delete' and method 'onViewClicked'");
    target.fgDownloadLayout3Delete = Utils.castView(view, R.id.fg_download_layout_3_delete, "field 'fgDownloadLayout3Delete'", TextView.class);
    fgDownloadLayout3DeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topMenuLayout = Utils.findRequiredViewAsType(source, R.id.top_menu_layout, "field 'topMenuLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DownloadFragment3 target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.easyRefreshLayout = null;
    target.fgDownloadLayout3All = null;
    target.fgDownloadLayout3Cancel = null;
    target.fgDownloadLayout3Delete = null;
    target.topMenuLayout = null;

    // Listeners are removed so the views no longer call into the fragment.
    fgDownloadLayout3AllView.setOnClickListener(null);
    fgDownloadLayout3AllView = null;
    fgDownloadLayout3CancelView.setOnClickListener(null);
    fgDownloadLayout3CancelView = null;
    fgDownloadLayout3DeleteView.setOnClickListener(null);
    fgDownloadLayout3DeleteView = null;
  }
}
