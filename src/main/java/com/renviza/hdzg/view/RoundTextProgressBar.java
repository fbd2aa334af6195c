/*
 * Draws a circular download indicator: a ring whose coloured arc grows with progress, and a centre
 * that shows a bitmap, a queuing label or a percentage, depending on the current DownState.
 * Callers on any thread change progress and state through the synchronized setters, which request
 * a redraw with postInvalidate; onDraw then reads the shared fields. setStart, setStop,
 * setProgOnly and the two-argument setProgress move the state. The colour and size setters only
 * change fields read by the next draw.
 */
package com.renviza.hdzg.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.renviza.hdzg.R;

/**
 * 下载进度条
 */
public class RoundTextProgressBar extends View {
    /**
     * Default shows the bitmap in the centre, Queuing shows text and Doing shows the percentage;
     * onDraw switches on this.
     */
    public enum DownState {Default, Doing, Queuing}

    /**
     * Starts as Default, so a new bar shows the bitmap and no percentage until a state-changing
     * call.
     */
    private DownState mState = DownState.Default;
    private Paint paint; // 画笔
    /**
     * Decoded once in the constructor from a mipmap resource, then drawn in the Default state and
     * by drawContinue.
     */
    private Bitmap bitContinue;
    private int roundColor;
    private int roundProgressColor;
    private int textColor;
    private float textSize;
    private float roundWidth;
    /**
     * Fixed at 100 by the constructor rather than read from attributes; setMax can change it.
     */
    private int max;
    private int progress;
    // 是否显示中间的进度
    private boolean textIsDisplayable;
    // 进度的风格，实心或者空心
    private int style;
    /**
     * Values for style: STROKE draws an open arc and allows the percentage text, while FILL draws
     * a filled sector and suppresses the text.
     */
    public static final int STROKE = 0;
    public static final int FILL = 1;
    //  暂停或者继续
    private boolean mIsStart = true;

    public RoundTextProgressBar(Context context) {
        this(context, null);
    }

