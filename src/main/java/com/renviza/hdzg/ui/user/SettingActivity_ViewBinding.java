/*
 * Binds SettingActivity's title, content container and exit button, and routes clicks on the exit
 * and return buttons through debouncing listeners to onViewClicked. unbind reverses this once,
 * nulling the activity's fields and detaching both listeners.
 */
package com.renviza.hdzg.ui.user;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renviza.hdzg.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View btnExitView;
  private View btnReturnView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layoutContent, "field 'layoutContent'", LinearLayout.class);
    // btn_exit is both a field and a click target, so one lookup serves both roles. castView
    // checks that the view is a TextView before storing it in the activity.
    View view = Utils.findRequiredView(source, R.id.btn_exit, "field 'btnExit' and method 'onViewClicked'");
    target.btnExit = Utils.castView(view, R.id.btn_exit, "field 'btnExit'", TextView.class);
    btnExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    btnReturnView = Utils.findRequiredView(source, R.id.btn_return, "method 'onViewClicked'");
    btnReturnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second call throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.layoutContent = null;
    target.btnExit = null;

    btnExitView.setOnClickListener(null);
    btnExitView = null;
    btnReturnView.setOnClickListener(null);
    btnReturnView = null;
  }
}
