/*
 * Binds SearchFragment1's two view fields from the inflated root and clears them once on unbind.
 */
package com.renviza.hdzg.ui.search.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renviza.hdzg.R;

public class SearchFragment1_ViewBinding implements Unbinder {
  private SearchFragment1 target;

  public SearchFragment1_ViewBinding(SearchFragment1 target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another class; the quoted field name goes into
    // that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.fgTextNull = Utils.findRequiredViewAsType(source, R.id.fg_text_null, "field 'fgTextNull'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchFragment1 target = this.target;
    // target doubles as the bound flag, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.fgTextNull = null;
  }
}
