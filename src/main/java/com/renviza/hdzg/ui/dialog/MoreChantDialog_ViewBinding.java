/*
 * Connects MoreChantDialog's annotated fields to views in its layout and sends clicks on the four
 * action rows to onViewClicked. Required lookups go through Utils, whose message names the quoted
 * field or method. Each listener is a DebouncingOnClickListener, which drops clicks that follow
 * one another too quickly. unbind nulls the fields, detaches the listeners and may run only once.
 */
package com.renviza.hdzg.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renviza.hdzg.R;

public class MoreChantDialog_ViewBinding implements Unbinder {
  private MoreChantDialog target;

  /**
   * Kept only so unbind can detach the listeners; rows 3 and 4 have no field on the dialog.
   */
  private View layout1View;
  private View layout2View;
  private View layout3View;
  private View layout4View;

  /**
   * Uses the window's decor view as the lookup root, which holds the layout only after
   * setContentView has run.
   */
  public MoreChantDialog_ViewBinding(MoreChantDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public MoreChantDialog_ViewBinding(final MoreChantDialog target, View source) {
    this.target = target;

    target.itemMoreType = Utils.findRequiredViewAsType(source, R.id.item_more_type, "field 'itemMoreType'", TextView.class);
    target.itemMoreTitle = Utils.findRequiredViewAsType(source, R.id.item_more_title, "field 'itemMoreTitle'", TextView.class);
    target.infoCollect = Utils.findRequiredViewAsType(source, R.id.img_collect, "field 'infoCollect'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.dialog_more_layout_1, "field 'dialogMoreLayout1' and method 'onViewClicked'");
    // Rows 1 and 2 are both fields and click targets, so the found view is cast to LinearLayout
    // and also given a listener.
    target.dialogMoreLayout1 = Utils.castView(view, R.id.dialog_more_layout_1, "field 'dialogMoreLayout1'", LinearLayout.class);
    layout1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_more_layout_2, "field 'dialogMoreLayout2' and method 'onViewClicked'");
    target.dialogMoreLayout2 = Utils.castView(view, R.id.dialog_more_layout_2, "field 'dialogMoreLayout2'", LinearLayout.class);
    layout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_more_layout_3, "method 'onViewClicked'");
    layout3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_more_layout_4, "method 'onViewClicked'");
    layout4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MoreChantDialog target = this.target;
    // A second call throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemMoreType = null;
    target.itemMoreTitle = null;
    target.infoCollect = null;
    target.dialogMoreLayout1 = null;
    target.dialogMoreLayout2 = null;

    layout1View.setOnClickListener(null);
    layout1View = null;
    layout2View.setOnClickListener(null);
    layout2View = null;
    layout3View.setOnClickListener(null);
    layout3View = null;
    layout4View.setOnClickListener(null);
    layout4View = null;
  }
}
