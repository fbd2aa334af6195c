/*
 * Attaches the info_content TextView to the fragment's field on construction and clears it on
 * unbind. A second unbind throws because the first one nulls the target.
 */
package com.renviza.hdzg.ui.book.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renviza.hdzg.R;

public class BookDetailFragment1_ViewBinding implements Unbinder {
    private BookDetailFragment1 target;

    public BookDetailFragment1_ViewBinding(BookDetailFragment1 target, View source) {
        this.target = target;

        target.infoContent = Utils.findRequiredViewAsType(source, R.id.info_content, "field 'infoContent'", TextView.class);
    }

    @Override
    public void unbind() {
        BookDetailFragment1 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.infoContent = null;
    }
}
