/*
 * Binds the four annotated view fields of AlbumFragment1 from its inflated layout and clears them
 * again. The constructor looks up each id and fails if a view is missing or has the wrong type.
 * unbind may run once; a second call throws.
 */
package com.renviza.hdzg.ui.album.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renviza.hdzg.R;
import com.renviza.hdzg.view.CustomScrollView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import wendu.dsbridge.DWebView;

public class AlbumFragment1_ViewBinding implements Unbinder {
  private AlbumFragment1 target;

  @UiThread
  public AlbumFragment1_ViewBinding(AlbumFragment1 target, View source) {
    this.target = target;

    target.infoContent = Utils.findRequiredViewAsType(source, R.id.info_content, "field 'infoContent'", HtmlTextView.class);
    target.layoutScrollView = Utils.findRequiredViewAsType(source, R.id.layout_scrollView, "field 'layoutScrollView'", CustomScrollView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", DWebView.class);
    target.infoTitle = Utils.findRequiredViewAsType(source, R.id.info_title, "field 'infoTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumFragment1 target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the fragment's references to the destroyed view tree.
    target.infoContent = null;
    target.layoutScrollView = null;
    target.mWebView = null;
    target.infoTitle = null;
  }
}
