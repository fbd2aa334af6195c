/*
 * Runs a search screen whose five tabs each hold one result fragment in a ViewPager. The
 * keyboard's search action and the search button both lead to searchContent, which checks the
 * network, trims the keyword, shows a loading dialog and passes the keyword to each result
 * fragment the pager has created. The pager adapter records those fragments in the mSearchFragment
 * fields. Events with the search-detail code update the tab strip, and the fifth one closes the
 * dialog.
 */
package com.renviza.hdzg.ui.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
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
import com.renviza.hdzg.ui.search.fragment.SearchFragment1;
import com.renviza.hdzg.ui.search.fragment.SearchFragment2;
import com.renviza.hdzg.ui.search.fragment.SearchFragment3;
import com.renviza.hdzg.ui.search.fragment.SearchFragment4;
import com.renviza.hdzg.ui.search.fragment.SearchFragment5;
import com.renviza.hdzg.util.CommonUtils;
import com.renviza.hdzg.util.EXNetWorkHelper;
import com.renviza.hdzg.util.eventbus.MessageEvent;
import com.renviza.hdzg.view.ClearEditText;
import com.renviza.hdzg.view.tab.SlidingTabLayout;

public class SearchActivity extends MyBaseActivity {

    @BindView(R.id.search_view)
    ClearEditText clearEditText;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout slidingTabLayout;
    private MyPagerAdapter mAdapter;
    private SearchFragment1 mSearchFragment1;
    private SearchFragment2 mSearchFragment2;
    private SearchFragment3 mSearchFragment3;
    private SearchFragment4 mSearchFragment4;
    private SearchFragment5 mSearchFragment5;
    private int mType = 1;
    /**
     * Tab titles in page order; their count also sets the page count and the offscreen limit.
     */
    private final String[] mTitles = {"专题", "音频", "视频", "书籍", "文章"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        initMusic();
    }

    @Override
    protected void init() {
        super.init();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("type")) {
            mType = bundle.getInt("type");
        }
        setTab();
    }

    private void setTab() {
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mAdapter);
        // A limit equal to the page count keeps all five pages alive around any current page, so
        // all five fragments get created and stay reachable from searchContent.
        viewPager.setOffscreenPageLimit(mTitles.length);
        slidingTabLayout.setViewPager(viewPager);
        // Converts the 1-based type to a page index, so type 3 opens index 2; ViewPager clamps
        // values below 0 or above 4 to the nearest page.
        viewPager.setCurrentItem(mType - 1);
        clearEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; other actions return false and
                // are left to the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //点击搜索要做的事情写在这里
                    searchContent();
                    return true;
                }
                return false;
            }
        });
    }

    private void searchContent() {
        // Returns when offline before any dialog is shown, so no dialog waits for results that
        // were never requested.
        if (!EXNetWorkHelper.isNetworkAvailable(mContext, true)) {
            return;
        }
        String key = clearEditText.getText().toString().trim();
        // A blank or whitespace-only keyword also stops here, so no request goes out.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        showDialog();
        if (mSearchFragment1 != null) {
            mSearchFragment1.loadNetData(key);
        }
        if (mSearchFragment2 != null) {
            mSearchFragment2.loadNetData(key);
        }
        if (mSearchFragment3 != null) {
            mSearchFragment3.loadNetData(key);
        }
        if (mSearchFragment4 != null) {
            mSearchFragment4.loadNetData(key);
        }
        if (mSearchFragment5 != null) {
            mSearchFragment5.loadNetData(key);
        }

        CommonUtils.hideSoftInput(mContext, clearEditText);
    }

    @OnClick({R.id.btn_return, R.id.btn_search})
    public void onViewClicked(View view) {
        // Both buttons share this handler; the view id decides between leaving the screen and
        // running the same search as the keyboard action.
        switch (view.getId()) {
            case R.id.btn_return:
                onBackPressed();
                break;
            case R.id.btn_search:
                searchContent();
                break;
        }
    }

    @Override
    protected void receiveEvent(MessageEvent event) {
        // Each matching event passes its type and message to the tab strip, and i counts these
        // events. On the fifth one i reaches 5, is reset to 0 and the loading dialog is hidden,
        // one event for each result page a search can start.
        if (event.getCode() == GlobalConfig.getCodeBackFromSearchDetail()) {
            slidingTabLayout.showMsg(event.getType(), event.getMessage());
            i++;
            if(i>4){
                i=0;
                hideDialog();
            }
        }
    }

    @Override
    protected void onDestroy() {
        CommonUtils.closeKeybord(clearEditText, mContext);
        super.onDestroy();
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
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
        public Object instantiateItem(ViewGroup container, int position) {
            // FragmentPagerAdapter reuses a fragment the FragmentManager already holds, for
            // example after the activity is recreated, and does not call getItem then; taking the
            // instance here keeps the fields pointing at the attached fragment.
            Object item = super.instantiateItem(container, position);
            switch (position) {
                case 0: mSearchFragment1 = (SearchFragment1) item; break;
                case 1: mSearchFragment2 = (SearchFragment2) item; break;
                case 2: mSearchFragment3 = (SearchFragment3) item; break;
                case 3: mSearchFragment4 = (SearchFragment4) item; break;
                case 4: mSearchFragment5 = (SearchFragment5) item; break;
            }
            return item;
        }

        @Override
        public Fragment getItem(int position) {
            // Positions 0 to 4 map to SearchFragment1 to SearchFragment5; any other position gets
            // a plain MyBaseFragment, so null is never returned.
            MyBaseFragment fragment = null;
            switch (position) {
                case 0:
                    mSearchFragment1 = new SearchFragment1();
                    fragment = mSearchFragment1;
                    break;
                case 1:
                    mSearchFragment2 = new SearchFragment2();
                    fragment = mSearchFragment2;
                    break;
                case 2:
                    mSearchFragment3 = new SearchFragment3();
                    fragment = mSearchFragment3;
                    break;
                case 3:
                    mSearchFragment4 = new SearchFragment4();
                    fragment = mSearchFragment4;
                    break;
                case 4:
                    mSearchFragment5 = new SearchFragment5();
                    fragment = mSearchFragment5;
                    break;
            }
            if (null == fragment)
                fragment = new MyBaseFragment();
            return fragment;//返回Fragment的实例
        }
    }

    /**
     * getType returns 1 to 5, the same 1-based range that init expects in the type extra, in the
     * same order as the tab titles.
     */
    public enum SearchType {
        Album(1),
        Audio(2),
        Video(3),
        Book(4),
        Doc(5);

        private int mType;

        SearchType(int value) {
            mType = value;
        }

        public int getType() {
            return mType;
        }
    }

    private int i = 0;
}
