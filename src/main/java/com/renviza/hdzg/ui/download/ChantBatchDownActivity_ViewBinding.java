/*
 * Connects ChantBatchDownActivity to its layout: it finds five views under the source view, stores
 * them in the activity's fields, and routes clicks on three of them to onViewClicked through
 * debouncing listeners. The clickable views are kept so unbind can later remove their listeners
 * and null every field. Unbind can succeed only once.
 */
package com.renviza.hdzg.ui.download;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renviza.hdzg.R;

public class ChantBatchDownActivity_ViewBinding implements Unbinder {
  private ChantBatchDownActivity target;

  private View view2131362006;

  private View view2131361937;

  private View view2131362004;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  public ChantBatchDownActivity_ViewBinding(ChantBatchDownActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChantBatchDownActivity_ViewBinding(final ChantBatchDownActivity target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtTitleIcon3 = Utils.findRequiredViewAsType(source, R.id.txt_title_icon_3, "field 'txtTitleIcon3'", TextView.class);
    target.downloadCache = Utils.findRequiredViewAsType(source, R.id.download_cache, "field 'downloadCache'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // This view is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.download_select, "field 'downloadSelect' and method 'onViewClicked'");
    target.downloadSelect = Utils.castView(view, R.id.download_select, "field 'downloadSelect'", TextView.class);
    view2131362006 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_return, "method 'onViewClicked'");
    view2131361937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.download_btn, "method 'onViewClicked'");
    view2131362004 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the target first so a second call throws. It then nulls the activity's view fields and
   * detaches each stored click listener.
   */
  @Override
  public void unbind() {
    ChantBatchDownActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtTitleIcon3 = null;
    target.downloadCache = null;
    target.recyclerView = null;
    target.downloadSelect = null;

    view2131362006.setOnClickListener(null);
    view2131362006 = null;
    view2131361937.setOnClickListener(null);
    view2131361937 = null;
    view2131362004.setOnClickListener(null);
    view2131362004 = null;
  }
}
