package com.renviza.hdzg.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.renviza.base.PushBaseActivity;
import com.renviza.hdzg.R;
import com.renviza.hdzg.ui.main.MainActivity;
import com.renviza.hdzg.util.EXNetWorkHelper;

import org.json.JSONObject;

/**
 * Opens the notice detail screen in MainActivity from a push message, then closes itself.
 */
public class GuidePushActivity extends PushBaseActivity {
    /**
     * Called when the activity is first created.
     *
     * @param savedInstanceState If the activity is being re-initialized after previously being shut
     *                           down then this Bundle contains the data it most recently supplied
     *                           in onSaveInstanceState(Bundle). <b>Note: Otherwise it is null.</b>
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_push);
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        // The body is expected to be JSON whose "body" field is a string holding another JSON
        // object, e.g. {"body":"{\"url\":\"x\"}"}.
        String body = intent.getStringExtra("body");
        // Without a network or with an empty body, nothing opens and this activity stays open.
        if (EXNetWorkHelper.isNetworkAvailable(mContext, false) && !TextUtils.isEmpty(body)) {
            try {
                JSONObject jObj = new JSONObject(body);
                JSONObject jDataObj = new JSONObject(jObj.getString("body"));
                // A missing or null url leaves it empty, and the detail screen still opens.
                String url = "";
                if (!jDataObj.isNull("url")) {
                    url = jDataObj.getString("url");
                }
                MainActivity.open(mContext,mContext.getString(R.string.notice_detail_title),url,-1);
                finish();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
