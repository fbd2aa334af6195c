package com.renviza.hdzg.view.holder;

import android.content.Context;
import android.view.View;

/**
 * A page of the home banner: the same network picture page as HolderNetWorkImageView.
 */
public class HolderMainNetWorkImageView extends HolderNetWorkImageView {

    public HolderMainNetWorkImageView(Context context, View itemView) {
        super(context, itemView);
    }
}
