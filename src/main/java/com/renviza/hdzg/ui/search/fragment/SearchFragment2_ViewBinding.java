/*
 * Binds SearchFragment2's list and empty-state label from the inflated root and clears both once
 * on unbind.
 */
package com.renviza.hdzg.ui.search.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renviza.hdzg.R;

public class SearchFragment2_ViewBinding implements Unbinder {
  private SearchFragment2 target;

  public SearchFragment2_ViewBinding(SearchFragment2 target, View source) {
    this.target = target;

    // Throws if either id is missing or has the wrong class, naming the field in the error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.fgTextNull = Utils.findRequiredViewAsType(source, R.id.fg_text_null, "field 'fgTextNull'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchFragment2 target = this.target;
    // Clearing target first means a repeated unbind throws rather than nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.fgTextNull = null;
  }
}
