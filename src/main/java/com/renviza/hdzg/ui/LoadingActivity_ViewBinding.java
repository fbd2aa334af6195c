/*
 * ButterKnife binding for LoadingActivity. It looks up the countdown text, logo and background
 * image under a root view, assigns them to the activity's fields, and routes taps on the countdown
 * to onViewClicked through a debouncing listener. unbind reverses all of this.
 */
package com.renviza.hdzg.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renviza.hdzg.R;

public class LoadingActivity_ViewBinding implements Unbinder {
  private LoadingActivity target;

  private View loadingTextSecondView;

  /**
   * Uses the window's decor view as the search root.
   */
  public LoadingActivity_ViewBinding(LoadingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoadingActivity_ViewBinding(final LoadingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.loading_text_second, "field 'loadingTextSecond' and method 'onViewClicked'");
    target.loadingTextSecond = Utils.castView(view, R.id.loading_text_second, "field 'loadingTextSecond'", TextView.class);
    loadingTextSecondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.loadingLogo = Utils.findRequiredViewAsType(source, R.id.loading_logo, "field 'loadingLogo'", ImageView.class);
    target.loadingPage = Utils.findRequiredViewAsType(source, R.id.loading_page, "field 'loadingPage'", ImageView.class);
  }

  @Override
  public void unbind() {
    LoadingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingTextSecond = null;
    target.loadingLogo = null;
    target.loadingPage = null;

    loadingTextSecondView.setOnClickListener(null);
    loadingTextSecondView = null;
  }
}
