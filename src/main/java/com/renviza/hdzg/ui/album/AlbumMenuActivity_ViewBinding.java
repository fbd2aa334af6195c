/*
 * Wires AlbumMenuActivity's two annotated fields and its two clickable views to the activity, and
 * undoes that wiring in unbind. Both click views route to the same onViewClicked, which tells them
 * apart by view id.
 */
package com.renviza.hdzg.ui.album;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renviza.hdzg.R;

public class AlbumMenuActivity_ViewBinding implements Unbinder {
  private AlbumMenuActivity target;

  private View view7f0a0091;

  private View view7f0a02dd;

  public AlbumMenuActivity_ViewBinding(AlbumMenuActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AlbumMenuActivity_ViewBinding(final AlbumMenuActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of the wrong type throws, and the message
    // names the field or method.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_return, "method 'onViewClicked'");
    view7f0a0091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_title_icon_3, "method 'onViewClicked'");
    view7f0a02dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AlbumMenuActivity target = this.target;
    // Calling unbind twice throws; clearing the fields and listeners drops the references held
    // between the views and the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.recyclerView = null;

    view7f0a0091.setOnClickListener(null);
    view7f0a0091 = null;
    view7f0a02dd.setOnClickListener(null);
    view7f0a02dd = null;
  }
}
