/*
 * Binds the activity's title icon, pager and tab layout, and routes clicks on the icon to
 * onViewClicked through a debouncing listener. unbind nulls the three fields and removes that
 * listener; it may only be called once. The single-argument constructor searches the window's
 * decor view, while the two-argument one searches the given view.
 */
package com.renviza.hdzg.ui.notice;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renviza.hdzg.R;
import com.renviza.hdzg.view.tab.CommonTabLayout;

public class NoticeActivity_ViewBinding implements Unbinder {
  private NoticeActivity target;

  private View viewTxtTitleIcon2;

  public NoticeActivity_ViewBinding(NoticeActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public NoticeActivity_ViewBinding(final NoticeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.txt_title_icon_2, "field 'txtTitleIcon2' and method 'onViewClicked'");
    target.txtTitleIcon2 = Utils.castView(view, R.id.txt_title_icon_2, "field 'txtTitleIcon2'", ImageView.class);
    // Keeps its own reference, so unbind can still remove the click listener after the target's
    // field has been nulled.
    viewTxtTitleIcon2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.commonTabLayout = Utils.findRequiredViewAsType(source, R.id.common_tab_layout, "field 'commonTabLayout'", CommonTabLayout.class);
  }

  @Override
  public void unbind() {
    NoticeActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitleIcon2 = null;
    target.viewPager = null;
    target.commonTabLayout = null;

    viewTxtTitleIcon2.setOnClickListener(null);
    viewTxtTitleIcon2 = null;
  }
}
