/*
 * Shows a web page in an activity. open packs a title, the page address under the key "name" and
 * an integer "type" into extras. init then sets the title, loads the address, sends a MessageEvent
 * carrying the type, and adds a refresh icon that reloads the same address.
 */
package com.renviza.hdzg.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renviza.base.BaseWebActivity;
import com.renviza.base.GlobalConfig;
import com.renviza.hdzg.R;
import com.renviza.hdzg.util.eventbus.EventBusUtil;
import com.renviza.hdzg.util.eventbus.MessageEvent;
import com.renviza.hdzg.util.imageloader.ImageLoaderFactory;

public class WebActivity extends BaseWebActivity {

    @BindView(R.id.txt_title_icon_2)
    ImageView txtTitleIcon2;
    private int pos = -1;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers pass a non-activity context, such as the application
     * context.
     */
    public static void open(Context context, String title, String name, int type) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("name", name);
        bundle.putInt("type", type);
        context.startActivity(new Intent(context, WebActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtras(bundle));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Layout and binding come before super.onCreate, so txtTitleIcon2 is already set if the
        // base class's onCreate touches it.
        setContentView(R.layout.activity_message_detail);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void init() {
        super.init();
        getWebViews();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("title")) {
                setTitle(bundle.getString("title"));
            }
            if (bundle.containsKey("name")) {
                mUrl = bundle.getString("name");
                loadPage(mUrl);
                // "type" is read only when a "name" extra exists; otherwise pos stays -1, and that
                // is the value the event carries.
                if (bundle.containsKey("type")) {
                    pos = bundle.getInt("type");
                }
            }
        }
        // The event is sent on every open, with or without extras.
        EventBusUtil.sendEvent(new MessageEvent(GlobalConfig.getCodeBackFromWebActivity(), pos, 0));

        txtTitleIcon2.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) txtTitleIcon2.getLayoutParams();
        // The icon is fixed at 100 by 100 pixels and is not scaled for screen density.
        lp.width = 100;
        lp.height = 100;
        ImageLoaderFactory.getLoader().displayImage(mContext, R.mipmap.refresh, txtTitleIcon2, lp);
        txtTitleIcon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadPage(mUrl);
            }
        });
    }
}