    public RoundTextProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundTextProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint = new Paint();
        // Attributes are read by index into the MyView styleable array, so the indexes below must
        // match the order of its entries; each get call returns the given default when the
        // attribute is absent.
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.MyView);

        //获取自定义属性和默认值
        roundColor = mTypedArray.getColor(0, Color.RED);
        roundProgressColor = mTypedArray.getColor(1, Color.GREEN);
        textColor = mTypedArray.getColor(4, Color.GREEN);
        // These defaults are raw pixel values (15 and 5), not scaled by screen density.
        textSize = mTypedArray.getDimension(6, 15);
        roundWidth = mTypedArray.getDimension(2, 5);
        max = 100;
        textIsDisplayable = mTypedArray.getBoolean(5, true);
        style = mTypedArray.getInt(3, 0);
        // recycle must come after the last get call, because the TypedArray cannot be read
        // afterwards.
        mTypedArray.recycle();
        bitContinue = BitmapFactory.decodeResource(this.getResources(), R.mipmap.btn_down);

    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 画最外层的大圆环
        int centre = getWidth() / 2; //获取圆心的x坐标
        // Example: width 100 and roundWidth 5 give centre 50 and radius 47 (47.5 truncated), so
        // the stroke stays inside the view horizontally. The same centre is also used for y, so
        // the ring is centred only when the view is square.
        int radius = (int) (centre - roundWidth / 2); //圆环的半径
        paint.setColor(roundColor); //设置圆环的颜色
        paint.setStyle(Paint.Style.STROKE); //设置空心
        paint.setStrokeWidth(roundWidth); //设置圆环的宽度
        paint.setAntiAlias(true);  //消除锯齿
        canvas.drawCircle(centre, centre, radius, paint); //画出圆环

        // 画进度百分比
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        paint.setTypeface(Typeface.DEFAULT_BOLD);

        int percent;
        String percentStr;
        // Only the centre content depends on the state; the arc below is drawn in every state.
        switch (mState) {
            case Default:
                // The bitmap is placed slightly above and left of the view's top-left corner,
                // offset by the stroke width, rather than centred like the text.
                canvas.drawBitmap(bitContinue, -roundWidth - 2, -roundWidth, paint);//画继续下载图案
                break;
            case Queuing:
                percentStr = "排队";
                float textWidth = paint.measureText(percentStr);   //测量字体宽度，我们需要根据字体的宽度设置在圆环中间
                // Text x is the centre minus half the measured width; y adds half the text size
                // minus 2, which puts the baseline roughly on the vertical middle.
                canvas.drawText(percentStr, centre - textWidth / 2, centre + textSize / 2 - 2, paint); //画出排队文字
                break;
            case Doing:
                // Example: progress 37 of max 200 gives 18.5, shown as 18%. If max is 0,
                // setProgress has clamped progress to 0, so 0/0 is NaN and the int cast yields 0,
                // giving "0%".
                percent = (int) (((float) progress / (float) max) * 100);  //中间的进度百分比，先转换成float在进行除法运算，不然都为0
                percentStr = percent + "%";
                textWidth = paint.measureText(percentStr);   //测量字体宽度，我们需要根据字体的宽度设置在圆环中间
                // The text appears only with textIsDisplayable set and STROKE style; in FILL style
                // the sector drawn afterwards with useCenter would paint over the centre.
                if (textIsDisplayable && percent >= 0 && style == STROKE) {
                    canvas.drawText(percentStr, centre - textWidth / 2, centre + textSize / 2 - 2, paint); //画出进度百分比
                }
                break;

            default:
                break;
        }

        // 画圆弧 ，画圆环的进度
        paint.setStrokeWidth(roundWidth); //设置圆环的宽度
        paint.setColor(roundProgressColor);  //设置进度的颜色
        // The bounds are the ring's radius around the centre, so the arc lies exactly on the outer
        // ring.
        RectF oval = new RectF(centre - radius, centre - radius, centre + radius, centre + radius);  //用于定义的圆弧的形状和大小的界限

        switch (style) {
            case STROKE: {
                paint.setStyle(Paint.Style.STROKE);
                // This uses integer degrees starting at 3 o'clock: progress 25 of 100 gives 90.
                // A max of 0 draws no arc.
                canvas.drawArc(oval, 0, max > 0 ? 360 * progress / max : 0, false, paint);  //根据进度画圆弧
                break;
            }
            case FILL: {
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                if (progress != 0 && max > 0) {
                    // useCenter true draws a pie slice, and the angle uses integer maths: 50 of
                    // 100 gives 180 degrees.
                    canvas.drawArc(oval, 0, 360 * progress / max, true, paint);  //根据进度画圆弧
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Draws the bitmap at the top-left of the given canvas, whatever the current state.
     */
    public void drawContinue(Canvas canvas) {
        canvas.drawBitmap(bitContinue, 0, 0, paint);
    }

    public synchronized int getMax() {
        return max;
    }

    /**
     * 设置进度的最大值
     *
     * @param max
     */
    public synchronized void setMax(int max) {
        // Zero is accepted; onDraw then draws neither a stroke arc nor a fill sector.
        if (max < 0) {
            throw new IllegalArgumentException("max not less than 0");
        }
        this.max = max;
    }

    /**
     * 获取进度.需要同步
     *
     * @return
     */
    public synchronized int getProgress() {
        return progress;
    }

    /**
     * Switches to Doing without touching progress, so the last stored value is shown as a
     * percentage.
     */
    public synchronized void setProgOnly() {
        mState = DownState.Doing;
        postInvalidate();
    }

    /**
     * 设置进度，此为线程安全控件，由于考虑多线的问题，需要同步
     * 刷新界面调用postInvalidate()能在非UI线程刷新
     *
     * @param progress
     */
    public synchronized void setProgress(int progress) {
        if (progress < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        }
        // Values above max are clamped rather than rejected: with max 100, 130 is stored as 100.
        if (progress > max) {
            progress = max;
        }
        if (progress <= max) {
            this.progress = progress;
            postInvalidate();
        }
    }


    public synchronized void setProgress(int progress, DownState state) {
        // The state is set before delegating so that the redraw posted by setProgress already
        // shows it; the nested call re-enters the same monitor.
        mState = state;
        setProgress(progress);
    }

    public int getCricleColor() {
        return roundColor;
    }

    /**
     * The colour and size setters request no redraw; a new value appears at the next onDraw.
     */
    public void setCricleColor(int cricleColor) {
        this.roundColor = cricleColor;
    }

    public int getCricleProgressColor() {
        return roundProgressColor;
    }

    public void setCricleProgressColor(int cricleProgressColor) {
        this.roundProgressColor = cricleProgressColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public float getRoundWidth() {
        return roundWidth;
    }

    public void setRoundWidth(float roundWidth) {
        this.roundWidth = roundWidth;
    }

    /**
     * Starting puts the bar in Queuing, not Doing; a later setProgOnly or setProgress with Doing
     * shows the percentage.
     */
    public synchronized void setStart() {
        mIsStart = true;
        mState = DownState.Queuing;
        postInvalidate();
    }

    public synchronized boolean getIsStart() {
        return mIsStart;
    }

    /**
     * Stopping returns to Default, so the bitmap shows again while the arc keeps the stored
     * progress.
     */
    public synchronized void setStop() {
        mIsStart = false;
        mState = DownState.Default;
        postInvalidate();
    }

    /**
     * True in both Default and Queuing, so a queued download counts as paused here; mIsStart is
     * not consulted.
     */
    public synchronized boolean getIsPause() {
        return mState != DownState.Doing;
    }

    public synchronized boolean getIsQueuing() {
        return mState == DownState.Queuing;
    }


}
