/*
 * Connects NoticeFragment1's two view fields to views in its inflated layout and clears them
 * again. The constructor looks up each view by id and type. unbind nulls both fields and the
 * stored target, so a second call throws IllegalStateException.
 */
package com.renviza.hdzg.ui.notice.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renviza.hdzg.R;

public class NoticeFragment1_ViewBinding implements Unbinder {
  private NoticeFragment1 target;

  public NoticeFragment1_ViewBinding(NoticeFragment1 target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType fails with an exception naming the field if the view is missing
    // or has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.easyRefreshLayout = Utils.findRequiredViewAsType(source, R.id.easy_refresh_layout, "field 'easyRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NoticeFragment1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.easyRefreshLayout = null;
  }
}
