/*
 * Connects SearchFragment5 to its layout: the constructor finds the list and empty-text views by
 * ID and stores them in the fragment's fields, and unbind clears those fields. A missing view
 * fails with a message naming the field, and a second unbind throws.
 */
package com.renviza.hdzg.ui.search.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renviza.hdzg.R;

public class SearchFragment5_ViewBinding implements Unbinder {
  private SearchFragment5 target;

  public SearchFragment5_ViewBinding(SearchFragment5 target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.fgTextNull = Utils.findRequiredViewAsType(source, R.id.fg_text_null, "field 'fgTextNull'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchFragment5 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.fgTextNull = null;
  }
}
