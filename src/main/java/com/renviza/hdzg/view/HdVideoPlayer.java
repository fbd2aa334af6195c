package com.renviza.hdzg.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

import com.renviza.hdzg.R;
import com.renviza.hdzg.preferences.PreferencesSettings;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * Video player of VideoPlayActivity. Its top bar also names the video quality (HD or SD) that the
 * switch-video-type setting picks for the url.
 */
public class HdVideoPlayer extends GSYBaseVideoPlayer {
    private TextView mSwitchSize;

    public HdVideoPlayer(Context context) {
        super(context);
        initView();
    }

    public HdVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Re-reads the switch-video-type setting (2 is HD, anything else SD, as in DownInfoHelper) and
     * shows it.
     */
    public void initView() {
        if (mSwitchSize == null) {
            mSwitchSize = new TextView(getContext());
            mSwitchSize.setTextColor(Color.WHITE);
            mTopContainer.addView(mSwitchSize);
        }
        mSwitchSize.setText(PreferencesSettings.readSwitchVideoType(getContext()) == 2
                ? R.string.down_model_type_1 : R.string.down_model_type_2);
    }
}
