/*
 * Binds SearchFragment3's list and empty-state label from the inflated root and releases them
 * once.
 */
package com.renviza.hdzg.ui.search.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renviza.hdzg.R;

public class SearchFragment3_ViewBinding implements Unbinder {
  private SearchFragment3 target;

  public SearchFragment3_ViewBinding(SearchFragment3 target, View source) {
    this.target = target;

    // Throws if either id is absent or the wrong view class, naming the field in the error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.fgTextNull = Utils.findRequiredViewAsType(source, R.id.fg_text_null, "field 'fgTextNull'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchFragment3 target = this.target;
    // The cleared target marks the binding as released, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.fgTextNull = null;
  }
}
