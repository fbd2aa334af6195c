// Replacement of a library not served here: ConvenientBanner 2.x (com.bigkoo.convenientbanner), written from
// this app's callers, with only the members they use.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** One banner page: initView finds its views (called from the constructor), updateUI shows one item. */
public abstract class Holder<T> extends RecyclerView.ViewHolder {

    public Holder(View itemView) {
        super(itemView);
        initView(itemView);
    }

    protected abstract void initView(View itemView);

    public abstract void updateUI(T data);
}
