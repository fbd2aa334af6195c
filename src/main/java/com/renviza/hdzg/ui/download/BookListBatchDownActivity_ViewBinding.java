/*
 * Connects BookListBatchDownActivity to its layout. The constructor finds each required view by
 * id, stores it in the activity's fields, and routes clicks on download_select, btn_return and
 * download_btn to onViewClicked through debouncing listeners. The one-argument form searches from
 * the window's decor view. unbind clears the fields and listeners, and a second call throws.
 */
package com.renviza.hdzg.ui.download;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renviza.hdzg.R;

public class BookListBatchDownActivity_ViewBinding implements Unbinder {
  private BookListBatchDownActivity target;

  private View downloadSelectView;

  private View btnReturnView;

  private View downloadBtnView;

  public BookListBatchDownActivity_ViewBinding(BookListBatchDownActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BookListBatchDownActivity_ViewBinding(final BookListBatchDownActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted description if the id is missing or has the
    // wrong type, so a layout change shows up right away.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtTitleIcon3 = Utils.findRequiredViewAsType(source, R.id.txt_title_icon_3, "field 'txtTitleIcon3'", TextView.class);
    target.downloadCache = Utils.findRequiredViewAsType(source, R.id.download_cache, "field 'downloadCache'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    View view;
    // download_select is both a bound field and a click target, so it is looked up once, then cast
    // and stored.
    view = Utils.findRequiredView(source, R.id.download_select, "field 'downloadSelect' and method 'onViewClicked'");
    target.downloadSelect = Utils.castView(view, R.id.download_select, "field 'downloadSelect'", TextView.class);
    downloadSelectView = view;
    // The debouncing listener drops rapid repeated clicks before passing the view on to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_return and download_btn are click targets only; their views are kept here just so unbind
    // can detach their listeners.
    view = Utils.findRequiredView(source, R.id.btn_return, "method 'onViewClicked'");
    btnReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.download_btn, "method 'onViewClicked'");
    downloadBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BookListBatchDownActivity target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtTitleIcon3 = null;
    target.downloadCache = null;
    target.recyclerView = null;
    target.downloadSelect = null;

    // The kept view references are what let each click listener be removed, so the views stop
    // calling back into the activity.
    downloadSelectView.setOnClickListener(null);
    downloadSelectView = null;
    btnReturnView.setOnClickListener(null);
    btnReturnView = null;
    downloadBtnView.setOnClickListener(null);
    downloadBtnView = null;
  }
}
