/*
 * Connects an SSNSActivity to its layout through the Butterknife runtime: the constructor looks up
 * each view by resource ID, stores it into the activity's fields, and sends clicks on six of them
 * to the activity's onViewClicked. Those six clickable views are also kept here so that unbind can
 * detach their listeners. unbind may be called only once, and afterwards the activity's view
 * fields are null.
 */
package com.renviza.hdzg.ui.tools;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renviza.hdzg.R;

public class SSNSActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the binding as already cleared.
   */
  private SSNSActivity target;

  /**
   * Each of the six view fields keeps a clickable view only so that unbind can remove its listener
   * without searching the layout again.
   */
  private View btnReturnView;

  private View txtTitleIcon2View;

  private View infoCollectView;

  private View infoDownView;

  private View infoSelectView;

  private View commonBtnSortView;

  /**
   * Uses the window's decor view as the search root, so every ID bound below must exist somewhere
   * in the activity's content view.
   */
  public SSNSActivity_ViewBinding(SSNSActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SSNSActivity_ViewBinding(final SSNSActivity target, View source) {
    this.target = target;

    // A required lookup throws an exception naming the quoted field when the ID is absent or the
    // view has another class, so a layout change fails at bind time rather than showing up later
    // as a null.
    target.infoImgBg = Utils.findRequiredViewAsType(source, R.id.info_img_bg, "field 'infoImgBg'", ImageView.class);
    View view;
    // The view is looked up untyped first because the same view is both cast into the field and
    // given a listener; the debouncing listener drops any extra click that arrives before the main
    // thread has handled the previous one.
    view = Utils.findRequiredView(source, R.id.btn_return, "field 'btnReturn' and method 'onViewClicked'");
    target.btnReturn = Utils.castView(view, R.id.btn_return, "field 'btnReturn'", ImageView.class);
    btnReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_title_icon_2, "field 'txtTitleIcon2' and method 'onViewClicked'");
    target.txtTitleIcon2 = Utils.castView(view, R.id.txt_title_icon_2, "field 'txtTitleIcon2'", ImageView.class);
    txtTitleIcon2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.info_collect, "field 'infoCollect' and method 'onViewClicked'");
    target.infoCollect = Utils.castView(view, R.id.info_collect, "field 'infoCollect'", ImageView.class);
    infoCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.info_down, "field 'infoDown' and method 'onViewClicked'");
    target.infoDown = Utils.castView(view, R.id.info_down, "field 'infoDown'", TextView.class);
    infoDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.info_select, "field 'infoSelect' and method 'onViewClicked'");
    target.infoSelect = Utils.castView(view, R.id.info_select, "field 'infoSelect'", TextView.class);
    infoSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.common_btn_sort, "field 'commonBtnSort' and method 'onViewClicked'");
    target.commonBtnSort = Utils.castView(view, R.id.common_btn_sort, "field 'commonBtnSort'", TextView.class);
    commonBtnSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.easyRefreshLayout = Utils.findRequiredViewAsType(source, R.id.easy_refresh_layout, "field 'easyRefreshLayout'", SwipeRefreshLayout.class);
    target.albumTextCount = Utils.findRequiredViewAsType(source, R.id.album_text_count, "field 'albumTextCount'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared so the nulling below still reaches the
    // activity; a second call finds null and throws.
    SSNSActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoImgBg = null;
    target.btnReturn = null;
    target.txtTitle = null;
    target.txtTitleIcon2 = null;
    target.infoCollect = null;
    target.infoDown = null;
    target.infoSelect = null;
    target.layoutTop = null;
    target.commonBtnSort = null;
    target.recyclerView = null;
    target.easyRefreshLayout = null;
    target.albumTextCount = null;

    // Listeners are removed because each anonymous listener captures the activity, and a view that
    // outlives unbind would otherwise keep the activity reachable.
    btnReturnView.setOnClickListener(null);
    btnReturnView = null;
    txtTitleIcon2View.setOnClickListener(null);
    txtTitleIcon2View = null;
    infoCollectView.setOnClickListener(null);
    infoCollectView = null;
    infoDownView.setOnClickListener(null);
    infoDownView = null;
    infoSelectView.setOnClickListener(null);
    infoSelectView = null;
    commonBtnSortView.setOnClickListener(null);
    commonBtnSortView = null;
  }
}
