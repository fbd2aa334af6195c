/*
 * Home tab screen that shows one ViewPager page per album, under a sliding tab strip, from the
 * album menu list loaded through the album service. It also holds a search box, notice and history
 * buttons, and an unread-notice badge. Views are bound in onCreateView, while the pages and the
 * badge are filled in lazyInit. Header-tap events from TextItemProvider move the pager to the
 * album whose id matches, and notice events refresh the badge. The album list built in lazyInit is
 * shared by the pager adapter and screenPos, so its order defines the tab positions.
 */
package com.renviza.hdzg.ui.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.renviza.base.GlobalConfig;
import com.renviza.base.MyBaseFragment;
import com.renviza.greendao.BuddhaChantAlbum;
import com.renviza.hdzg.R;
import com.renviza.hdzg.biz.BuddhaChantAlbumService;
import com.renviza.hdzg.biz.NoticeService;
import com.renviza.hdzg.ui.main.RecentUpdateActivity;
import com.renviza.hdzg.ui.notice.NoticeActivity;
import com.renviza.hdzg.ui.search.SearchActivity;
import com.renviza.hdzg.ui.user.HistoryActivity;
import com.renviza.hdzg.util.EXNetWorkHelper;
import com.renviza.hdzg.util.eventbus.MessageEvent;
import com.renviza.hdzg.view.tab.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class MainFragment1 extends MyBaseFragment{

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    @BindView(R.id.main_fg_1_sliding_tab_layout)
    SlidingTabLayout mainFg1SlidingTabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.corner_main_search_content)
    TextView cornerMainSearchContent;
    @BindView(R.id.txt_title_icon_1_count)
    TextView txtTitleIcon1Count;


    /**
     * Created in lazyInit and reused by setMsgCount each time a notice event arrives.
     */
    private NoticeService mSystemNoticeService;

    private List<BuddhaChantAlbum> mAlbumList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fg_main_layout_1, container, false);

        mContext = getActivity();

        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    protected void lazyInit() {
        super.lazyInit();

        BuddhaChantAlbumService systemNoticeService = new BuddhaChantAlbumService(mContext);
        mSystemNoticeService = new NoticeService(mContext);
        mAlbumList = systemNoticeService.getBuddhaChantAlbumDaoHelper().getBuddhaChantAlbumMenuList();
        // A null result becomes an empty list, so the adapter and the size-based calls below never
        // see null.
        if(mAlbumList == null){
            mAlbumList = new ArrayList<>();
        }
        MyPagerAdapter pagerAdapter = new MyPagerAdapter(getChildFragmentManager(), mAlbumList);
        viewPager.setAdapter(pagerAdapter);
        // Keeps every album page alive instead of recreating pages while swiping. ViewPager treats
        // values below 1 as 1, which covers an empty list.
        viewPager.setOffscreenPageLimit(mAlbumList.size());
        mainFg1SlidingTabLayout.setViewPager(viewPager);
        setMsgCount();
    }

    private void setMsgCount() {
        // Any count above zero is shown as a number; zero or less hides the badge with GONE.
        int messageCount = mSystemNoticeService.getSystemNoticeDaoHelper().getSystemNoticeUnreadCount();
        if(messageCount > 0){
            txtTitleIcon1Count.setText(String.valueOf(messageCount));
            txtTitleIcon1Count.setVisibility(View.VISIBLE);
        }else{
            txtTitleIcon1Count.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.txt_title_icon_1, R.id.corner_main_search_content, R.id.txt_title_icon_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.corner_main_search_content:
                //检查网络
                if (EXNetWorkHelper.isNetworkAvailable(mContext, true)) {
                    startActivity(new Intent(mContext, SearchActivity.class));
                }
                break;
            case R.id.txt_title_icon_1: //查看系统消息
                startActivity(new Intent(mContext, NoticeActivity.class));
                break;
            case R.id.txt_title_icon_2: //历史记录
                // Opened for a result with request code 10.
                startActivityForResult(new Intent(mContext, HistoryActivity.class), 10);
                break;
        }
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {

        List<BuddhaChantAlbum> albumList;

        MyPagerAdapter(FragmentManager fm, List<BuddhaChantAlbum> albumList) {
            super(fm);
            this.albumList = albumList;
        }

        @Override
        public int getCount() {
            return albumList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return albumList.get(position).getSpecialName();
        }

        /**
         * Chooses the page class by album id rather than by position. Ids with no case, for
         * example 9, get a plain MyBaseFragment, so the adapter never returns null.
         */
        @Override
        public Fragment getItem(int position) {
            MyBaseFragment fragment = null;
            int albumSpecialType = albumList.get(position).getId();

            switch (albumSpecialType) {
                case 1:
                    fragment = new MainTopFragment2();
                    break;
                case 2:
                    fragment = new MainTopFragment5();
                    break;
                case 3:
                    fragment = new MainTopFragment6();
                    break;
                case 4:
                    fragment = new MainTopFragment7();
                    break;
                case 5:
                    fragment = new MainTopFragment8();
                    break;
                case 6:
                    fragment = new MainTopFragment4();
                    break;
                case 7:
                    fragment = new MainTopFragment1();
                    break;
                case 8:
                    fragment = new MainTopFragment3();
                    break;
                case 256:
                    fragment = new MainTopFragment9();
                    break;
            }

            return fragment == null ? new MyBaseFragment() : fragment;
        }
    }

    @Override
    protected void receiveEvent(MessageEvent event) {

        // Header taps carry the album id as the event type. The listed ids move both the tab strip
        // and the pager to that album's position, 102 opens RecentUpdateActivity, and other types
        // such as 1 or 7 are ignored.
        if(event.getCode() == GlobalConfig.getCodeBackFromTextItemProvider()) {
            int currentItem = screenPos(event.getType());
            switch (event.getType()){
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 8:
                case 256:
                    mainFg1SlidingTabLayout.setCurrentTab(currentItem);
                    viewPager.setCurrentItem(currentItem);
                    break;
                case 102:
                    startActivity(new Intent(mContext, RecentUpdateActivity.class));
                    break;
            }
        }else if(event.getCode() == GlobalConfig.getCodeBackFromMessage()){
            setMsgCount();
        }
    }

    /**
     * Returns the index of the first album with the given id, or 0 when the list is empty or no id
     * matches. With ids [7, 1, 2], id 2 gives 2 and id 9 gives 0, which is the first tab.
     */
    private int screenPos(int albumId){
        int result = 0;
        if(mAlbumList == null || mAlbumList.size() < 1){
            return result;
        }

        int i = 0;
        for(BuddhaChantAlbum album : mAlbumList){
            if(album.getId() == albumId){
                result = i;
                break;
            }

            i++;
        }

        return result;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The binding throws if it is unbound twice, so this call must stay paired with the single
        // bind in onCreateView.
        unbinder.unbind();
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }
}
