package com.renviza.hdzg.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.renviza.hdzg.view.swbtn.SwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The settings switch and the search box's clear icon. */
@RunWith(RobolectricTestRunner.class)
public class SmallViewsTest {
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    /** A tap turns the switch over before the settings screen's click listener reads it. */
    @Test
    public void switchTapTogglesBeforeTheClickListenerRuns() {
        SwitchButton sw = new SwitchButton(activity);
        final List<Boolean> seen = new ArrayList<>();
        sw.setChecked(false);
        sw.setOnClickListener(v -> seen.add(((SwitchButton) v).isChecked()));
        sw.performClick();
        sw.performClick();
        assertEquals(2, seen.size());
        assertEquals(true, seen.get(0));
        assertEquals(false, seen.get(1));
    }

    /** The clear icon shows while the focused box has text, and a tap on it empties the box. */
    @Test
    public void clearIconEmptiesTheSearchBox() {
        ClearEditText edit = new ClearEditText(activity);
        activity.setContentView(edit);
        edit.requestFocus();
        assertNull(edit.getCompoundDrawables()[2]);
        edit.setText("金刚经");
        assertNotNull(edit.getCompoundDrawables()[2]);

        edit.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY));
        edit.layout(0, 0, 600, 120);
        float x = 600 - edit.getTotalPaddingRight() / 2f;
        long now = SystemClock.uptimeMillis();
        edit.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 60, 0));
        assertEquals("", edit.getText().toString());
        assertNull(edit.getCompoundDrawables()[2]);
    }
}
