/*
 * Binds the fragment's list and empty-state text views from the inflated layout, and clears them
 * again on unbind.
 */
package com.renviza.hdzg.ui.collect.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renviza.hdzg.R;

public class CollectFragment3_ViewBinding implements Unbinder {
  private CollectFragment3 target;

  @UiThread
  public CollectFragment3_ViewBinding(CollectFragment3 target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or if the view found there has a different
    // type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.fgTextNull = Utils.findRequiredViewAsType(source, R.id.fg_text_null, "field 'fgTextNull'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectFragment3 target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.fgTextNull = null;
  }
}
