/*
 * Connects AlbumDetailActivity to its layout by looking up each view by id, assigning it to the
 * matching activity field and routing the five clickable views to onViewClicked through
 * DebouncingOnClickListener. References to the clickable views are kept so that unbind can detach
 * their listeners and clear every bound field. unbind may run only once.
 */
package com.renviza.hdzg.ui.album;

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

public class AlbumDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null to mark the bindings as cleared.
   */
  private AlbumDetailActivity target;

  /**
   * These keep the clickable views, including those with no activity field, so their listeners can
   * be removed in unbind.
   */
  private View txtTitleIcon2Click;
  private View btnReturnClick;
  private View infoCollectClick;
  private View infoDownClick;
  private View infoSelectClick;

  public AlbumDetailActivity_ViewBinding(AlbumDetailActivity target) {
    // Binding against the window's decor view lets the lookups search the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  public AlbumDetailActivity_ViewBinding(final AlbumDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup uses the required variant, so a layout lacking any of these ids, or holding the
    // wrong view type, fails while binding rather than leaving a null field.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_title_icon_2, "field 'txtTitleIcon2' and method 'onViewClicked'");
    target.txtTitleIcon2 = Utils.castView(view, R.id.txt_title_icon_2, "field 'txtTitleIcon2'", ImageView.class);
    txtTitleIcon2Click = view;
    // Every clickable view forwards to the same onViewClicked, which tells them apart by view id.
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
    infoCollectClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.commonTabLayout = Utils.findRequiredViewAsType(source, R.id.common_tab_layout, "field 'commonTabLayout'", CommonTabLayout.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", LinearLayout.class);
    // The return, download and select views are not stored on the activity; they are bound only
    // for their click handling.
    view = Utils.findRequiredView(source, R.id.btn_return, "method 'onViewClicked'");
    btnReturnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.info_down, "method 'onViewClicked'");
    infoDownClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.info_select, "method 'onViewClicked'");
    infoSelectClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AlbumDetailActivity target = this.target;
    // A second call throws because the target was already set to null on the first.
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

    // Removing the listeners stops these views from keeping references to the activity after
    // unbinding.
    txtTitleIcon2Click.setOnClickListener(null);
    txtTitleIcon2Click = null;
    infoCollectClick.setOnClickListener(null);
    infoCollectClick = null;
    btnReturnClick.setOnClickListener(null);
    btnReturnClick = null;
    infoDownClick.setOnClickListener(null);
    infoDownClick = null;
    infoSelectClick.setOnClickListener(null);
    infoSelectClick = null;
  }
}
