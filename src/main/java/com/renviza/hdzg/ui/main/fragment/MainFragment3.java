/*
 * Builds a download-management screen with a title, a text line showing cache usage, and five
 * swipeable tabs backed by download fragments. On lazyInit it sums the sizes of three cache
 * directories and formats them with the external storage total. It then attaches the pager and tab
 * strip and posts four back-from-download events, one per file type. It listens for events as
 * well. An external-memory event recomputes the size line, and a download-detail event passes a
 * message to a tab and then recomputes the size.
 */
package com.renviza.hdzg.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renviza.base.GlobalConfig;
import com.renviza.base.MyBaseFragment;
import com.renviza.hdzg.R;
import com.renviza.hdzg.model.EnumType;
import com.renviza.hdzg.ui.download.DownloadFragment1;
import com.renviza.hdzg.ui.download.DownloadFragment2;
import com.renviza.hdzg.ui.download.DownloadFragment3;
import com.renviza.hdzg.ui.download.DownloadFragment4;
import com.renviza.hdzg.ui.download.DownloadFragment5;
import com.renviza.hdzg.util.CommonUtils;
import com.renviza.hdzg.util.EXSDCardHelper;
import com.renviza.hdzg.util.FileHelper;
import com.renviza.hdzg.util.eventbus.EventBusUtil;
import com.renviza.hdzg.util.eventbus.MessageEvent;
import com.renviza.hdzg.view.tab.SlidingTabLayout;
import com.renviza.hdzg.view.tab.listener.CustomTabEntity;

import java.util.ArrayList;

public class MainFragment3 extends MyBaseFragment {

    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.fg_download_layout_cache)
    TextView fgDownloadLayoutCache;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_title_icon_2)
    ImageView txtTitleIcon2;
    Unbinder unbinder;
    /**
     * The array length sets the page count, offscreen limit and tab titles. Index i maps to the
     * (i+1)th download fragment in getItem.
     */
    private final String[] mTitles = {
            "下载中", "音频", "视频", "文章", "书籍"
    };
    private MyPagerAdapter mAdapter;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private boolean isFirst = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_main_layout_3, container, false);
        this.mContext = getActivity();
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void lazyInit() {
        super.lazyInit();
        this.txtTitle.setText("下载管理");
        txtTitleIcon2.setVisibility(View.GONE);
        setMemorySize();
        setTab();
    }

    private void setMemorySize() {
        // The sizes of the cache paths for arguments 5, 0 and 1 are added in that order. If one
        // lookup throws, later ones are skipped and the partial sum is still shown. For example, a
        // failure on path 0 leaves only the first directory's size.
        long size = 0;
        try {
            size += FileHelper.getDirSize(FileHelper.getSdCardCachePath(mContext, 5));
            size += FileHelper.getDirSize(FileHelper.getSdCardCachePath(mContext, 0));
            size += FileHelper.getDirSize(FileHelper.getSdCardCachePath(mContext, 1));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The format string receives two values: the readable size string and the external memory
        // total returned for argument 1.
        String content = String.format(mContext.getString(R.string.format_cache_count_2), CommonUtils.getSizeString(size), EXSDCardHelper.getTotalExternalMemorySize(1));
        this.fgDownloadLayoutCache.setText(content);
    }

    private void setTab() {
        this.mAdapter = new MyPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(mAdapter);
        // An offscreen limit equal to the page count (5) keeps every download page alive while the
        // user swipes between tabs.
        viewPager.setOffscreenPageLimit(mTitles.length);
        // The tab strip is attached only after the pager has its adapter, so it can read the page
        // count and titles.
        slidingTabLayout.setViewPager(viewPager);
        // These four events go out after the pager exists. Each carries the back-from-download
        // code, one file type (audio, video, doc, book) and 0.
        EventBusUtil.sendEvent(new MessageEvent(GlobalConfig.getCodeBackFromDownload(), EnumType.CommonFileType.Audio.getType(), 0));
        EventBusUtil.sendEvent(new MessageEvent(GlobalConfig.getCodeBackFromDownload(), EnumType.CommonFileType.Video.getType(), 0));
        EventBusUtil.sendEvent(new MessageEvent(GlobalConfig.getCodeBackFromDownload(), EnumType.CommonFileType.Doc.getType(), 0));
        EventBusUtil.sendEvent(new MessageEvent(GlobalConfig.getCodeBackFromDownload(), EnumType.CommonFileType.Book.getType(), 0));
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void receiveEvent(MessageEvent event) {
        // Only two event codes are acted on, and any other code is ignored.
        if (event.getCode() == GlobalConfig.getCodeBackFromExternalMemory()) {
            setMemorySize();
        } else if (event.getCode() == GlobalConfig.getCodeBackFromDownloadDetail()) {
            // The event's type and message are passed to the tab strip's showMsg, and then the
            // cache line is refreshed.
            slidingTabLayout.showMsg(event.getType(), event.getMessage());
            setMemorySize();
        }
    }

    @Override
    public void onDestroyView() {
        // No background work is owned here, so teardown only runs the base logic and releases the
        // bound views.
        super.onDestroyView();
        unbinder.unbind();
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
        public Fragment getItem(int position) {
            // Each page gets a new fragment whose arguments carry its own position under "pos".
            MyBaseFragment fragment = null;
            Bundle bundle = new Bundle();
            bundle.putInt("pos", position);
            switch (position){
                case 0:
                    fragment = new DownloadFragment1();
                    fragment.setArguments(bundle);
                    break;
                case 1:
                    fragment = new DownloadFragment2();
                    fragment.setArguments(bundle);
                    break;
                case 2:
                    fragment = new DownloadFragment3();
                    fragment.setArguments(bundle);
                    break;
                case 3:
                    fragment = new DownloadFragment4();
                    fragment.setArguments(bundle);
                    break;
                case 4:
                    fragment = new DownloadFragment5();
                    fragment.setArguments(bundle);
                    break;

            }
            // Positions outside 0–4 fall back to a plain MyBaseFragment with no arguments. With
            // getCount tied to the five titles, this happens only if the switch and the titles
            // disagree.
            if (fragment == null) {
                fragment = new MyBaseFragment();
            }
            return fragment;
        }
    }
}
