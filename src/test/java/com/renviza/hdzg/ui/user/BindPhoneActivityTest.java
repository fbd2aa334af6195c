/*
 * Tests BindPhoneActivity in two modes: binding a third-party account to a phone number, and plain
 * phone login. The mode follows the intent: bindIntent() adds the platform, loginId, nickname and
 * doType extras, while an intent with no extras opens the phone-login title. submit() fills in the
 * number and code and taps commit. Each test then checks GlobalConfig, the local user record, the
 * server's bindings rows and the toasts.
 */
package com.renviza.hdzg.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.renviza.base.GlobalConfig;
import com.renviza.hdzg.R;
import com.renviza.hdzg.dao.UserInfoHelper;
import com.renviza.hdzg.testutil.TestServer;
import com.renviza.hdzg.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import standin.SoapStandIn;

@RunWith(RobolectricTestRunner.class)
public class BindPhoneActivityTest {
    private Application app;
    private SoapStandIn server;

    @Before
    public void setUp() {
        server = TestServer.server();
        UiSteps.loggedOut();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Builds and sets up the activity with the given intent, since the mode depends entirely on
     * its extras.
     */
    private BindPhoneActivity open(Intent intent) {
        return Robolectric.buildActivity(BindPhoneActivity.class, intent).setup().get();
    }

    /**
     * Carries the same extra keys that LoginActivity puts on the intent for an unbound account:
     * platformType, loginId, nickName, picUrl and doType.
     */
    private static Intent bindIntent(String loginId) {
        return new Intent(RuntimeEnvironment.getApplication(), BindPhoneActivity.class)
                .putExtra("platformType", 2).putExtra("loginId", loginId).putExtra("nickName", "QQ用户")
                .putExtra("picUrl", "").putExtra("doType", 2);
    }

    /**
     * Sets the phone and code fields and taps commit. Validation runs on that tap, so empty or bad
     * values surface as toasts at this point.
     */
    private static void submit(BindPhoneActivity activity, String phone, String code) throws Exception {
        activity.clearEditPhone.setText(phone);
        activity.mEdtCode.setText(code);
        UiSteps.click(activity.bindBtnCommit);
    }

    @Test
    public void bindsThirdPartyAccountToNumberAndLogsIn() throws Exception {
        BindPhoneActivity activity = open(bindIntent("qq-bind-test"));
        submit(activity, "13900000003", "5678");
        // The screen finishes only on success, so isFinishing marks the end of the bind and login.
        UiSteps.until("bound", activity::isFinishing);

        // The member id is read back after login rather than fixed, because the binding check
        // below must match whichever member owns the number.
        int member = GlobalConfig.getUserId();
        assertTrue(GlobalConfig.getIsLogin());
        assertEquals("13900000003", new UserInfoHelper(app).getUserInfoByUId(member).getPhoneNum());
        // Scans every bindings row. The |= keeps the result true once any row links this loginId
        // to the logged-in member.
        boolean bound = false;
        for (Map<String, Object> b : server.rows("bindings")) {
            bound |= "qq-bind-test".equals(b.get("LoginId")) && ((Number) b.get("MemberId")).intValue() == member;
        }
        assertTrue(bound);
        assertEquals(app.getString(R.string.login_success), ShadowToast.getTextOfLatestToast());
        // A successful bind also starts MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void phoneLoginFindsTheMemberOfTheNumber() throws Exception {
        // With no extras, the screen runs as phone login; the server data maps 13800000002 to
        // member 10002.
        BindPhoneActivity activity = open(new Intent(app, BindPhoneActivity.class));
        assertEquals("手机号登录", ((android.widget.TextView) activity.findViewById(R.id.txt_title)).getText().toString());
        submit(activity, "13800000002", "5678");
        UiSteps.until("logged in", activity::isFinishing);

        assertEquals(10002, GlobalConfig.getUserId());
    }

    @Test
    public void badNumberMissingCodeAndRefusedBindingKeepTheScreen() throws Exception {
        BindPhoneActivity activity = open(bindIntent("qq-10002"));
        // Requesting a code with an empty number shows the wrong-number toast and leaves the
        // button enabled.
        UiSteps.click(activity.requestCodeBtn);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.requestCodeBtn.isEnabled());

        activity.clearEditPhone.setText("13800000001");
        UiSteps.click(activity.requestCodeBtn);
        // A valid number starts the countdown: the button is disabled and shows 60s.
        assertFalse(activity.requestCodeBtn.isEnabled());
        assertEquals("60s", activity.requestCodeBtn.getText().toString());

        // An empty code is rejected before any request is made.
        submit(activity, "13800000001", "");
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        // qq-10002 belongs to member 10002, not to the member of this number
        submit(activity, "13800000001", "5678");
        // The server refuses the binding, and the screen stays open while the user remains logged
        // out.
        UiSteps.until("refusal", () -> "绑定失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertFalse(GlobalConfig.getIsLogin());
    }
}
