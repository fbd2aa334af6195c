/*
 * Shows the user's collections in four swipeable pages (topics, audio, video, books) under a tab
 * bar, with a count badge on each tab. init reads an optional "type" extra and creates the chant
 * service. setTab then builds the pager adapter and the tabs, and adds two listeners that keep the
 * tab bar and the pager on the same index. Last, it fills each badge from a per-type count in the
 * collection DAO. Event-bus messages whose code matches
 * GlobalConfig.getCodeBackFromCollectDetail() later overwrite a single badge.
 */
package com.renviza.hdzg.ui.collect;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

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
import com.renviza.hdzg.biz.BuddhaChantService;
import com.renviza.hdzg.model.EnumType;
import com.renviza.hdzg.model.TabEntity;
import com.renviza.hdzg.ui.collect.fragment.CollectFragment1;
import com.renviza.hdzg.ui.collect.fragment.CollectFragment2;
import com.renviza.hdzg.ui.collect.fragment.CollectFragment3;
import com.renviza.hdzg.ui.collect.fragment.CollectFragment6;
import com.renviza.hdzg.util.eventbus.MessageEvent;
import com.renviza.hdzg.view.tab.CommonTabLayout;
import com.renviza.hdzg.view.tab.listener.CustomTabEntity;
import com.renviza.hdzg.view.tab.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * 收藏
 */
public class CollectActivity extends MyBaseActivity {
    /**
     * Defaults to 1 and is replaced only when the launching intent carries a "type" extra.
     */
    private int mType = 1;

    /**
     * Tab titles, whose order is the page order: index i here must match case i in bindTabMsg and
     * in MyPagerAdapter.getItem. The array length sets the page count, the offscreen limit and the
     * badge loop.
     */
    private final String[] mTitles = {"专题", "音频", "视频", "书籍"};
    private MyPagerAdapter mAdapter;
    /**
     * One TabEntity per title, appended in setTab; running setTab a second time would append a
     * second set.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private BuddhaChantService mBuddhaChantService;

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.common_tab_layout)
    CommonTabLayout commonTabLayout;
    @BindView(R.id.txt_title)
    TextView txtTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is inflated and the ButterKnife fields are bound before super.onCreate, so
        // anything the base class runs during its onCreate finds viewPager, commonTabLayout and
        // txtTitle already set.
        setContentView(R.layout.activity_collect);
        ButterKnife.bind(this);

        super.onCreate(savedInstanceState);

    }

    @Override
    protected void init() {
        super.init();
        txtTitle.setText("收藏");

        // Extras may be missing or may lack the key; in either case mType keeps its default of 1.
        Bundle bundle = getIntent().getExtras();
        if(bundle != null && bundle.containsKey("type"))
            mType = bundle.getInt("type");

        // Must be created before setTab, because bindTabMsg at the end of setTab queries counts
        // through this service.
        mBuddhaChantService = new BuddhaChantService(mContext);

        setTab();
    }

    /**
     * 加载options Tab
     */
    private void setTab() {
        // 第一步：生成adapter
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mAdapter);

        // 第二步：生成tab
        int tabCount = mTitles.length;
        // A limit equal to the page count (4) keeps every page's fragment alive while swiping, so
        // pages are not rebuilt when the user moves between tabs.
        viewPager.setOffscreenPageLimit(mTitles.length);
        for (String mTitle : mTitles) {
            mTabEntities.add(new TabEntity(mTitle, 0, 0));
        }
        commonTabLayout.setTabData(mTabEntities);

        // 第三步：设置setOnTabSelectListener & addOnPageChangeListener
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab taps move the pager, and swipes are mirrored back through the page-change
                // listener below, so both widgets stay on the same index.
                viewPager.setCurrentItem(position);

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                commonTabLayout.setCurrentTab(position);
            }
            @Override
            public void onPageScrolled(int positionOffsetPixels, float position, int arg2) {

            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // 第四步：对各个Tab添加角标
        bindTabMsg(tabCount);
    }

    /**
     * 对各个Tab添加角标
     */
    private void bindTabMsg(int tabCount) {
        // For each tab index, picks the matching file type and asks the collection DAO how many
        // items of that type the current user has saved. That number is shown as the tab's badge.
        // An index above 3 matches no case and is queried with fileType 0.
        for (int i=0; i<tabCount; i++) {
            int  fileType = 0;//文件类型
            int  num = 0; //角标数
            switch (i) {
                case 0://专辑
                    fileType = EnumType.CommonFileType.Album.getType();
                    break;
                case 1://音频
                    fileType = EnumType.CommonFileType.Audio.getType();
                    break;
                case 2://视频
                    fileType = EnumType.CommonFileType.Video.getType();
                    break;
                case 3://书籍
                    fileType = EnumType.CommonFileType.Book.getType();
                    break;
            }
            // Counts are read once, for GlobalConfig.getUserId(), at the moment setTab runs;
            // afterwards only receiveEvent updates the badges.
            num = mBuddhaChantService.getBuddhaChantCollectionDaoHelper().getCountByTypeUserId(GlobalConfig.getUserId(), fileType);
            commonTabLayout.showMsg(i, num);
        }

    }

    @OnClick({R.id.btn_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_return:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void receiveEvent(MessageEvent event) {
        // The event's type is used directly as the tab index and its message as the new badge
        // value. The sender must therefore use the same 0–3 ordering as mTitles.
        if (event.getCode() == GlobalConfig.getCodeBackFromCollectDetail()) {
            commonTabLayout.showMsg(event.getType(), event.getMessage());
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * tab页：页卡适配器
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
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
        public Fragment getItem(int position) {
            // Positions outside 0–3 fall through the switch. The plain MyBaseFragment fallback
            // keeps getItem from ever returning null to the pager.
            MyBaseFragment fragment = null;
            switch (position) {
                case 0:
                    fragment = new CollectFragment1();//专辑
                    break;
                case 1:
                    fragment = new CollectFragment2();//音频
                    break;
                case 2:
                    fragment = new CollectFragment3();//视频
                    break;
                case 3:
                    fragment = new CollectFragment6();//书籍
                    break;
            }
            if (fragment == null) {
                fragment = new MyBaseFragment();
            }
            return fragment;
        }
    }
}
