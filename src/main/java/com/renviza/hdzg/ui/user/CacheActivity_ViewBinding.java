/*
 * Binds CacheActivity's title text and content layout to its fields and routes return-button
 * clicks to onViewClicked(). The return button is kept in view2131361937 so that unbind() can
 * remove its listener. unbind() clears the fields and that listener, and it throws
 * IllegalStateException if called a second time.
 */
package com.renviza.hdzg.ui.user;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renviza.hdzg.R;

public class CacheActivity_ViewBinding implements Unbinder {
    private CacheActivity target;

    private View view2131361937;

    public CacheActivity_ViewBinding(CacheActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CacheActivity_ViewBinding(final CacheActivity target, View source) {
        this.target = target;

        View view;
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layoutContent, "field 'layoutContent'", LinearLayout.class);
        // The button is looked up only for its click handler. CacheActivity has no field for it.
        view = Utils.findRequiredView(source, R.id.btn_return, "method 'onViewClicked'");
        view2131361937 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // this.target is nulled before the fields are cleared, so a second unbind() throws instead
        // of running again.
        CacheActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.txtTitle = null;
        target.layoutContent = null;

        view2131361937.setOnClickListener(null);
        view2131361937 = null;
    }
}
