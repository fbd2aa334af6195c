/*
 * Connects MainFragment2's annotated view fields to views in an inflated layout and clears them
 * again on unbind.
 */
package com.renviza.hdzg.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renviza.hdzg.R;

public class MainFragment2_ViewBinding implements Unbinder {
    private MainFragment2 target;

    /**
     * Each field is looked up by id and cast to its declared type. The description string names
     * the field if that lookup fails.
     */
    public MainFragment2_ViewBinding(MainFragment2 target, View source) {
        this.target = target;

        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.txtTitleIcon2 = Utils.findRequiredViewAsType(source, R.id.txt_title_icon_2, "field 'txtTitleIcon2'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.easyRefreshLayout = Utils.findRequiredViewAsType(source, R.id.easy_refresh_layout, "field 'easyRefreshLayout'", SwipeRefreshLayout.class);
    }

    /**
     * Unbinding works once. The target reference is cleared first, so a second call finds null and
     * throws IllegalStateException. The four view fields are then set to null so the fragment
     * keeps no views after its layout is gone.
     */
    @Override
    public void unbind() {
        MainFragment2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTitle = null;
        target.txtTitleIcon2 = null;
        target.recyclerView = null;
        target.easyRefreshLayout = null;
    }
}
