/*
 * Binds the history screen's title, clear icon, list and refresh layout into a HistoryActivity.
 * Clicks on the clear icon and the return button go to its onViewClicked. unbind clears those
 * fields and detaches both listeners, and may run only once.
 */
package com.renviza.hdzg.ui.user;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renviza.hdzg.R;

public class HistoryActivity_ViewBinding implements Unbinder {
  private HistoryActivity target;

  /**
   * Held so unbind can remove the listener; the activity keeps the same view as txtTitleIcon3.
   */
  private View txtTitleIcon3View;

  private View btnReturnView;

  public HistoryActivity_ViewBinding(HistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HistoryActivity_ViewBinding(final HistoryActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted description if the id is missing from the layout or, for
    // typed lookups, the view is not of the given class.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_title_icon_3, "field 'txtTitleIcon3' and method 'onViewClicked'");
    target.txtTitleIcon3 = Utils.castView(view, R.id.txt_title_icon_3, "field 'txtTitleIcon3'", TextView.class);
    txtTitleIcon3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.easyRefreshLayout = Utils.findRequiredViewAsType(source, R.id.easy_refresh_layout, "field 'easyRefreshLayout'", SwipeRefreshLayout.class);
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
    HistoryActivity target = this.target;
    // A repeated unbind is rejected here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtTitleIcon3 = null;
    target.recyclerView = null;
    target.easyRefreshLayout = null;

    txtTitleIcon3View.setOnClickListener(null);
    txtTitleIcon3View = null;
    btnReturnView.setOnClickListener(null);
    btnReturnView = null;
  }
}
