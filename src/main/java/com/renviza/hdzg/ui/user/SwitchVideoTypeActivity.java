/*
 * A settings screen with two switch rows that choose between two stored download-model values (1
 * and 2) kept in PreferencesSettings. init sets the title and calls setMenuInfo, which builds the
 * rows through addItem. Rows are found again by their name tag, so later calls refresh the
 * existing rows instead of adding more. Tapping either switch runs swOnChange, which flips the
 * stored value and reruns setMenuInfo, so both switches again match the preference.
 */
package com.renviza.hdzg.ui.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renviza.base.MyBaseActivity;
import com.renviza.hdzg.R;
import com.renviza.hdzg.preferences.PreferencesSettings;
import com.renviza.hdzg.view.swbtn.SwitchButton;

public class SwitchVideoTypeActivity extends MyBaseActivity {

    @BindView(R.id.layoutContent)
    LinearLayout layoutContent;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    /**
     * Created lazily by addItem, addLine and addSpace on first use and then reused.
     */
    private LayoutInflater mLayoutInflater;
    private ViewGroup mLayoutRoot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and views are bound before super.onCreate, so txtTitle and
        // layoutContent are already set for any base-class setup that super.onCreate performs.
        setContentView(R.layout.activity_switch_video_type);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void init() {
        super.init();
        txtTitle.setText(mContext.getString(R.string.down_model_text_title));
        setMenuInfo();
    }

    @OnClick({R.id.btn_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_return:
                onBackPressed();
                break;
        }
    }

    /**
     * 新增一个子项
     */
    protected boolean addItem(String name, boolean isSwitch, boolean isCheck, String info, int type) {
        // A null or empty name returns false and leaves the layout untouched. Otherwise the method
        // returns true only when it created a new row; a repeat call with the same name just
        // updates the text and switch state and returns false.
        if (name == null || TextUtils.isEmpty(name)) {
            return false;
        } else {
            boolean bItemNew = false;
            // Rows are tagged with their display name, so the name is the key that tells whether
            // this item already exists.
            View itemView = layoutContent.findViewWithTag(name);
            if (itemView == null) {
                if (mLayoutInflater == null) {
                    mLayoutInflater = getLayoutInflater();
                }
                itemView = mLayoutInflater.inflate(R.layout.layout_setting_menu, mLayoutRoot, false);
                itemView.setTag(name);
                bItemNew = true;
            }
            SwitchButton swbtn_switch = (SwitchButton) itemView.findViewById(R.id.switch_btn);
            TextView txtName = (TextView) itemView.findViewById(R.id.txtName);
            TextView txtDes = (TextView) itemView.findViewById(R.id.txtDes);

            txtName.setText(name);
            txtDes.setText(info);
            // A switch row hides its description and shows the switch; a plain row does the
            // reverse. The switch also carries the name tag, which swOnChange later passes to
            // setItemSwitchButton.
            if (isSwitch) {
                swbtn_switch.setChecked(isCheck);
                swbtn_switch.setTag(name);

                swbtn_switch.setVisibility(View.VISIBLE);
                txtDes.setVisibility(View.GONE);
            } else {
                swbtn_switch.setVisibility(View.GONE);
                txtDes.setVisibility(View.VISIBLE);
            }

            // Listeners and separators are attached only when the row is first created, so a
            // refresh does not stack extra listeners or separators. Type 1 appends a line after
            // the row, type 2 a space, and any other value appends nothing.
            if (bItemNew) {
                if (layoutContent != null) {
                    layoutContent.addView(itemView);
                }
                swbtn_switch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        swOnChange(v);
                    }

                });
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onMenuClick(v);
                    }
                });
                switch (type) {
                    case 1:
                        addLine();
                        break;
                    case 2:
                        addSpace();
                        break;
                }
            }
            return bItemNew;
        }
    }

    /**
     * 增加分割线
     */
    protected void addLine(){
        // Appends a horizontal separator from layout_h_line_2 to the end of layoutContent, below
        // whatever row was added last.
        if (mLayoutInflater == null) {
            mLayoutInflater = getLayoutInflater();
        }
        View itemView = mLayoutInflater.inflate(R.layout.layout_h_line_2, mLayoutRoot, false);
        if (layoutContent != null) {
            layoutContent.addView(itemView);
        }
    }
    /**
     * Same as addLine, but appends the layout_h_space spacer instead.
     */
    protected void addSpace(){
        if (mLayoutInflater == null) {
            mLayoutInflater = getLayoutInflater();
        }
        View itemView = mLayoutInflater.inflate(R.layout.layout_h_space, mLayoutRoot, false);
        if (layoutContent != null) {
            layoutContent.addView(itemView);
        }
    }

    private void setMenuInfo() {
        // The first row is checked when the stored value is below 2 and the second when it is
        // above 1. A stored 1 checks only the first row; a stored 2 checks only the second. Both
        // rows use type 1, so a line follows each of them on the first build.
        addItem(mContext.getString(R.string.down_model_type_2),true,PreferencesSettings.readDownModel(mContext)<2,"",1);
        addItem(mContext.getString(R.string.down_model_type_1),true,PreferencesSettings.readDownModel(mContext)>1,"",1);
    }
    private void swOnChange(View view) {
        // The new value depends only on the stored preference, not on which switch was tapped: a
        // stored 1 (not above 1) gives bCheck true and saves 2, and a stored 2 saves 1. For
        // example, with 1 stored, tapping the first row saves 2 and briefly checks that row.
        // setMenuInfo then unchecks it and checks the second row.
        boolean bCheck = !(PreferencesSettings.readDownModel(mContext) > 1);
        PreferencesSettings.saveDownModel(mContext, bCheck?2:1);
        setItemSwitchButton(view.getTag().toString(), bCheck);
        setMenuInfo();
    }
    /**
     * 设置某个开关的值
     */
    private void setItemSwitchButton(String name, boolean isCheck) {
        // Looks up the row by its name tag. An unknown name is ignored.
        View nowItem = layoutContent.findViewWithTag(name);
        if (nowItem != null) {
            SwitchButton swbtn_switch = (SwitchButton) nowItem.findViewById(R.id.switch_btn);
            swbtn_switch.setChecked(isCheck);
        }
    }
    private void onMenuClick(View v) {
        // The row's tag is the name passed to addItem.
        String strTag = v.getTag().toString();
        switch (strTag) {

        }
    }
}
