/*
 * Shows a help page in a web view, chosen by an integer passed through the launching intent. open
 * packs the type into the extras, and init reads it back and loads one of two fixed pages.
 */
package com.renviza.hdzg.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.renviza.base.BaseWebActivity;
import com.renviza.hdzg.R;

/**
 * 帮助提示页面
 */
public class HelpTipActivity extends BaseWebActivity {

    private int type = -1;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start this screen.
     */
    public static void open(Context ctx, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);

        ctx.startActivity(new Intent(ctx, HelpTipActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtras(bundle));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_help_tip);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    /**
     * Type 1 also makes the page transparent. A missing extra leaves type at -1 and loads nothing,
     * and so does any value other than 1 or 2.
     */
    protected void init() {
        super.init();

        getWebViews();
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null && bundle.containsKey("type")) {
            type = bundle.getInt("type");
            switch (type) {
                case 1:
                    setTransparent(true);
                    loadPage("https://api.app.example/app/initial/index.html");
                    break;
                case 2:
                    loadPage("https://api.app.example/app/guide/index.html");
                    break;
            }

        }
    }
}
