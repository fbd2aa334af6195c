/*
 * Connects MoreBookDialog's annotated field and click method to its views. The constructor looks
 * up item_more_title and both menu rows, and unbind clears those links again.
 */
package com.renviza.hdzg.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renviza.hdzg.R;

public class MoreBookDialog_ViewBinding implements Unbinder {
  private MoreBookDialog target;

  private View dialogMoreLayout1View;

  private View dialogMoreLayout2View;

  @UiThread
  public MoreBookDialog_ViewBinding(MoreBookDialog target) {
    // Uses the dialog window's decor view as the search root, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreBookDialog_ViewBinding(final MoreBookDialog target, View source) {
    this.target = target;

    // Required lookups throw if the id is absent from the layout, naming the field or method in
    // the message.
    target.itemMoreTitle = Utils.findRequiredViewAsType(source, R.id.item_more_title, "field 'itemMoreTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.dialog_more_layout_1, "method 'onViewClicked'");
    dialogMoreLayout1View = view;
    // Debounced listeners drop taps that arrive after a click until the main thread re-enables
    // clicks, so a quick double tap gives one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_more_layout_2, "method 'onViewClicked'");
    dialogMoreLayout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreBookDialog target = this.target;
    // A second unbind throws, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemMoreTitle = null;

    dialogMoreLayout1View.setOnClickListener(null);
    dialogMoreLayout1View = null;
    dialogMoreLayout2View.setOnClickListener(null);
    dialogMoreLayout2View = null;
  }
}
