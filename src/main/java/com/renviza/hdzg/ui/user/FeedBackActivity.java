/*
 * Collects feedback text and an optional contact and submits them through SuggestionsService on a
 * background AsyncTaskTools task. commitFeedback() checks the network and requires non-empty
 * trimmed content. It then shows a progress dialog and disables the commit button while the task
 * sends the device id, user id, app version and both texts. On success the fields are cleared and
 * the screen closes. On failure the button is enabled again so the user can retry. onDestroy hides
 * the keyboard and cancels any pending task.
 */
package com.renviza.hdzg.ui.user;

import android.os.Bundle;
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
import com.renviza.hdzg.biz.SuggestionsService;
import com.renviza.hdzg.util.AsyncTaskTools;
import com.renviza.hdzg.util.CommonUtils;
import com.renviza.hdzg.util.EXStringHelper;
import com.renviza.kdmsp.ApplicationHelper;
import com.renviza.kdmsp.tool.LogHelper;
import com.renviza.kdmsp.tool.MyToast;
import com.renviza.kdmsp.tool.NetWorkHelper;
import com.renviza.kdmsp.tool.StringHelper;

/**
 * 意见反馈
 */
public class FeedBackActivity extends MyBaseActivity {
    private int mType = 0;

    private SuggestionsService mFeedBackService;
    private AsyncTaskTools mAsyncTaskTools;

    @BindView(R.id.feed_back_content_input_edt)
    EditText feedBackContentInputEdt;
    @BindView(R.id.feed_back_tel_input_edt)
    EditText feedBackTelInputEdt;
    @BindView(R.id.feed_back_btn_commit)
    TextView feedBackBtnCommit;
    @BindView(R.id.txt_title)
    TextView txtTitle;

    /**
     * The layout is set and the views are bound before super.onCreate, because init() writes
     * txtTitle.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_feed_back);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);

        initMusic();
    }


    @Override
    protected void init() {
        mFeedBackService = new SuggestionsService(mContext);
        txtTitle.setText(R.string.feedback);
    }

    /**
     * Taps on the two input fields only make that field focusable. The commit and return buttons
     * do the real work.
     */
    @OnClick({R.id.btn_return, R.id.feed_back_content_input_edt, R.id.feed_back_tel_input_edt, R.id.feed_back_btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_return:
                finish();
                break;
            case R.id.feed_back_btn_commit:
                commitFeedback();
                break;
            case R.id.feed_back_content_input_edt:
                feedBackContentInputEdt.setFocusable(true);
                break;
            case R.id.feed_back_tel_input_edt:
                feedBackTelInputEdt.setFocusable(true);
                break;
        }
    }

    private void commitFeedback() {
        // With no network this returns before validation and before any task starts.
        if (!NetWorkHelper.isNetworkAvailable(mContext, false)) {
            return;
        }

        final String mFeedContent = feedBackContentInputEdt.getText().toString().trim();
        // The contact may be empty, and only the feedback content is required.
        final String mFeedTel = feedBackTelInputEdt.getText().toString().trim();

        if (TextUtils.isEmpty(mFeedContent)) {
            MyToast.show(mContext, R.string.please_input_feed_back_content);
            return;
        }

        // A still-running submission is cancelled before a new one starts, so two submissions
        // never overlap.
        if (mAsyncTaskTools != null && !mAsyncTaskTools.isCancelled())
            mAsyncTaskTools.cancel(true);

        showDialog();
        // The button stays disabled until a failure enables it again. On success the activity
        // finishes instead.
        feedBackBtnCommit.setClickable(false);

        mAsyncTaskTools = new AsyncTaskTools();
        mAsyncTaskTools.setAsyncTaskListener(new AsyncTaskTools.AsyncTaskListener() {
            @Override
            public Integer doInBackground() {
                // The device id, user id and app version go with the text, so the feedback can be
                // traced to a device and a build.
                String uuId = CommonUtils.getDeviceUuId(mContext).toString();
                int versionCode = new ApplicationHelper(mContext).getAppVersionCode();
                String versionName = new ApplicationHelper(mContext).getAppVersionName();
                return mFeedBackService.submitSuggestions(uuId, GlobalConfig.getUserId(), 1, mFeedContent, mFeedTel, versionCode, versionName);
            }

            @Override
            public void onPostExecute(Integer result) {
                // A destroyed activity gets no UI updates, and the progress dialog is not hidden.
                if (mDestroy)
                    return;
                hideDialog();

                // Any result of 0 or more counts as success, and a negative result counts as
                // failure.
                if (result >= 0) {
                    MyToast.show(mContext, R.string.feed_back_submission_sucess);
                    feedBackContentInputEdt.setText("");
                    feedBackTelInputEdt.setText("");
                    finish();
                } else {
                    feedBackBtnCommit.setClickable(true);
                    MyToast.show(mContext, R.string.feed_back_submit_fail);
                }
            }
        });
        mAsyncTaskTools.execute();
    }

    /**
     * Checks the contact against email, mobile number, phone number, then numeric-plus-QQ patterns
     * in that order. The first match logs its kind and returns true. A string that matches none
     * returns false.
     */
    private boolean checkContactFormat(String contact) {
        if (StringHelper.isEmail(contact)) {
            LogHelper.customLogging("email");
            return true;
        }
        if (StringHelper.isMobilePhoneNum(contact)) {
            LogHelper.customLogging("MobilePhoneNum");
            return true;
        }
        if (StringHelper.isPhoneNum(contact)) {
            LogHelper.customLogging("PhoneNum");
            return true;
        }

        if (StringHelper.isNumeric(contact) && EXStringHelper.isQQ(contact)) {
            LogHelper.customLogging("qq");
            return true;
        }
        return false;
    }


    @Override
    public void onDestroy() {

        // The keyboard is closed before super.onDestroy, while the input field is still attached.
        CommonUtils.closeKeybord(feedBackContentInputEdt, mContext);

        if (mAsyncTaskTools != null)
            mAsyncTaskTools.cancel(true);
        super.onDestroy();
    }
}
