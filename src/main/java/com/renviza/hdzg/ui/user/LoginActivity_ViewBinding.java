/*
 * Connects LoginActivity's layout to its fields and its click handler. The constructor looks up
 * four views into the activity's fields and attaches a debouncing listener to seven buttons, each
 * of which forwards to onViewClicked. The button views are kept in fields only so that unbind can
 * detach their listeners later. unbind clears the activity's fields and the listeners, and may run
 * only once per binding.
 */
package com.renviza.hdzg.ui.user;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renviza.hdzg.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; that null is how a second unbind call is detected.
   */
  private LoginActivity target;

  private View btnReturnView;
  private View loginBtnPrivacyView;
  private View loginBtnAgreementView;
  private View loginBtnWxView;
  private View loginBtnQqView;
  private View loginBtnWbView;
  private View loginBtnPhoneView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Without an explicit root view, the lookups search the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Each required lookup fails with the quoted description if the id is missing from the layout
    // or the view has the wrong type, so the layout and the field types must stay in step.
    target.loginBtnTip = Utils.findRequiredViewAsType(source, R.id.login_btn_tip, "field 'loginBtnTip'", TextView.class);
    target.loginCheckBox = Utils.findRequiredViewAsType(source, R.id.login_check_box, "field 'loginCheckBox'", CheckBox.class);
    target.loginTips = Utils.findRequiredViewAsType(source, R.id.login_tips, "field 'loginTips'", TextView.class);
    target.loginTips2 = Utils.findRequiredViewAsType(source, R.id.login_tips_2, "field 'loginTips2'", TextView.class);
    btnReturnView = Utils.findRequiredView(source, R.id.btn_return, "method 'onViewClicked'");
    // Debouncing listeners drop a repeat click that arrives before the previous one has been
    // handled, so one quick double tap cannot start two logins. The clicked view is passed on so
    // onViewClicked can switch on its id.
    btnReturnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    loginBtnPrivacyView = Utils.findRequiredView(source, R.id.login_btn_privacy, "method 'onViewClicked'");
    loginBtnPrivacyView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    loginBtnAgreementView = Utils.findRequiredView(source, R.id.login_btn_agreement, "method 'onViewClicked'");
    loginBtnAgreementView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    loginBtnWxView = Utils.findRequiredView(source, R.id.login_btn_wx, "method 'onViewClicked'");
    loginBtnWxView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    loginBtnQqView = Utils.findRequiredView(source, R.id.login_btn_qq, "method 'onViewClicked'");
    loginBtnQqView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    loginBtnWbView = Utils.findRequiredView(source, R.id.login_btn_wb, "method 'onViewClicked'");
    loginBtnWbView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    loginBtnPhoneView = Utils.findRequiredView(source, R.id.login_btn_phone, "method 'onViewClicked'");
    loginBtnPhoneView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws instead of silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled so it stops holding the views after teardown.
    target.loginBtnTip = null;
    target.loginCheckBox = null;
    target.loginTips = null;
    target.loginTips2 = null;

    // Each listener is removed before its reference is dropped, so the buttons no longer call back
    // into the activity.
    btnReturnView.setOnClickListener(null);
    btnReturnView = null;
    loginBtnPrivacyView.setOnClickListener(null);
    loginBtnPrivacyView = null;
    loginBtnAgreementView.setOnClickListener(null);
    loginBtnAgreementView = null;
    loginBtnWxView.setOnClickListener(null);
    loginBtnWxView = null;
    loginBtnQqView.setOnClickListener(null);
    loginBtnQqView = null;
    loginBtnWbView.setOnClickListener(null);
    loginBtnWbView = null;
    loginBtnPhoneView.setOnClickListener(null);
    loginBtnPhoneView = null;
  }
}
