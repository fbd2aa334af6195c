/*
 * Connects MainFragment3's five annotated view fields to views in its inflated layout and nulls
 * them on unbind.
 */
package com.renviza.hdzg.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renviza.hdzg.R;
import com.renviza.hdzg.view.tab.SlidingTabLayout;

public class MainFragment3_ViewBinding implements Unbinder {
    private MainFragment3 target;

    /**
     * Each view is found by id and cast to its field type. The quoted name identifies which field
     * failed if an id is missing or has the wrong type.
     */
    public MainFragment3_ViewBinding(MainFragment3 target, View source) {
        this.target = target;

        target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.fgDownloadLayoutCache = Utils.findRequiredViewAsType(source, R.id.fg_download_layout_cache, "field 'fgDownloadLayoutCache'", TextView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.txtTitleIcon2 = Utils.findRequiredViewAsType(source, R.id.txt_title_icon_2, "field 'txtTitleIcon2'", ImageView.class);
    }

    /**
     * The target is cleared before the fields, so calling unbind a second time throws
     * IllegalStateException instead of silently nulling nothing. All five view fields, including
     * the tab strip and pager, are then released.
     */
    @Override
    public void unbind() {
        MainFragment3 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.slidingTabLayout = null;
        target.viewPager = null;
        target.fgDownloadLayoutCache = null;
        target.txtTitle = null;
        target.txtTitleIcon2 = null;
    }
}
