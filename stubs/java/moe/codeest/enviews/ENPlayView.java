// Stand-in for the enviews library's ENPlayView (not served here): a round play/pause button that
// is inflated from XML. play() shows the playing look (pause bars), pause() the paused look (play
// triangle); the view is activated while it shows playing. Only the members the app calls.
package moe.codeest.enviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class ENPlayView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private int mDuration = 1200;

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setFocusable(true);
        mPaint.setColor(Color.WHITE);
        mPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    /** Length in ms of the change between the two looks. */
    public void setDuration(int duration) {
        mDuration = duration;
    }

    public void play() {
        setActivated(true);
        invalidate();
    }

    public void pause() {
        setActivated(false);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy) * 0.9f;
        mPaint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(cx, cy, r, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        if (isActivated()) {
            canvas.drawRect(cx - r / 3, cy - r / 3, cx - r / 9, cy + r / 3, mPaint);
            canvas.drawRect(cx + r / 9, cy - r / 3, cx + r / 3, cy + r / 3, mPaint);
        } else {
            mPath.reset();
            mPath.moveTo(cx - r / 4, cy - r / 2.5f);
            mPath.lineTo(cx + r / 2.5f, cy);
            mPath.lineTo(cx - r / 4, cy + r / 2.5f);
            mPath.close();
            canvas.drawPath(mPath, mPaint);
        }
    }
}
