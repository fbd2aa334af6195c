/*
 * Connects MainTopFragment7's list and refresh-layout fields to views in its inflated layout, and
 * clears them again on unbind.
 */
package com.renviza.hdzg.ui.main.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renviza.hdzg.R;

public class MainTopFragment7_ViewBinding implements Unbinder {
  private MainTopFragment7 target;

  public MainTopFragment7_ViewBinding(MainTopFragment7 target, View source) {
    this.target = target;

    // Each lookup fails when the layout has no view with that id or the view is of another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.easyRefreshLayout = Utils.findRequiredViewAsType(source, R.id.easy_refresh_layout, "field 'easyRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MainTopFragment7 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of running twice.
    this.target = null;

    target.recyclerView = null;
    target.easyRefreshLayout = null;
  }
}
