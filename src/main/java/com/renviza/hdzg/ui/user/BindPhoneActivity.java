/*
 * Drives a phone-number form. A valid number starts a one-minute cooldown on the code button.
 * Commit checks the network, the number and a typed code, then calls thridPlatformBindMember in
 * the background, sending either the platform extras or, for a plain phone login, platform 0 with
 * the phone as login id. A result of 2 posts the login event, opens MainActivity and closes this
 * screen. The cooldown timer is cancelled on destroy.
 */
package com.renviza.hdzg.ui.user;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renviza.base.GlobalConfig;
import com.renviza.base.MyBaseActivity;
import com.renviza.hdzg.R;
import com.renviza.hdzg.biz.UserInfoService;
import com.renviza.hdzg.ui.main.MainActivity;
import com.renviza.hdzg.util.AsyncTaskTools;
import com.renviza.hdzg.util.EXNetWorkHelper;
import com.renviza.hdzg.util.eventbus.EventBusUtil;
import com.renviza.hdzg.util.eventbus.MessageEvent;
import com.renviza.hdzg.view.ClearEditText;
import com.renviza.kdmsp.tool.MyToast;
import com.renviza.kdmsp.tool.StringHelper;

/**
 * 绑定手机号: signs in with a phone number, or, with the extras LoginActivity passes for an
 * unbound third-party account (platformType, loginId, nickName, picUrl, doType 2), binds that
 * account to the member of the number. Success logs the member in like a third-party login.
 */
public class BindPhoneActivity extends MyBaseActivity {
    @BindView(R.id.bind_phone_btn_commit)
    TextView bindBtnCommit;
    @BindView(R.id.bind_phone_btn_sub_code)
    TextView requestCodeBtn;
    @BindView(R.id.bind_phone_num)
    ClearEditText clearEditPhone;
    @BindView(R.id.bind_phone_zone_code)
    EditText clearEditZoneCode;
    @BindView(R.id.bind_phone_edt_code_et)
    ClearEditText mEdtCode;

    /**
     * These defaults stand for a plain phone login. They change only when the intent carries
     * doType 2.
     */
    private int mPlatformType = 0;
    private String mLoginId = "";
    private String mNickName = "";
    private String mPicUrl = "";
    /**
     * Kept so onDestroy can stop a running countdown.
     */
    private CountDownTimer mCodeTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_bind_phone);
        // Binding follows setContentView because the annotated fields are found in that layout.
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void init() {
        super.init();
        Bundle bundle = getIntent().getExtras();
        // A missing bundle or any other doType leaves the defaults and the phone-login title.
        boolean bind = bundle != null && bundle.getInt("doType") == 2;
        if (bind) {
            mPlatformType = bundle.getInt("platformType");
            // The empty default keeps mLoginId non-null, which the TextUtils.isEmpty check in
            // commit relies on.
            mLoginId = bundle.getString("loginId", "");
            mNickName = bundle.getString("nickName", "");
            mPicUrl = bundle.getString("picUrl", "");
        }
        setTitle(bind ? "绑定手机号" : "手机号登录");
    }

    @OnClick({R.id.bind_phone_btn_commit, R.id.bind_phone_btn_sub_code, R.id.btn_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_return:
                finish();
                break;
            case R.id.bind_phone_btn_sub_code:
                // An invalid number shows a toast inside checkPhone and leaves the button
                // untouched.
                if (checkPhone() != null) {
                    startCodeCountDown();
                }
                break;
            case R.id.bind_phone_btn_commit:
                commit();
                break;
        }
    }

    /** The number typed, or null after a toast when it is not a mobile number. */
    private String checkPhone() {
        String phone = clearEditPhone.getText().toString().trim();
        if (!StringHelper.isMobilePhoneNum(phone)) {
            MyToast.show(mContext, "请输入正确的手机号码");
            return null;
        }
        return phone;
    }

    /** The code button rests for a minute after each request. */
    private void startCodeCountDown() {
        requestCodeBtn.setEnabled(false);
        // 60000 ms with 1000 ms ticks. A tick with 42350 ms left shows 42s, because the division
        // truncates.
        mCodeTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                requestCodeBtn.setText((millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the button is enabled again and its label restored.
                requestCodeBtn.setEnabled(true);
                requestCodeBtn.setText("获取验证码");
            }
        }.start();
    }

    private void commit() {
        // The true flag is passed to EXNetWorkHelper. Offline, commit stops before any field is
        // read.
        if (!EXNetWorkHelper.isNetworkAvailable(mContext, true)) {
            return;
        }
        final String phone = checkPhone();
        if (phone == null) {
            return;
        }
        // Commit requires a non-blank code before the background call.
        if (TextUtils.isEmpty(mEdtCode.getText().toString().trim())) {
            MyToast.show(mContext, "请输入验证码");
            return;
        }
        // The dialog is hidden on both outcomes in onPostExecute.
        showDialog();
        final UserInfoService userInfoService = new UserInfoService(mContext);
        LoadAsyncTask(true).setAsyncTaskListener(new AsyncTaskTools.AsyncTaskListener() {
            @Override
            public Integer doInBackground() {
                // A phone login binds the number itself, with no platform.
                return userInfoService.thridPlatformBindMember(mPlatformType,
                        TextUtils.isEmpty(mLoginId) ? phone : mLoginId, mNickName, mPicUrl, phone);
            }

            @Override
            public void onPostExecute(Integer result) {
                hideDialog();
                // Only result 2 counts as success. Any other value, for example 0, shows the
                // failure toast and keeps the form open.
                if (result != 2) {
                    MyToast.show(mContext, "绑定失败，请稍后重试");
                    return;
                }
                MyToast.show(mContext, R.string.login_success);
                // Subscribers listening for the login code can refresh their user state.
                EventBusUtil.sendEvent(new MessageEvent(GlobalConfig.getCodeBackFromLogin(), 0, 0));
                openActivity(MainActivity.class);
                finish();
            }
        }).start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick from writing to the button after the activity is gone.
        if (mCodeTimer != null) {
            mCodeTimer.cancel();
        }
        super.onDestroy();
    }
}
