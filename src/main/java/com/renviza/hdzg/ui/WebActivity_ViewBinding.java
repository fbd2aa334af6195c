/*
 * ButterKnife binding for WebActivity. It finds the title-bar refresh icon under a root view,
 * assigns it to txtTitleIcon2, and clears that field again on unbind.
 */
package com.renviza.hdzg.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renviza.hdzg.R;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  public WebActivity_ViewBinding(WebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebActivity_ViewBinding(WebActivity target, View source) {
    this.target = target;

    target.txtTitleIcon2 = Utils.findRequiredViewAsType(source, R.id.txt_title_icon_2, "field 'txtTitleIcon2'", ImageView.class);
  }

  @Override
  public void unbind() {
    WebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitleIcon2 = null;
  }
}
