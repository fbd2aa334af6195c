/*
 * Binds the log-off screen's name, two description texts, exit button and logo into a
 * LogOffActivity, and sends exit-button clicks to its no-argument onClick. unbind clears all five
 * fields and the listener; a second call throws because target is already null.
 */
package com.renviza.hdzg.ui.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renviza.hdzg.R;

public class LogOffActivity_ViewBinding implements Unbinder {
  private LogOffActivity target;

  /**
   * Only the exit button gets a listener, so it is the only view kept for unbind.
   */
  private View btnExitView;

  public LogOffActivity_ViewBinding(LogOffActivity target) {
    // Searches the window's decor view, covering the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public LogOffActivity_ViewBinding(final LogOffActivity target, View source) {
    this.target = target;

    View view;
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtDes1 = Utils.findRequiredViewAsType(source, R.id.txtDes1, "field 'txtDes1'", TextView.class);
    target.txtDes2 = Utils.findRequiredViewAsType(source, R.id.txtDes2, "field 'txtDes2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_exit, "field 'btnExit' and method 'onClick'");
    target.btnExit = Utils.castView(view, R.id.btn_exit, "field 'btnExit'", TextView.class);
    btnExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because onClick takes no argument.
        target.onClick();
      }
    });
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    LogOffActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.txtDes1 = null;
    target.txtDes2 = null;
    target.btnExit = null;
    target.imgLogo = null;

    btnExitView.setOnClickListener(null);
    btnExitView = null;
  }
}
