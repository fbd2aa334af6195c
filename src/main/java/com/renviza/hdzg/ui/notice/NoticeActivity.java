/*
 * Shows a two-page messages screen: a ViewPager of two notice fragments, kept in step with a
 * CommonTabLayout, plus a title-bar icon. The icon opens a list dialog, and the chosen action is
 * broadcast over EventBus together with the index of the current page. Views are bound before the
 * base activity's onCreate runs, and the overridden init sets the title and icon before it builds
 * the tabs and pager. Page titles, page count and tab entries all come from mTitles, and its order
 * matches the positions handled in getItem.
 */
package com.renviza.hdzg.ui.notice;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renviza.base.GlobalConfig;
import com.renviza.base.MyBaseActivity;
import com.renviza.base.MyBaseFragment;
import com.renviza.hdzg.R;
import com.renviza.hdzg.interfaces.OnClickTheItemListener;
import com.renviza.hdzg.model.TabEntity;
import com.renviza.hdzg.ui.dialog.ListDialog;
import com.renviza.hdzg.ui.notice.fragment.NoticeFragment1;
import com.renviza.hdzg.ui.notice.fragment.NoticeFragment2;
import com.renviza.hdzg.util.eventbus.EventBusUtil;
import com.renviza.hdzg.util.eventbus.MessageEvent;
import com.renviza.hdzg.view.tab.CommonTabLayout;
import com.renviza.hdzg.view.tab.listener.CustomTabEntity;
import com.renviza.hdzg.view.tab.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * 消息类
 */

public class NoticeActivity extends MyBaseActivity {
    @BindView(R.id.txt_title_icon_2)
    ImageView txtTitleIcon2;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.common_tab_layout)
    CommonTabLayout commonTabLayout;
    /**
     * Its length sets the page count and the number of tabs; index 0 maps to NoticeFragment1 and
     * index 1 to NoticeFragment2.
     */
    private final String[] mTitles = {"通知公告", "个性化推送"};
    private MyPagerAdapter mAdapter;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and the fields are bound before super.onCreate, so the bound views
        // already exist when the base class runs.
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        initMusic();
    }

    @Override
    protected void init() {
        super.init();
        setTitle(mContext.getString(R.string.notice_title));
        txtTitleIcon2.setVisibility(View.VISIBLE);
        txtTitleIcon2.setImageResource(R.mipmap.icon_more_point);
        setTab();
    }

    private void setTab() {
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mAdapter);
        for (String mTitle : mTitles) {
            // Each title gets one tab entity, so the tab order follows the pager order.
            mTabEntities.add(new TabEntity(mTitle, 0, 0));
        }
        commonTabLayout.setTabData(mTabEntities);

        // Together with the page-change listener below, this keeps both widgets in step: picking a
        // tab moves the pager, and swiping the pager moves the tab.
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                commonTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick(R.id.txt_title_icon_2)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.txt_title_icon_2) {
            ListDialog dialog = new ListDialog(mContext, 1);
            dialog.show();
            dialog.setOnItemSelectedListener(new OnClickTheItemListener() {
                @Override
                public void OnClickTheItem(int position) {
                    // Choice 0 sends the all-deleted code and choice 1 the all-read code, each
                    // carrying the current page index; other positions send neither.
                    switch (position) {
                        case 0:
                            EventBusUtil.sendEvent(
                                    new MessageEvent(GlobalConfig.getCodeBackFromAllDeleted(),
                                            viewPager.getCurrentItem(), 0));
                            break;
                        case 1:
                            EventBusUtil.sendEvent(
                                    new MessageEvent(GlobalConfig.getCodeBackFromAllRead(),
                                            viewPager.getCurrentItem(), 0));
                            break;
                    }
                    // Sent after every choice, including positions other than 0 and 1, with both
                    // arguments 0.
                    EventBusUtil.sendEvent(new MessageEvent(GlobalConfig.getCodeBackFromMessage(), 0, 0));
                }
            });
        }
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {

        MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int pos) {
            Fragment fragment = null;
            // One bundle with server_id 0 is built for each call and is attached to whichever
            // fragment is created.
            Bundle bundle  = new Bundle();
            bundle.putInt("server_id", 0);
            switch (pos) {
                case 0:
                    fragment = new NoticeFragment1();
                    fragment.setArguments(bundle);
                    break;
                case 1:
                    fragment = new NoticeFragment2();
                    fragment.setArguments(bundle);
                    break;
                default:
            }
            // Positions outside 0 to 1 get a plain MyBaseFragment instead of null.
            return fragment == null ? new MyBaseFragment() : fragment;
        }
    }
}
