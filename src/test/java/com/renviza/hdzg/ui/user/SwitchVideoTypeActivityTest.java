/*
 * Drives the download-quality screen under Robolectric. It finds the SD and HD rows by their
 * string tags and takes the switch_btn inside each row. It checks the title and the starting
 * state, then clicks the HD switch twice, checking after each click that the stored download model
 * and both switches agree. Last, it closes the page with the return button.
 */
package com.renviza.hdzg.ui.user;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.renviza.hdzg.R;
import com.renviza.hdzg.preferences.PreferencesSettings;
import com.renviza.hdzg.ui.main.fragment.MainTopFragment3Test;
import com.renviza.hdzg.view.swbtn.SwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The download-quality setting: two switches, HD and SD, of which one is on. */
@RunWith(RobolectricTestRunner.class)
public class SwitchVideoTypeActivityTest {

    @Test
    public void eitherSwitchFlipsTheStoredQualityAndBothFollowIt() {
        Application app = RuntimeEnvironment.getApplication();
        // setup() takes the activity through create, start and resume, so its layout and switch
        // states exist before the lookups below.
        SwitchVideoTypeActivity page = Robolectric.buildActivity(SwitchVideoTypeActivity.class).setup().get();
        View content = page.findViewById(R.id.layoutContent);
        // The rows are told apart only by their tag, the label string of each quality. The switch
        // is then looked up inside the tagged row, because every row holds a view with the same
        // switch_btn id.
        SwitchButton sd = content.findViewWithTag(app.getString(R.string.down_model_type_2)).findViewById(R.id.switch_btn);
        SwitchButton hd = content.findViewWithTag(app.getString(R.string.down_model_type_1)).findViewById(R.id.switch_btn);

        assertEquals(app.getString(R.string.down_model_text_title), ((TextView) page.findViewById(R.id.txt_title)).getText().toString());
        // nothing chosen yet counts as SD
        assertTrue(sd.isChecked());
        assertFalse(hd.isChecked());

        hd.performClick();
        // Turning HD on stores 2, and turning SD back on below stores 1, so the stored value
        // tracks whichever switch ends up on.
        assertEquals(2, PreferencesSettings.readDownModel(app));
        assertTrue(hd.isChecked());
        assertFalse(sd.isChecked());

        // tapping the switch that is on turns the other one on
        hd.performClick();
        assertEquals(1, PreferencesSettings.readDownModel(app));
        assertTrue(sd.isChecked());
        assertFalse(hd.isChecked());

        // enableClicks runs before the return click, since UiSteps notes that the click debouncing
        // is shared by all screens and the switch clicks came just before.
        MainTopFragment3Test.enableClicks();
        page.findViewById(R.id.btn_return).performClick();
        assertTrue(page.isFinishing());
    }
}
