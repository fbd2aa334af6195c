/*
 * Binds the activity's recycler view and refresh layout from its window, and clears them again on
 * unbind.
 */
package com.renviza.hdzg.ui.main;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renviza.hdzg.R;

public class XFDHActivity_ViewBinding implements Unbinder {
    private XFDHActivity target;

    public XFDHActivity_ViewBinding(XFDHActivity target) {
        // Looks up views from the window's decor view, so the content view must be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public XFDHActivity_ViewBinding(XFDHActivity target, View source) {
        this.target = target;
        // The lookup throws if the ID is missing or the view has a different type, and the message
        // names the field.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.easyRefreshLayout = Utils.findRequiredViewAsType(source, R.id.easy_refresh_layout, "field 'easyRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        XFDHActivity target = this.target;
        // unbind works only once. A second call throws because target was cleared the first time.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
        target.easyRefreshLayout = null;
    }
}
