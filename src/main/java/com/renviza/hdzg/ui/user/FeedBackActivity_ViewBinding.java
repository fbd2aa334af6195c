/*
 * Binds the feedback screen's views into a FeedBackActivity and sends their clicks to its
 * onViewClicked. The constructor looks up each view by id under the given root. It stores the
 * title, the two input fields and the commit button on the activity, and keeps its own references
 * to the four clickable views. unbind must run once, after binding, to clear those fields and
 * detach the listeners.
 */
package com.renviza.hdzg.ui.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renviza.hdzg.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private FeedBackActivity target;

  /**
   * Kept only so unbind can detach the click listener; the activity field holds the same view cast
   * to EditText.
   */
  private View contentInputEdtView;

  private View telInputEdtView;

  private View btnCommitView;

  private View btnReturnView;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * layout.
   */
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    // The quoted description is used in the error raised when the id is missing from the layout,
    // or when castView finds a view of another type.
    view = Utils.findRequiredView(source, R.id.feed_back_content_input_edt, "field 'feedBackContentInputEdt' and method 'onViewClicked'");
    target.feedBackContentInputEdt = Utils.castView(view, R.id.feed_back_content_input_edt, "field 'feedBackContentInputEdt'", EditText.class);
    contentInputEdtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feed_back_tel_input_edt, "field 'feedBackTelInputEdt' and method 'onViewClicked'");
    target.feedBackTelInputEdt = Utils.castView(view, R.id.feed_back_tel_input_edt, "field 'feedBackTelInputEdt'", EditText.class);
    telInputEdtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feed_back_btn_commit, "field 'feedBackBtnCommit' and method 'onViewClicked'");
    target.feedBackBtnCommit = Utils.castView(view, R.id.feed_back_btn_commit, "field 'feedBackBtnCommit'", TextView.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The return button is only wired for clicks; no activity field receives it.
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
    FeedBackActivity target = this.target;
    // A second call fails here instead of reaching the already-cleared view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.feedBackContentInputEdt = null;
    target.feedBackTelInputEdt = null;
    target.feedBackBtnCommit = null;

    contentInputEdtView.setOnClickListener(null);
    contentInputEdtView = null;
    telInputEdtView.setOnClickListener(null);
    telInputEdtView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    btnReturnView.setOnClickListener(null);
    btnReturnView = null;
  }
}
