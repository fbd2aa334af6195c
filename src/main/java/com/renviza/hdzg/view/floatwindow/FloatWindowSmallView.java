/*
 * Shows a small draggable image in its own WindowManager window and opens a guide web page on a
 * tap. MyWindowManager creates it and hands over the layout params with setParams; touch moves
 * rewrite their x and y and push them back with updateViewLayout. Releasing the finger plays a
 * rotation, restores full opacity and starts a five-second ChangeViewTask, which then calls
 * setState to pick the resting look from GlobalConfig.mFWState. During a rotation,
 * interpolatedTime swaps the image once, and a close button saves a preference and posts an event.
 */
package com.renviza.hdzg.view.floatwindow;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.renviza.base.GlobalConfig;
import com.renviza.hdzg.R;
import com.renviza.hdzg.preferences.PreferencesSettings;
import com.renviza.hdzg.ui.WebActivity;
import com.renviza.hdzg.util.EXNetWorkHelper;
import com.renviza.hdzg.util.eventbus.EventBusUtil;
import com.renviza.hdzg.util.eventbus.MessageEvent;

import java.lang.reflect.Field;

/**
 * 小悬浮窗，可以拖动，点击打开操作引导
 */
public class FloatWindowSmallView extends LinearLayout implements RotateAnimation.InterpolatedTimeListener {
    /**
     * 记录悬浮窗左上角位置的参数，
     */
    private WindowManager.LayoutParams mParams;
    /**
     * 用于更新小悬浮窗的位置
     */
    private WindowManager windowManager;

    /**
     * 记录当前手指位置在屏幕上的横坐标值
     */
    private float xInScreen;

    /**
     * 记录当前手指位置在屏幕上的纵坐标值
     */
    private float yInScreen;

    /**
     * 记录手指按下时在屏幕上的横坐标的值
     */
    private float xDownInScreen;

    /**
     * 记录手指按下时在屏幕上的纵坐标的值
     */
    private float yDownInScreen;

    /**
     * 记录手指按下时在小悬浮窗的View上的横坐标的值
     */
    private float xInView;
    /**
     * 记录手指按下时在小悬浮窗的View上的纵坐标的值
     */
    private float yInView;
    private Context mContext;
    /**
     * The pending delayed state change. It is replaced on each finger-up after the previous one is
     * cancelled, and is null when none is pending.
     */
    private ChangeViewTask mChangeViewTask;
    /**
     * Created lazily by setState for state 1 and then reused, so its pivot stays at the image
     * centre measured when it was first created.
     */
    private RotateAnimation rotateAnim = null;
    /**
     * A separate rotation used on finger-up; it is also created once, with the pivot taken from
     * that first measurement.
     */
    private RotateAnimation rotateAnimOnly = null;
    private ImageView mFWImg;
    /**
     * The window size, taken from the image's layout params; updateViewStatus and MyWindowManager
     * apply these values to the window.
     */
    public int windowViewWidth;
    public int windowViewHeight;
    private int statusBarHeight;
    /**
     * Times in milliseconds used for tap detection; oneClickTime 0 means no tap has been accepted
     * yet.
     */
    long downTime = 0, upTime = 0, oneClickTime = 0;
    private Animation animation;
    private Animation animationAlpha;
    private  BitmapDrawable bdText;
    private BitmapDrawable bdFlower;

    /**
     * Arms the single image swap allowed per rotation pass in interpolatedTime.
     */
    private boolean isFristOver5 = true;

    public void setWidth(int width) {
        windowViewWidth = width;
    }

    public int getViewWidth() {
        return windowViewWidth;
    }

    /**
     * 设置控件的高度
     *
     * @param height
     */
    public void setHeight(int height) {
        windowViewHeight = height;

    }

    public int getViewHeight() {
        return windowViewHeight;
    }

