/*
 * Connects a SearchActivity to its views. The one-argument constructor searches from the window's
 * decor view. The two-argument one finds the search field, pager and tab strip plus the return and
 * search buttons, and sends clicks on both buttons to onViewClicked. unbind reverses all of it.
 */
package com.renviza.hdzg.ui.search;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renviza.hdzg.R;
import com.renviza.hdzg.view.ClearEditText;
import com.renviza.hdzg.view.tab.SlidingTabLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View view7f0a0091;

  private View view7f0a0092;

  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.clearEditText = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'clearEditText'", ClearEditText.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    // Each button is kept in a field so that unbind can detach its listener; the debouncing
    // listener drops clicks that arrive before its re-enable task has run on the main thread.
    view = Utils.findRequiredView(source, R.id.btn_return, "method 'onViewClicked'");
    view7f0a0091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClicked'");
    view7f0a0092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // Calling unbind twice throws, since the first call nulls target; listeners are removed so the
    // buttons no longer hold a reference to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clearEditText = null;
    target.viewPager = null;
    target.slidingTabLayout = null;

    view7f0a0091.setOnClickListener(null);
    view7f0a0091 = null;
    view7f0a0092.setOnClickListener(null);
    view7f0a0092 = null;
  }
}
