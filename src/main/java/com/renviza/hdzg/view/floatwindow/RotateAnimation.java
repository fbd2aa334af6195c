package com.renviza.hdzg.view.floatwindow;

import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Turns a view once round its vertical axis through the given centre, like a card being flipped.
 * The listener hears the interpolated time (0 to 1) of each frame, so the view can swap its image
 * while it is edge-on.
 */
public class RotateAnimation extends Animation {

    private static final long DURATION = 800;

    private final float mCenterX;
    private final float mCenterY;
    private final boolean mReverse;
    private InterpolatedTimeListener mListener;

    public RotateAnimation(float centerX, float centerY, boolean reverse) {
        mCenterX = centerX;
        mCenterY = centerY;
        mReverse = reverse;
        setDuration(DURATION);
    }

    public void setInterpolatedTimeListener(InterpolatedTimeListener listener) {
        mListener = listener;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        if (mListener != null) {
            mListener.interpolatedTime(interpolatedTime);
        }
        // Half a turn: the face narrows to its edge at 0.5, then the other face widens again.
        float degrees = 180f * (mReverse ? 1 - interpolatedTime : interpolatedTime);
        float scaleX = (float) Math.abs(Math.cos(Math.toRadians(degrees)));
        Matrix matrix = t.getMatrix();
        matrix.setScale(scaleX, 1f, mCenterX, mCenterY);
    }

    public interface InterpolatedTimeListener {
        void interpolatedTime(float interpolatedTime);
    }
}