    public FloatWindowSmallView(Context context, boolean isTextOnly) {
        super(context);
        mContext = context;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        View view = LayoutInflater.from(context).inflate(R.layout.float_window_small, this);


        mFWImg = (ImageView) view.findViewById(R.id.float_view);
        // Closing only saves the preference and posts an event; the window itself is not removed
        // here.
        view.findViewById(R.id.fw_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                PreferencesSettings.saveHelpTip(mContext,false);
                EventBusUtil.sendEvent(new MessageEvent(GlobalConfig.getCodeBackFromHelpTip(), 0, 0));
            }
        });
        // 设置控件的宽高
        windowViewWidth = mFWImg.getLayoutParams().width;
        windowViewHeight = mFWImg.getLayoutParams().height;
        // With isTextOnly both drawables are the same image, so every later swap leaves the
        // picture unchanged.
        if(isTextOnly) {
            bdText = (BitmapDrawable) getResources().getDrawable(R.mipmap.fw_text);
            bdFlower = (BitmapDrawable) getResources().getDrawable(R.mipmap.fw_text);
        }else {
            bdText = (BitmapDrawable) getResources().getDrawable(R.mipmap.fw_text);
            bdFlower = (BitmapDrawable) getResources().getDrawable(R.mipmap.float_icon);
        }

        mFWImg.setImageDrawable(bdFlower);
        setState();
    }

    /**
     * 获取WindowManager实例
     *
     * @return
     */
    public WindowManager getWindowManager() {
        return windowManager;
    }

    /**
     * 设置浮窗UI状态
     */
    public void setState() {
        if (mFWImg != null) {
            // 0 shows the type-chosen image at full opacity, 1 plays the rotation, and any other
            // value shows the image and fades it to 40% opacity.
            switch (GlobalConfig.mFWState) {
                case 0:
                    updateImageDisp();
                    setWindowOriginal();
                    break;
                case 1:
                    if (rotateAnim == null) {
                        float centerx = mFWImg.getWidth() / (float) 2;
                        float centery = mFWImg.getHeight() / (float) 2;
                        rotateAnim = new RotateAnimation(centerx, centery, false);
                        rotateAnim.setInterpolatedTimeListener(this);
                        rotateAnim.setFillAfter(true);

                    }
                    if (rotateAnim != null) {
                        mFWImg.startAnimation(rotateAnim);
                    }
                    break;
                default:
                    updateImageDisp();
                    setWindowAlpha();
                    break;
            }
        }
    }



    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // DOWN records where the finger is, MOVE drags, and UP resizes, animates and decides
        // whether this was a tap. Returning true consumes every event, so MOVE and UP keep
        // arriving.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downTime = System.currentTimeMillis();
                // Each touch restores full opacity before any drag.
                setWindowOriginal();
                // 手指按下时在小悬浮窗View上的坐标
                xInView = event.getX();
                // This is the finger's offset inside the view; subtracting it later keeps the same
                // point under the finger while dragging. Example: touched 10 px from the left
                // edge, a finger at screen x 300 places the window at x 290.
                yInView = event.getY();

                xDownInScreen = event.getRawX();
                // Raw y is reduced by getStatusBarHeight, the same offset used for the move
                // coordinates, so the tap test compares like with like.
                yDownInScreen = event.getRawY() - getStatusBarHeight();

                // 手指在屏幕上的坐标
                xInScreen = event.getRawX();
                yInScreen = event.getRawY() - getStatusBarHeight();
                break;
            case MotionEvent.ACTION_MOVE:
                xInScreen = event.getRawX();
                yInScreen = event.getRawY() - getStatusBarHeight();
                // 更新浮动窗口位置参数
                updateViewStatus();
                updateViewPosition();
                break;
            case MotionEvent.ACTION_UP:
                // setFingerUp runs on every release, tap or drag, so the rotation and the
                // five-second timer restart each time.
                setFingerUp();
                upTime = System.currentTimeMillis();
                updateViewStatus();
                // 移动距离小且按下时间短才算单击
                if (Math.abs(xDownInScreen - xInScreen) < 4 &&
                        Math.abs(yDownInScreen - yInScreen) < 4 &&
                        (upTime - downTime) < 200) {
                    // 防止短时间内重复点击
                    if( (Math.abs(oneClickTime - upTime) > 1000) || oneClickTime==0){
                        // A tap needs under 4 px of movement on both axes and under 200 ms held;
                        // for example, down at t=0 and up at t=150 with 2 px of drift qualifies.
                        // Another tap within 1000 ms of the last accepted one is ignored.
                        oneClickTime = System.currentTimeMillis();
                        openTempleActivity();
                    }
                }

                break;
            default:
                break;


        }
        return true;
    }

    /**
     * 设置手指离开屏幕后的显示状态，以及旋转动画
     */
    private void setFingerUp() {

        // The pivot is the image centre, using getWidth and getHeight at the time of first
        // creation.
        if (rotateAnimOnly == null) {
            float centerx = mFWImg.getWidth() / (float) 2;
            float centery = mFWImg.getHeight() / (float) 2;
            rotateAnimOnly = new RotateAnimation(centerx, centery, false);
            rotateAnimOnly.setInterpolatedTimeListener(this);
            rotateAnimOnly.setFillAfter(true);

        }
        if (rotateAnimOnly != null) {
            setWindowOriginal();
            mFWImg.startAnimation(rotateAnimOnly);
            // Cancelling first means only the newest release schedules setState; any older pending
            // task is stopped and dropped.
            cancleDelay();
            delayChangeView();
        }
    }
    public void setParams(WindowManager.LayoutParams params) {
        mParams = params;
    }

    /**
     * 获取悬浮窗位置，未设置参数时返回 -1
     */
    public int[] getPosition() {
        // A new array is built on each call; -1,-1 means setParams has not been called.
        int[] position = new int[2];
        if (mParams != null) {
            position[0] = mParams.x;
            position[1] = mParams.y;
        } else {
            position[0] = -1;
            position[1] = -1;
        }
        return position;
    }

    /**
     * 更新小悬浮窗在屏幕中的位置。
     */
    private void updateViewPosition() {
        if (GlobalConfig.IS_RUNNING) {
            // The window origin is the finger's screen position minus the finger's offset in the
            // view.
            mParams.x = (int) (xInScreen - xInView);
            mParams.y = (int) (yInScreen - yInView);
            try {
                // updateViewLayout throws if the view is not attached to the window manager; the
                // error is printed and this drag step is skipped.
                windowManager.updateViewLayout(this, mParams);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * 更新悬浮球的位置
     *
     * @param context
     * @param left
     * @param top
     */
    public void updatePosition(Context context, int left, int top) {
        if (GlobalConfig.IS_RUNNING) {
            // Moves the window to absolute coordinates, then reapplies the look chosen by
            // setState.
            mParams.x = left;
            mParams.y = top;
            try {

                windowManager.updateViewLayout(this, mParams);
                setState();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
    /**
     * 更新小浮窗的状态
     */
    private void updateViewStatus() {
        // When IS_RUNNING is true, mParams is used directly, so setParams must come before any
        // touch handling or updatePosition.
        if (GlobalConfig.IS_RUNNING
                && null != mFWImg
                && null != windowManager ) {
            // 更改浮窗窗口
            mParams.width = windowViewWidth;
            mParams.height = windowViewHeight;
            try {
                windowManager.updateViewLayout(this, mParams);
                mFWImg.setVisibility(View.VISIBLE);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    private void openTempleActivity()
    {
        // Returns without opening anything when the network check fails.
        if(!EXNetWorkHelper.isNetworkAvailable(mContext,true))
            return;

        // Opens the guide page in WebActivity with a fixed title.
        WebActivity.open(mContext,"操作引导", "https://api.guide-host.example/app/guide/index.html",-1);
    }

    /**
     * 用于获取状态栏的高度。
     *
     * @return 返回状态栏高度的像素值。
     */
    public int getStatusBarHeight() {
        // The pixel height is looked up once and cached; 0 means not yet found, so a failed lookup
        // is retried on the next call.
        if (statusBarHeight == 0) {
            try {
                // The resource id comes from the platform's internal dimen class through
                // reflection; any failure leaves the height at 0.
                Class<?> c = Class.forName("com.android.internal.R$dimen");
                Object o = c.newInstance();
                Field field = c.getField("status_bar_height");
                int x = (Integer) field.get(o);
                statusBarHeight = getResources().getDimensionPixelSize(x);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The cached height is multiplied by the saved status-bar position value: with a height of
        // 72 px, a value of 1 gives 72 and a value of 0 gives no offset.
        return statusBarHeight * MyWindowManager.getStatusBarPosition(mContext);
    }


    /**
     * 恢复成正常状态
     */
    private void setWindowOriginal() {
        if (mFWImg !=null) {
            // Built once: a 100 ms linear fade from 40% to full opacity, after which the listener
            // fixes the view's alpha at 1 so it stays opaque.
            if (animation == null) {
                animation = new AlphaAnimation(0.4f, 1.0f);
                animation.setDuration(100);
                animation.setInterpolator(new LinearInterpolator());
                animation.setRepeatMode(Animation.REVERSE);
                mFWImg.startAnimation(animation);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        mFWImg.setAlpha(1.0f);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
            }
            // Restarting the cached animation on each call replays the fade-in from 40%.
            mFWImg.startAnimation(animation);
        }
    }

    /**
     * 透明度
     */
    private void setWindowAlpha() {
        if (mFWImg !=null) {

            // The mirror of setWindowOriginal: it fades from full to 40% opacity over 100 ms and
            // leaves the view's alpha at 0.4 when finished.
            if (animationAlpha == null) {
                animationAlpha = new AlphaAnimation(1.0f,0.4f);
                animationAlpha.setDuration(100);
                animationAlpha.setInterpolator(new LinearInterpolator());
                animationAlpha.setRepeatMode(Animation.REVERSE);
                animationAlpha.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                        mFWImg.setAlpha(0.4f);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
            }
            mFWImg.startAnimation(animationAlpha);
        }

    }

    /**
     * Sets the task's stop flag and cancels it with interruption, so a sleeping task wakes early
     * and, being cancelled, does not run onPostExecute.
     */
    private void cancleDelay(){
        if(mChangeViewTask != null){
            mChangeViewTask.setStop();
            mChangeViewTask.cancel(true);
            mChangeViewTask = null;
        }
    }
    /**
     * 使用异步延迟执行更改UI状态
     */
    private void delayChangeView() {
        // An anonymous subclass is needed because ChangeViewTask is abstract; execute starts the
        // background sleep.
        mChangeViewTask = new ChangeViewTask() {
        };
        mChangeViewTask.execute();
    }

    /**
     * An inner, non-static task, so it can call the view's setState from onPostExecute on the UI
     * thread.
     */
    public abstract class ChangeViewTask extends AsyncTask<Void, Void, Void> {
        private boolean isStop = false ;
        @Override
        protected Void doInBackground(Void... arg0) {

            // Sleeps five seconds unless already stopped; an interrupt from cancel(true) ends the
            // sleep early and is ignored.
            if (!isStop ) {
                try {
                    Thread.sleep(5000);
                } catch (InterruptedException e) {
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // The stop flag also covers a stop that arrives after the sleep has finished but
            // before this runs.
            if (!isStop) {
                setState();
            }
            super.onPostExecute(result);
        }

        /**
         * Prevents the sleep if it has not yet begun, and prevents the final setState.
         */
        public void setStop()
        {isStop = true;}

    }

    /**
     * 移除悬浮窗
     */
    public void remove() {
        // Must be called while the view is attached, since removeView throws for a view that is
        // not attached; afterwards the image and both drawables are cleared.
        if (windowManager != null) {
           mFWImg.clearAnimation();
            windowManager.removeView(this);
           mFWImg.setImageDrawable(null);
            bdText = null;
            bdFlower = null;
        }
    }

    @Override
    public void interpolatedTime(float paramFloat) {
        // Called with the rotation's interpolated time. The first value between 0.5 and 0.8 swaps
        // the image once, and any value above 0.9 re-arms the swap for the next rotation. Example:
        // values 0.55 then 0.7 swap only at 0.55.
        if (isFristOver5 && paramFloat > 0.5f && paramFloat < 0.8f) {
            isFristOver5 = false;
            setImageDisp();
        }
            if (paramFloat > 0.9f) {
                isFristOver5 = true;
            }


    }

    public void updateImageDisp(){
        // Picks the image from GlobalConfig.getCurrentType: 0 selects the text image, and anything
        // else selects the second drawable.
        if(GlobalConfig.getCurrentType() == 0 ){
            mFWImg.setImageDrawable(bdText);
        }else{
            mFWImg.setImageDrawable(bdFlower);
        }
    }
    //根据花的类型设置显示图片
    public void setImageDisp(){
        // The same choice as updateImageDisp, but keyed on GlobalConfig.getFlowerType;
        // interpolatedTime uses this mid-rotation.
        if(GlobalConfig.getFlowerType() == 0 ){
            mFWImg.setImageDrawable(bdText);
        }else{
            mFWImg.setImageDrawable(bdFlower);
        }
    }


}
