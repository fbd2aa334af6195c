/*
 * Binds YGActivity's views from a source view, by default the window's decor view. Each view is
 * looked up by id and cast into its field. Three views, the return button, the share icon and the
 * collect icon, get a debouncing listener that forwards to target.onViewClicked. unbind runs only
 * once: it nulls the activity's fields and removes the three listeners from the views kept here.
 */
package com.renviza.hdzg.ui.tools;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renviza.hdzg.R;
import com.renviza.hdzg.view.tab.CommonTabLayout;

/**
 * Binder for YGActivity: fills its view fields and routes the return button, the share icon and
 * the collect icon to onViewClicked.
 */
public class YGActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Null afterwards, which makes a second unbind throw.
   */
  private YGActivity target;

  /**
   * The clickable views are stored so unbind can detach their listeners.
   */
  private View btnReturnView;

  private View txtTitleIcon2View;

  private View infoCollectView;

  public YGActivity_ViewBinding(YGActivity target) {
    // This constructor suits an activity whose content view is already set, since lookups search
    // the whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public YGActivity_ViewBinding(final YGActivity target, View source) {
    this.target = target;

    View view;
    // Views without a handler are only cast into their fields.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_title_icon_2, "field 'txtTitleIcon2' and method 'onViewClicked'");
    target.txtTitleIcon2 = Utils.castView(view, R.id.txt_title_icon_2, "field 'txtTitleIcon2'", ImageView.class);
    txtTitleIcon2View = view;
    // Debouncing drops rapid repeat taps, so a double tap on share calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.infoImgBg = Utils.findRequiredViewAsType(source, R.id.info_img_bg, "field 'infoImgBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.info_collect, "field 'infoCollect' and method 'onViewClicked'");
    target.infoCollect = Utils.castView(view, R.id.info_collect, "field 'infoCollect'", ImageView.class);
    infoCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.commonTabLayout = Utils.findRequiredViewAsType(source, R.id.common_tab_layout, "field 'commonTabLayout'", CommonTabLayout.class);
    // The return button has no field, so its view lives only in btnReturnView.
    view = Utils.findRequiredView(source, R.id.btn_return, "method 'onViewClicked'");
    btnReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YGActivity target = this.target;
    // The target is nulled before its fields, so re-entry fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtTitleIcon2 = null;
    target.infoImgBg = null;
    target.infoCollect = null;
    target.layoutTop = null;
    target.viewPager = null;
    target.commonTabLayout = null;

    // Removing the listeners breaks their link back to the activity.
    btnReturnView.setOnClickListener(null);
    btnReturnView = null;
    txtTitleIcon2View.setOnClickListener(null);
    txtTitleIcon2View = null;
    infoCollectView.setOnClickListener(null);
    infoCollectView = null;
  }
}
