package com.renviza.hdzg.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

/**
 * Cover image that turns round while music plays and stands still while it is paused.
 */
public class MusicButton extends ImageView {

    private static final long TURN_DURATION = 10000;

    public MusicButton(Context context) {
        super(context);
    }

    public MusicButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayMusic() {
        if (getAnimation() != null) {
            return;
        }
        RotateAnimation turn = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        turn.setDuration(TURN_DURATION);
        turn.setInterpolator(new LinearInterpolator());
        turn.setRepeatCount(Animation.INFINITE);
        startAnimation(turn);
    }

    public void setPauseMusic() {
        clearAnimation();
    }
}
