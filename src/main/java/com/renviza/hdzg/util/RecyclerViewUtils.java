/*
 * Inflates shared footer views for a list. Each method uses the list view's parent, which must be
 * a ViewGroup, to build layout params but does not attach the footer, so the caller must add it.
 */
package com.renviza.hdzg.util;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.renviza.hdzg.R;

public class RecyclerViewUtils {

    /**
    * description: 通用底部Item
    **/
    public static View addCommonFooterView(Activity activity,View recyclerView){
        return activity.getLayoutInflater().inflate(R.layout.layout_foot_view_common, (ViewGroup) recyclerView.getParent(), false);
    }

    /**
    * description: 无通用底部Item
    **/
    public static View addNullFooterView(Activity activity,View recyclerView){
        return activity.getLayoutInflater().inflate(R.layout.layout_foot_view_null, (ViewGroup) recyclerView.getParent(), false);
    }
}
