/*
 * Binds MainFragment4's views from a source view. Each required view is looked up by id and, where
 * the fragment has a field for it, cast into that field. Four of these views get a debouncing
 * click listener that forwards to target.onViewClicked. The constructor does all lookups and
 * wiring in one pass. unbind undoes it exactly once: it clears the fragment's fields and detaches
 * the listeners from the views it kept.
 */
package com.renviza.hdzg.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renviza.hdzg.R;

/**
 * Binder for MainFragment4: fills its view fields and routes the head, the user name, the login
 * entry and the logout button to onViewClicked.
 */
public class MainFragment4_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind. A null here marks the bindings as already cleared.
   */
  private MainFragment4 target;

  /**
   * Each clickable view is kept here as well, so unbind can remove its listener even after the
   * fragment's field is nulled.
   */
  private View individualCenterUserHeadView;

  private View individualCenterTopUserNameView;

  private View btnExitView;

  private View individualCenterTopLoginView;

  public MainFragment4_ViewBinding(final MainFragment4 target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception Utils throws when the id is missing or the
    // view has the wrong type.
    view = Utils.findRequiredView(source, R.id.individual_center_user_head, "field 'individualCenterUserHead' and method 'onViewClicked'");
    target.individualCenterUserHead = Utils.castView(view, R.id.individual_center_user_head, "field 'individualCenterUserHead'", ImageView.class);
    individualCenterUserHeadView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.individual_center_top_user_name, "field 'individualCenterTopUserName' and method 'onViewClicked'");
    target.individualCenterTopUserName = Utils.castView(view, R.id.individual_center_top_user_name, "field 'individualCenterTopUserName'", TextView.class);
    individualCenterTopUserNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Layout containers are bound as fields only and get no listener.
    target.individualCenterTopLayout = Utils.findRequiredViewAsType(source, R.id.individual_center_top_layout, "field 'individualCenterTopLayout'", LinearLayout.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layoutContent, "field 'layoutContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_exit, "field 'btnExit' and method 'onViewClicked'");
    target.btnExit = Utils.castView(view, R.id.btn_exit, "field 'btnExit'", TextView.class);
    btnExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutLogin = Utils.findRequiredViewAsType(source, R.id.layoutLogin, "field 'layoutLogin'", LinearLayout.class);
    // The login entry has no field in the fragment, so only its view is kept, for the listener.
    view = Utils.findRequiredView(source, R.id.individual_center_top_login, "method 'onViewClicked'");
    individualCenterTopLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainFragment4 target = this.target;
    // The fragment is read and this.target is nulled first, so a second unbind throws instead of
    // running the clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after they are released.
    target.individualCenterUserHead = null;
    target.individualCenterTopUserName = null;
    target.individualCenterTopLayout = null;
    target.layoutContent = null;
    target.btnExit = null;
    target.layoutLogin = null;

    // Removing each listener drops the view's reference to the anonymous listener, which captures
    // the fragment.
    individualCenterUserHeadView.setOnClickListener(null);
    individualCenterUserHeadView = null;
    individualCenterTopUserNameView.setOnClickListener(null);
    individualCenterTopUserNameView = null;
    btnExitView.setOnClickListener(null);
    btnExitView = null;
    individualCenterTopLoginView.setOnClickListener(null);
    individualCenterTopLoginView = null;
  }
}
