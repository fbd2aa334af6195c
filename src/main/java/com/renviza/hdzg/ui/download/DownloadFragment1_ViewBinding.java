/*
 * Wires DownloadFragment1's views from an inflated layout and clears them again. The constructor
 * finds the RecyclerView and the two button TextViews by id, stores them in the fragment's fields
 * and sends clicks on both buttons to onViewClicked through debouncing listeners. unbind undoes
 * each of these steps.
 */
package com.renviza.hdzg.ui.download;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renviza.hdzg.R;

public class DownloadFragment1_ViewBinding implements Unbinder {
  private DownloadFragment1 target;

  /**
   * Kept so that unbind can still detach the click listener after the fragment's field has been
   * nulled.
   */
  private View pauseView;

  private View deleteView;

  public DownloadFragment1_ViewBinding(final DownloadFragment1 target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fg_download_layout_1_pause, "field 'fgDownloadLayout1Pause' and method 'onViewClicked'");
    target.fgDownloadLayout1Pause = Utils.castView(view, R.id.fg_download_layout_1_pause, "field 'fgDownloadLayout1Pause'", TextView.class);
    pauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_download_layout_1_delete, "field 'fgDownloadLayout1Delete' and method 'onViewClicked'");
    target.fgDownloadLayout1Delete = Utils.castView(view, R.id.fg_download_layout_1_delete, "field 'fgDownloadLayout1Delete'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DownloadFragment1 target = this.target;
    // A second call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.fgDownloadLayout1Pause = null;
    target.fgDownloadLayout1Delete = null;

    // Removing the listeners drops their references to the fragment.
    pauseView.setOnClickListener(null);
    pauseView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
