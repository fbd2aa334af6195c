/*
 * Finds the recycler view and the refresh layout in the fragment's view and assigns them to its
 * fields, failing with the quoted field name if either id is missing; unbind sets both fields back
 * to null.
 */
package com.renviza.hdzg.ui.main.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renviza.hdzg.R;

public class MainTopFragment5_ViewBinding implements Unbinder {
  private MainTopFragment5 target;

  public MainTopFragment5_ViewBinding(MainTopFragment5 target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.easyRefreshLayout = Utils.findRequiredViewAsType(source, R.id.easy_refresh_layout, "field 'easyRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MainTopFragment5 target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.easyRefreshLayout = null;
  }
}
