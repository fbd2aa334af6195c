/*
 * Shows the about screen. init titles it 关于 and shows the app's version name after the 版本 prefix,
 * with an empty name when the package info cannot be read.
 */
package com.renviza.hdzg.ui.user;

import android.os.Bundle;
import android.widget.TextView;

import com.renviza.base.MyBaseActivity;
import com.renviza.hdzg.R;
import com.renviza.hdzg.util.CommonUtils;

/**
 * 关于: the app, its version and its copyright.
 */
public class AboutUsActivity extends MyBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_about_us);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void init() {
        super.init();
        setTitle("关于");
        ((TextView) findViewById(R.id.txt_version)).setText("版本 " + CommonUtils.getVersionName(mContext));
    }
}
