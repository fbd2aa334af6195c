/*
 * Attaches the dialog's layout views to its fields, routes clicks on its two buttons to its
 * handler methods, and undoes all of it in unbind. The two-argument constructor does all the work:
 * each required lookup throws if its view is missing or has the wrong type. The button views are
 * also kept in this object's own fields, so unbind can still detach their listeners after clearing
 * the dialog's fields. Each binding may be unbound only once.
 */
package com.renviza.hdzg.util.version;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renviza.hdzg.R;

public class NewVersionDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used as the flag that the bindings are already cleared.
   */
  private NewVersionDialog target;

  /**
   * Keeps the btnLeft view so unbind can remove its click listener.
   */
  private View view7f0a0087;

  private View view7f0a0088;

  public NewVersionDialog_ViewBinding(NewVersionDialog target) {
    // Searches from the window's decor view so any view in the dialog's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public NewVersionDialog_ViewBinding(final NewVersionDialog target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txtContent, "field 'txtContent'", TextView.class);
    target.txtMsg = Utils.findRequiredViewAsType(source, R.id.txtMsg, "field 'txtMsg'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.txtSeed = Utils.findRequiredViewAsType(source, R.id.txtSeed, "field 'txtSeed'", TextView.class);
    target.layoutProgress = Utils.findRequiredViewAsType(source, R.id.layoutProgress, "field 'layoutProgress'", LinearLayout.class);
    // Looked up as a plain View first because the same view is needed both for the field and for
    // the listener.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onLeftBtnClicked'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", Button.class);
    view7f0a0087 = view;
    // The debouncing listener suppresses rapid repeated clicks before forwarding to the dialog's
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onLeftBtnClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRight, "field 'btnRight' and method 'onRightBtnClicked'");
    target.btnRight = Utils.castView(view, R.id.btnRight, "field 'btnRight'", Button.class);
    view7f0a0088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRightBtnClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    NewVersionDialog target = this.target;
    // A second call to unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtContent = null;
    target.txtMsg = null;
    target.progressBar = null;
    target.txtSeed = null;
    target.layoutProgress = null;
    target.btnLeft = null;
    target.btnRight = null;

    // Removing the listeners drops their anonymous-class references to the dialog.
    view7f0a0087.setOnClickListener(null);
    view7f0a0087 = null;
    view7f0a0088.setOnClickListener(null);
    view7f0a0088 = null;
  }
}
