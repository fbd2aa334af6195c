/*
 * Finds the view with id recycler_view in the given root, typed as a RecyclerView, and stores it
 * in the fragment. unbind clears that field and the target, so a second unbind throws
 * IllegalStateException.
 */
package com.renviza.hdzg.ui.collect.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renviza.hdzg.R;

public class CollectFragment5_ViewBinding implements Unbinder {
  private CollectFragment5 target;

  public CollectFragment5_ViewBinding(CollectFragment5 target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CollectFragment5 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
