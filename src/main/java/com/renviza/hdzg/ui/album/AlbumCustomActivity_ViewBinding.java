/*
 * Connects AlbumCustomActivity to its layout: it looks up the title text, the title-bar action
 * button and both grids, stores them in the activity's fields, and routes clicks on the action
 * button and the return button to onViewClicked. unbind releases all of these and may be called
 * only once.
 */
package com.renviza.hdzg.ui.album;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renviza.hdzg.R;

public class AlbumCustomActivity_ViewBinding implements Unbinder {
  private AlbumCustomActivity target;

  private View txtTitleIcon3View;

  private View btnReturnView;

  /**
   * Uses the window's decor view as the root, so the lookups search the whole content set by
   * setContentView.
   */
  public AlbumCustomActivity_ViewBinding(AlbumCustomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AlbumCustomActivity_ViewBinding(final AlbumCustomActivity target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_title_icon_3, "field 'txtTitleIcon3' and method 'onViewClicked'");
    target.txtTitleIcon3 = Utils.castView(view, R.id.txt_title_icon_3, "field 'txtTitleIcon3'", TextView.class);
    txtTitleIcon3View = view;
    // A debouncing listener drops further clicks that arrive within a short window, so a quick
    // double tap does not save or close twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.topRecyclerView = Utils.findRequiredViewAsType(source, R.id.top_recycler_view, "field 'topRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_return, "method 'onViewClicked'");
    btnReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AlbumCustomActivity target = this.target;
    // target doubles as the bound flag: it is nulled before the fields are cleared, so a second
    // unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtTitleIcon3 = null;
    target.recyclerView = null;
    target.topRecyclerView = null;

    txtTitleIcon3View.setOnClickListener(null);
    txtTitleIcon3View = null;
    btnReturnView.setOnClickListener(null);
    btnReturnView = null;
  }
}
