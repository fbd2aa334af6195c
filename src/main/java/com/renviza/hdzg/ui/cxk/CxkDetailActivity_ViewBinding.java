/*
 * Connects CxkDetailActivity to its layout. The constructor looks up each view by id under the
 * given root and casts it into the matching activity field. It also gives the five clickable views
 * a DebouncingOnClickListener that forwards to onViewClicked. It keeps its own references to those
 * five views so unbind() can detach their listeners after clearing the activity's fields.
 */
package com.renviza.hdzg.ui.cxk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renviza.hdzg.R;
import com.renviza.hdzg.view.tab.CommonTabLayout;

/** @noinspection ALL*/
public class CxkDetailActivity_ViewBinding implements Unbinder {
  private CxkDetailActivity target;

  /**
   * Held only so unbind() can remove this view's click listener, and the other view fields below
   * serve the same purpose.
   */
  private View viewTxtTitleIcon2;

  private View viewInfoCollect;

  private View viewBtnReturn;

  private View viewInfoDown;

  private View viewInfoSelect;

  /**
   * Uses the window's decor view as the search root, so each id may sit anywhere in the window's
   * view tree.
   */
  @UiThread
  public CxkDetailActivity_ViewBinding(CxkDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CxkDetailActivity_ViewBinding(final CxkDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is absent or the
    // view has another type. Layout mismatches therefore surface at bind time rather than as a
    // later null.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_title_icon_2, "field 'txtTitleIcon2' and method 'onViewClicked'");
    target.txtTitleIcon2 = Utils.castView(view, R.id.txt_title_icon_2, "field 'txtTitleIcon2'", ImageView.class);
    viewTxtTitleIcon2 = view;
    // DebouncingOnClickListener drops clicks that arrive right after one it has handled, so a
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.infoImgBg = Utils.findRequiredViewAsType(source, R.id.info_img_bg, "field 'infoImgBg'", ImageView.class);
    target.infoImg = Utils.findRequiredViewAsType(source, R.id.info_img, "field 'infoImg'", ImageView.class);
    target.infoTitle = Utils.findRequiredViewAsType(source, R.id.info_title, "field 'infoTitle'", TextView.class);
    target.infoAuthor = Utils.findRequiredViewAsType(source, R.id.info_author, "field 'infoAuthor'", TextView.class);
    target.infoDate = Utils.findRequiredViewAsType(source, R.id.info_date, "field 'infoDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.info_collect, "field 'infoCollect' and method 'onViewClicked'");
    target.infoCollect = Utils.castView(view, R.id.info_collect, "field 'infoCollect'", ImageView.class);
    viewInfoCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.commonTabLayout = Utils.findRequiredViewAsType(source, R.id.common_tab_layout, "field 'commonTabLayout'", CommonTabLayout.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", LinearLayout.class);
    // btn_return, info_down and info_select have no field in the activity, so only their click
    // listener is bound.
    view = Utils.findRequiredView(source, R.id.btn_return, "method 'onViewClicked'");
    viewBtnReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.info_down, "method 'onViewClicked'");
    viewInfoDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.info_select, "method 'onViewClicked'");
    viewInfoSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CxkDetailActivity target = this.target;
    // A second unbind throws, because the target reference is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.txtTitle = null;
    target.txtTitleIcon2 = null;
    target.infoImgBg = null;
    target.infoImg = null;
    target.infoTitle = null;
    target.infoAuthor = null;
    target.infoDate = null;
    target.infoCollect = null;
    target.viewPager = null;
    target.commonTabLayout = null;
    target.layoutTop = null;
    // Listeners are removed after the fields are cleared. The views stay in the layout, and only
    // their link to the activity is cut.
    viewTxtTitleIcon2.setOnClickListener(null);
    viewTxtTitleIcon2 = null;
    viewInfoCollect.setOnClickListener(null);
    viewInfoCollect = null;
    viewBtnReturn.setOnClickListener(null);
    viewBtnReturn = null;
    viewInfoDown.setOnClickListener(null);
    viewInfoDown = null;
    viewInfoSelect.setOnClickListener(null);
    viewInfoSelect = null;
  }
}
