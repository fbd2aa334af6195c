/*
 * Looks up the three progress views by id under source, which defaults to the window's decor view,
 * and stores them in ReadBookActivity's fields. unbind clears them and can run only once.
 */
package com.renviza.hdzg.ui.book;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renviza.hdzg.R;
import com.renviza.hdzg.view.RoundTextProgressBar;

public class ReadBookActivity_ViewBinding implements Unbinder {
  private ReadBookActivity target;

  public ReadBookActivity_ViewBinding(ReadBookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReadBookActivity_ViewBinding(ReadBookActivity target, View source) {
    this.target = target;

    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", RoundTextProgressBar.class);
    target.txtSeed = Utils.findRequiredViewAsType(source, R.id.txtSeed, "field 'txtSeed'", TextView.class);
    target.layoutProgress = Utils.findRequiredViewAsType(source, R.id.layoutProgress, "field 'layoutProgress'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReadBookActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.txtSeed = null;
    target.layoutProgress = null;
  }
}
