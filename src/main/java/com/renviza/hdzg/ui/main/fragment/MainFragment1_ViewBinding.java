/*
 * Connects MainFragment1 to its inflated layout. Each bound field is found by id in the source
 * view and cast to its expected type. The search box and both title icons get debouncing click
 * listeners, and all of them call onViewClicked. The three clickable views are kept so that
 * unbind() can detach their listeners. unbind() clears the fragment's fields and listeners and may
 * run only once per binding.
 */
package com.renviza.hdzg.ui.main.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renviza.hdzg.R;
import com.renviza.hdzg.view.tab.SlidingTabLayout;

public class MainFragment1_ViewBinding implements Unbinder {
  private MainFragment1 target;

  private View view7f0a00b6;

  private View view7f0a02da;

  private View view7f0a02dc;

  public MainFragment1_ViewBinding(final MainFragment1 target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing, so every bound
    // view must exist in the layout.
    target.txtTitleIcon1Count = Utils.findRequiredViewAsType(source, R.id.txt_title_icon_1_count, "field 'txtTitleIcon1Count'", TextView.class);
    // The search box is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.corner_main_search_content, "field 'cornerMainSearchContent' and method 'onViewClicked'");
    target.cornerMainSearchContent = Utils.castView(view, R.id.corner_main_search_content, "field 'cornerMainSearchContent'", TextView.class);
    view7f0a00b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mainFg1SlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.main_fg_1_sliding_tab_layout, "field 'mainFg1SlidingTabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.txt_title_icon_1, "method 'onViewClicked'");
    view7f0a02da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_title_icon_2, "method 'onViewClicked'");
    view7f0a02dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MainFragment1 target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitleIcon1Count = null;
    target.cornerMainSearchContent = null;
    target.mainFg1SlidingTabLayout = null;
    target.viewPager = null;

    // Removing the listeners means these views no longer hold references back to the fragment.
    view7f0a00b6.setOnClickListener(null);
    view7f0a00b6 = null;
    view7f0a02da.setOnClickListener(null);
    view7f0a02da = null;
    view7f0a02dc.setOnClickListener(null);
    view7f0a02dc = null;
  }
}
