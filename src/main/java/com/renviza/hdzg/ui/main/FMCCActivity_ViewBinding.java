/*
 * Binds FMCCActivity's three view fields from a view tree and routes clicks on the title share
 * icon to onViewClicked; unbind clears those fields and the click listener.
 */
package com.renviza.hdzg.ui.main;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renviza.hdzg.R;
import com.renviza.hdzg.view.CustomScrollView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class FMCCActivity_ViewBinding implements Unbinder {
  private FMCCActivity target;

  private View view;

  public FMCCActivity_ViewBinding(FMCCActivity target) {
    // The one-argument form binds against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public FMCCActivity_ViewBinding(final FMCCActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has the wrong type, naming the field
    // in the message.
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.mTextView, "field 'mTextView'", HtmlTextView.class);
    target.layoutScrollView = Utils.findRequiredViewAsType(source, R.id.layout_scrollView, "field 'layoutScrollView'", CustomScrollView.class);
    view = Utils.findRequiredView(source, R.id.txt_title_icon_2, "field 'txtTitleIcon2' and method 'onViewClicked'");
    target.txtTitleIcon2 = Utils.castView(view, R.id.txt_title_icon_2, "field 'txtTitleIcon2'", ImageView.class);
    // The icon view is kept so unbind can remove its click listener.
    this.view = view;
    // DebouncingOnClickListener drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FMCCActivity target = this.target;
    // Calling unbind a second time throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
    target.layoutScrollView = null;
    target.txtTitleIcon2 = null;

    view.setOnClickListener(null);
    view = null;
  }
}
