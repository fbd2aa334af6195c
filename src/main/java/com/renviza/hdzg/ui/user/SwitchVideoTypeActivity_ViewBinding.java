/*
 * Binds SwitchVideoTypeActivity's title and content views into its fields and sends clicks on
 * btn_return to onViewClicked through a debouncing listener. unbind nulls those fields and removes
 * the listener. The one-argument constructor looks the views up in the activity's decor view.
 */
package com.renviza.hdzg.ui.user;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renviza.hdzg.R;

public class SwitchVideoTypeActivity_ViewBinding implements Unbinder {
  private SwitchVideoTypeActivity target;

  private View btnReturnView;

  public SwitchVideoTypeActivity_ViewBinding(SwitchVideoTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SwitchVideoTypeActivity_ViewBinding(final SwitchVideoTypeActivity target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layoutContent, "field 'layoutContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_return, "method 'onViewClicked'");
    btnReturnView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so onViewClicked is not run twice in a
    // row for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SwitchVideoTypeActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.layoutContent = null;

    btnReturnView.setOnClickListener(null);
    btnReturnView = null;
  }
}
