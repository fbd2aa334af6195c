/*
 * Binds the fragment's views by id, routes its three header buttons to onViewClicked, and undoes
 * both in unbind.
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

public class DownloadFragment5_ViewBinding implements Unbinder {
  private DownloadFragment5 target;

  /**
   * Kept so unbind can detach the click listeners from the header buttons.
   */
  private View fgAllView;
  private View fgCancelView;
  private View fgDeleteView;

  /**
   * Each required view is looked up in source and cast; a missing or wrongly typed view fails here
   * with the field name in the message. The header buttons get debouncing listeners, so a quick
   * repeated tap is dropped.
   */
  public DownloadFragment5_ViewBinding(final DownloadFragment5 target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.easyRefreshLayout = Utils.findRequiredViewAsType(source, R.id.easy_refresh_layout, "field 'easyRefreshLayout'", SwipeRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fg_download_layout_3_all, "field 'fgDownloadLayout3All' and method 'onViewClicked'");
    target.fgDownloadLayout3All = Utils.castView(view, R.id.fg_download_layout_3_all, "field 'fgDownloadLayout3All'", TextView.class);
    fgAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_download_layout_3_cancel, "field 'fgDownloadLayout3Cancel' and method 'onViewClicked'");
    target.fgDownloadLayout3Cancel = Utils.castView(view, R.id.fg_download_layout_3_cancel, "field 'fgDownloadLayout3Cancel'", TextView.class);
    fgCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_download_layout_3_delete, "field 'fgDownloadLayout3Delete' and method 'onViewClicked'");
    target.fgDownloadLayout3Delete = Utils.castView(view, R.id.fg_download_layout_3_delete, "field 'fgDownloadLayout3Delete'", TextView.class);
    fgDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fgDownloadLayout3Cache = Utils.findRequiredViewAsType(source, R.id.fg_download_layout_3_cache, "field 'fgDownloadLayout3Cache'", TextView.class);
    target.topMenuLayout = Utils.findRequiredViewAsType(source, R.id.top_menu_layout, "field 'topMenuLayout'", RelativeLayout.class);
  }

  /**
   * Can run only once: target is nulled first, so a second call throws IllegalStateException. It
   * then nulls every bound field and detaches the three listeners, so the views no longer hold a
   * reference to the fragment.
   */
  @Override
  public void unbind() {
    DownloadFragment5 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.easyRefreshLayout = null;
    target.fgDownloadLayout3All = null;
    target.fgDownloadLayout3Cancel = null;
    target.fgDownloadLayout3Delete = null;
    target.fgDownloadLayout3Cache = null;
    target.topMenuLayout = null;

    fgAllView.setOnClickListener(null);
    fgAllView = null;
    fgCancelView.setOnClickListener(null);
    fgCancelView = null;
    fgDeleteView.setOnClickListener(null);
    fgDeleteView = null;
  }
}
