/*
 * Binds MainActivity's frame layout, four tab radio buttons and radio group by id. The
 * one-argument constructor searches the window's decor view. Each lookup fails with a message
 * naming the field when a view is missing or has the wrong type. unbind clears the fields again
 * and may be called only once.
 */
package com.renviza.hdzg.ui.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renviza.hdzg.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the whole window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mainFrameLayout = Utils.findRequiredViewAsType(source, R.id.main_frame_layout, "field 'mainFrameLayout'", FrameLayout.class);
    target.radioBtnMain1 = Utils.findRequiredViewAsType(source, R.id.radio_btn_main_1, "field 'radioBtnMain1'", RadioButton.class);
    target.radioBtnMain2 = Utils.findRequiredViewAsType(source, R.id.radio_btn_main_2, "field 'radioBtnMain2'", RadioButton.class);
    target.radioBtnMain3 = Utils.findRequiredViewAsType(source, R.id.radio_btn_main_3, "field 'radioBtnMain3'", RadioButton.class);
    target.radioBtnMain4 = Utils.findRequiredViewAsType(source, R.id.radio_btn_main_4, "field 'radioBtnMain4'", RadioButton.class);
    target.mainRadioGroup = Utils.findRequiredViewAsType(source, R.id.main_radio_group, "field 'mainRadioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainFrameLayout = null;
    target.radioBtnMain1 = null;
    target.radioBtnMain2 = null;
    target.radioBtnMain3 = null;
    target.radioBtnMain4 = null;
    target.mainRadioGroup = null;
  }
}
