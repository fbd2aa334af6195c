/*
 * Binds DownloadFragment2's views by id and routes clicks on its three top-menu labels to
 * onViewClicked through debouncing listeners. The constructor sets the fragment's fields and keeps
 * the clickable views so unbind can detach their listeners. unbind clears every bound field and
 * may run only once; a second call throws IllegalStateException.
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

public class DownloadFragment2_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the bindings as released.
   */
  private DownloadFragment2 target;

  /**
   * Kept apart from the fragment's fields so unbind can still remove listeners after those fields
   * are nulled.
   */
  private View fgDownloadLayout3AllView;
  private View fgDownloadLayout3CancelView;
  private View fgDownloadLayout3DeleteView;

  public DownloadFragment2_ViewBinding(final DownloadFragment2 target, View source) {
    this.target = target;

    View view;
    // Required lookups fail when an id is missing from the layout or has the wrong type; the text
    // names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.easyRefreshLayout = Utils.findRequiredViewAsType(source, R.id.easy_refresh_layout, "field 'easyRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.fg_download_layout_3_all, "field 'fgDownloadLayout3All' and method 'onViewClicked'");
    target.fgDownloadLayout3All = Utils.castView(view, R.id.fg_download_layout_3_all, "field 'fgDownloadLayout3All'", TextView.class);
    fgDownloadLayout3AllView = view;
    // Debouncing drops repeated clicks fired in quick succession, then forwards to onViewClicked,
    // which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_download_layout_3_cancel, "field 'fgDownloadLayout3Cancel' and method 'onViewClicked'");
    target.fgDownloadLayout3Cancel = Utils.castView(view, R.id.fg_download_layout_3_cancel, "field 'fgDownloadLayout3Cancel'", TextView.class);
    fgDownloadLayout3CancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_download_layout_3_delete, "field 'fgDownloadLayout3Delete' and method 'onViewClicked'");
    target.fgDownloadLayout3Delete = Utils.castView(view, R.id.fg_download_layout_3_delete, "field 'fgDownloadLayout3Delete'", TextView.class);
    fgDownloadLayout3DeleteView = view;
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
    DownloadFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeat call hit the exception above.
    this.target = null;

    target.recyclerView = null;
    target.easyRefreshLayout = null;
    target.fgDownloadLayout3All = null;
    target.fgDownloadLayout3Cancel = null;
    target.fgDownloadLayout3Delete = null;
    target.topMenuLayout = null;

    // Detaching the listeners stops the views from holding the fragment through these anonymous
    // classes.
    fgDownloadLayout3AllView.setOnClickListener(null);
    fgDownloadLayout3AllView = null;
    fgDownloadLayout3CancelView.setOnClickListener(null);
    fgDownloadLayout3CancelView = null;
    fgDownloadLayout3DeleteView.setOnClickListener(null);
    fgDownloadLayout3DeleteView = null;
  }
}
