package com.renviza.hdzg.view.tab;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renviza.hdzg.R;
import com.renviza.hdzg.view.tab.listener.CustomTabEntity;
import com.renviza.hdzg.view.tab.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of equally wide text tabs with a line under the selected one and a number badge per tab.
 * Attributes (R.styleable.CommonTabLayout): tl_textSelectColor, tl_textUnselectColor, tl_textsize,
 * tl_indicator_color, tl_indicator_height.
 */
public class CommonTabLayout extends HorizontalScrollView {
    protected final LinearLayout mTabsContainer;
    protected int mCurrentTab;
    private OnTabSelectListener mListener;
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mTextSelectColor;
    private final int mTextUnselectColor;
    private final float mTextSize;
    private final int mIndicatorHeight;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        mTabsContainer = new LinearLayout(context);
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        float density = getResources().getDisplayMetrics().density;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CommonTabLayout);
        mTextSelectColor = ta.getColor(R.styleable.CommonTabLayout_tl_textSelectColor, Color.parseColor("#333333"));
        mTextUnselectColor = ta.getColor(R.styleable.CommonTabLayout_tl_textUnselectColor, Color.parseColor("#888888"));
        mTextSize = ta.getDimension(R.styleable.CommonTabLayout_tl_textsize, 15 * getResources().getDisplayMetrics().scaledDensity);
        mIndicatorPaint.setColor(ta.getColor(R.styleable.CommonTabLayout_tl_indicator_color, mTextSelectColor));
        mIndicatorHeight = ta.getDimensionPixelSize(R.styleable.CommonTabLayout_tl_indicator_height, (int) (2 * density));
        ta.recycle();
    }

    /** Tabs share the width equally; false lets each tab take its title's width. */
    protected boolean isTabSpaceEqual() {
        return true;
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntitys) {
        List<String> titles = new ArrayList<>();
        for (CustomTabEntity entity : tabEntitys) {
            titles.add(entity.getTabTitle());
        }
        addTabs(titles);
    }

    protected void addTabs(List<String> titles) {
        mTabsContainer.removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < titles.size(); i++) {
            LinearLayout tab = new LinearLayout(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding((int) (10 * density), 0, (int) (10 * density), 0);

            TextView title = new TextView(getContext());
            title.setSingleLine();
            title.setText(titles.get(i));
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
            tab.addView(title);

            TextView msg = new TextView(getContext());
            msg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            msg.setTextColor(Color.WHITE);
            msg.setGravity(Gravity.CENTER);
            msg.setMinWidth((int) (16 * density));
            msg.setPadding((int) (4 * density), 0, (int) (4 * density), 0);
            GradientDrawable badge = new GradientDrawable();
            badge.setColor(Color.parseColor("#E53935"));
            badge.setCornerRadius(8 * density);
            msg.setBackground(badge);
            msg.setVisibility(View.GONE);
            LinearLayout.LayoutParams msgLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            msgLp.gravity = Gravity.TOP;
            msgLp.leftMargin = (int) (2 * density);
            msgLp.topMargin = (int) (4 * density);
            tab.addView(msg, msgLp);

            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTabClick(position);
                }
            });
            mTabsContainer.addView(tab, isTabSpaceEqual()
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (mCurrentTab >= titles.size()) mCurrentTab = 0;
        updateTabSelection();
    }

    private void onTabClick(int position) {
        if (mCurrentTab != position) {
            setCurrentTab(position);
            if (mListener != null) mListener.onTabSelect(position);
        } else if (mListener != null) {
            mListener.onTabReselect(position);
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.mListener = listener;
    }

    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        updateTabSelection();
        View tab = mTabsContainer.getChildAt(currentTab);
        if (tab != null) smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
    }

    private void updateTabSelection() {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            TextView title = (TextView) ((ViewGroup) mTabsContainer.getChildAt(i)).getChildAt(0);
            title.setTextColor(i == mCurrentTab ? mTextSelectColor : mTextUnselectColor);
        }
        invalidate();
    }

    /** Shows num on the badge of the tab at position (over 99 as 99+); 0 or less hides it. */
    public void showMsg(int position, int num) {
        if (position < 0 || position >= mTabsContainer.getChildCount()) return;
        TextView msg = (TextView) ((ViewGroup) mTabsContainer.getChildAt(position)).getChildAt(1);
        if (num > 0) {
            msg.setText(num > 99 ? "99+" : String.valueOf(num));
            msg.setVisibility(View.VISIBLE);
        } else {
            msg.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        ViewGroup tab = (ViewGroup) mTabsContainer.getChildAt(mCurrentTab);
        if (tab == null) return;
        View title = tab.getChildAt(0);
        float left = tab.getLeft() + title.getLeft();
        canvas.drawRect(left, getHeight() - mIndicatorHeight, left + title.getWidth(), getHeight(), mIndicatorPaint);
    }
}
