/*
 * Fills the recyclerView and fgTextNull fields of CollectFragment6 from a root view and clears
 * them again on unbind. findRequiredViewAsType looks up each id and casts the view, and its error
 * text uses the quoted field name.
 */
package com.renviza.hdzg.ui.collect.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renviza.hdzg.R;

public class CollectFragment6_ViewBinding implements Unbinder {
  private CollectFragment6 target;

  public CollectFragment6_ViewBinding(CollectFragment6 target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.fgTextNull = Utils.findRequiredViewAsType(source, R.id.fg_text_null, "field 'fgTextNull'", TextView.class);
  }

  @Override
  public void unbind() {
    CollectFragment6 target = this.target;
    // A second unbind fails at once instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.fgTextNull = null;
  }
}
