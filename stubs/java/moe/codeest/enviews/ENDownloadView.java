// Stand-in for the enviews library's ENDownloadView (not served here), used as a loading sign and
// inflated from XML: start() turns an arc round a circle until reset(). The view is activated
// while it turns. Only the members the app calls.
package moe.codeest.enviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ENDownloadView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private float mAngle = 0;

    public ENDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public void start() {
        setActivated(true);
        invalidate();
    }

    public void reset() {
        setActivated(false);
        mAngle = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getWidth(), getHeight()) / 2f * 0.9f;
        mRect.set(getWidth() / 2f - r, getHeight() / 2f - r, getWidth() / 2f + r, getHeight() / 2f + r);
        canvas.drawArc(mRect, mAngle, isActivated() ? 90 : 360, false, mPaint);
        if (isActivated()) {
            mAngle = (mAngle + 6) % 360;
            postInvalidateOnAnimation();
        }
    }
}
