/*
 * Connects BookDetailActivity to its layout. The constructor looks up each view by id under
 * source, casts it and stores it in the activity's fields. It also wraps five clickable views in
 * debouncing listeners that all forward to target.onViewClicked, which tells them apart by the
 * view passed in. References to those five views are kept here so unbind can detach their
 * listeners, including the three that have no field on the activity. Unbind nulls every field and
 * may run only once.
 */
package com.renviza.hdzg.ui.book;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renviza.hdzg.R;
import com.renviza.hdzg.view.tab.CommonTabLayout;

public class BookDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind call is detected and rejected.
   */
  private BookDetailActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View txtTitleIcon2View;

  private View infoCollectView;

  private View btnReturnView;

  private View infoDownView;

  private View infoSelectView;

  /**
   * Uses the window's decor view as the search root, so every id must exist somewhere in the
   * activity's content.
   */
  public BookDetailActivity_ViewBinding(BookDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BookDetailActivity_ViewBinding(final BookDetailActivity target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    // One lookup serves both the field and the click listener, and the message names both, so a
    // missing id reports everything that depended on it.
    view = Utils.findRequiredView(source, R.id.txt_title_icon_2, "field 'txtTitleIcon2' and method 'onViewClicked'");
    target.txtTitleIcon2 = Utils.castView(view, R.id.txt_title_icon_2, "field 'txtTitleIcon2'", ImageView.class);
    txtTitleIcon2View = view;
    // The debouncing listener filters rapid repeated clicks, so a quick double tap does not call
    // onViewClicked twice.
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
    infoCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.commonTabLayout = Utils.findRequiredViewAsType(source, R.id.common_tab_layout, "field 'commonTabLayout'", CommonTabLayout.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", LinearLayout.class);
    // The return, download and select views are bound only for their click; the activity has no
    // field for them, so the reference saved below is their only handle.
    view = Utils.findRequiredView(source, R.id.btn_return, "method 'onViewClicked'");
    btnReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.info_down, "method 'onViewClicked'");
    infoDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.info_select, "method 'onViewClicked'");
    infoSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BookDetailActivity target = this.target;
    // The field is copied to a local before it is nulled, so the rest of the method can still
    // clear the activity's fields while any repeat call fails at this check.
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

    // Detaching each listener drops the anonymous listener's hold on target, so the views no
    // longer keep the activity reachable.
    txtTitleIcon2View.setOnClickListener(null);
    txtTitleIcon2View = null;
    infoCollectView.setOnClickListener(null);
    infoCollectView = null;
    btnReturnView.setOnClickListener(null);
    btnReturnView = null;
    infoDownView.setOnClickListener(null);
    infoDownView = null;
    infoSelectView.setOnClickListener(null);
    infoSelectView = null;
  }
}
