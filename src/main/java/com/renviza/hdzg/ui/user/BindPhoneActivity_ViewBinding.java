/*
 * Binds a BindPhoneActivity's views to its fields and sends clicks on the commit button, the
 * code-request button and the return button to the activity's onViewClicked(View). The constructor
 * finds each view under a source root, casts it and stores it on the target. It also keeps every
 * view that got a listener in its own field, so unbind() can detach that listener later. unbind()
 * works once: it clears the target's fields and removes the three listeners, and a second call
 * throws IllegalStateException.
 */
package com.renviza.hdzg.ui.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renviza.hdzg.R;
import com.renviza.hdzg.view.ClearEditText;

public class BindPhoneActivity_ViewBinding implements Unbinder {
    private BindPhoneActivity target;

    private View view2131361918;
    private View view2131361919;
    private View view2131361937;

    /**
     * Uses the activity's window decor view as the lookup root, so the activity's content view
     * must already be set when this runs.
     */
    public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is not under source, and the quoted description
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.bind_phone_btn_commit, "field 'bindBtnCommit' and method 'onViewClicked'");
        target.bindBtnCommit = Utils.castView(view, R.id.bind_phone_btn_commit, "field 'bindBtnCommit'", TextView.class);
        view2131361918 = view;
        // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so one tap reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bind_phone_btn_sub_code, "field 'requestCodeBtn' and method 'onViewClicked'");
        target.requestCodeBtn = Utils.castView(view, R.id.bind_phone_btn_sub_code, "field 'requestCodeBtn'", TextView.class);
        view2131361919 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These three views are bound as fields only and get no listener, so unbind() only nulls
        // them.
        target.clearEditPhone = Utils.findRequiredViewAsType(source, R.id.bind_phone_num, "field 'clearEditPhone'", ClearEditText.class);
        target.clearEditZoneCode = Utils.findRequiredViewAsType(source, R.id.bind_phone_zone_code, "field 'clearEditZoneCode'", EditText.class);
        target.mEdtCode = Utils.findRequiredViewAsType(source, R.id.bind_phone_edt_code_et, "field 'mEdtCode'", ClearEditText.class);
        // The return button has no field on the target. It is kept only in view2131361937 so that
        // its listener can be removed in unbind().
        view = Utils.findRequiredView(source, R.id.btn_return, "method 'onViewClicked'");
        view2131361937 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied and this.target is nulled first, so a repeated call finds null and
        // throws instead of clearing twice.
        BindPhoneActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.bindBtnCommit = null;
        target.requestCodeBtn = null;
        target.clearEditPhone = null;
        target.clearEditZoneCode = null;
        target.mEdtCode = null;

        // Removing the listeners drops the anonymous classes that hold the activity, so the views
        // no longer refer to it.
        view2131361918.setOnClickListener(null);
        view2131361918 = null;
        view2131361919.setOnClickListener(null);
        view2131361919 = null;
        view2131361937.setOnClickListener(null);
        view2131361937 = null;
    }
}
