/*
 * Connects CollectFragment2's recyclerView and fgTextNull to views looked up by id in the inflated
 * layout, and sets them back to null on unbind.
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

public class CollectFragment2_ViewBinding implements Unbinder {
  private CollectFragment2 target;

  @UiThread
  public CollectFragment2_ViewBinding(CollectFragment2 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type, naming
    // the field in its message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.fgTextNull = Utils.findRequiredViewAsType(source, R.id.fg_text_null, "field 'fgTextNull'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectFragment2 target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.fgTextNull = null;
  }
}
