/*
 * Looks up MainTopFragment2's recycler view and refresh layout by id in the inflated view and
 * assigns them to its fields. unbind sets both fields back to null and drops the fragment
 * reference, so a second unbind call throws IllegalStateException.
 */
package com.renviza.hdzg.ui.main.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renviza.hdzg.R;

public class MainTopFragment2_ViewBinding implements Unbinder {
  private MainTopFragment2 target;

  public MainTopFragment2_ViewBinding(MainTopFragment2 target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.easyRefreshLayout = Utils.findRequiredViewAsType(source, R.id.easy_refresh_layout, "field 'easyRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MainTopFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.easyRefreshLayout = null;
  }
}
