/*
 * Fills ConvenientBanner carousels from stored Banner records and turns taps on them into
 * navigation. Each entry point loads a list through UserInfoService's banner helper, sets an image
 * holder and a two-image page indicator, attaches a click listener that branches on the tapped
 * banner's open type, and then starts auto-turning. initMainBanner differs from the private
 * initBanner only in its holder class. downFile fetches a chant record in the background and then
 * opens its player.
 */
package com.renviza.hdzg.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.renviza.base.GlobalConfig;
import com.renviza.greendao.Banner;
import com.renviza.greendao.BuddhaChant;
import com.renviza.hdzg.R;
import com.renviza.hdzg.biz.BuddhaChantService;
import com.renviza.hdzg.biz.UserInfoService;
import com.renviza.hdzg.ui.AudioPlayActivity;
import com.renviza.hdzg.ui.VideoPlayActivity;
import com.renviza.hdzg.ui.WebActivity;
import com.renviza.hdzg.ui.album.AlbumDetailActivity;
import com.renviza.hdzg.ui.book.ReadBookActivity;
import com.renviza.hdzg.util.eventbus.EventBusUtil;
import com.renviza.hdzg.util.eventbus.MessageEvent;
import com.renviza.hdzg.view.holder.HolderMainNetWorkImageView;
import com.renviza.hdzg.view.holder.HolderNetWorkImageView;

import java.util.List;

public class BannerUtil {
    public static void initMainBanner(final Context mContext,
                                      int position,
                                      ConvenientBanner banner) {

        // The same list is given to setPages and captured by the click listener, so a tapped page
        // position indexes straight into banners.
        final List<Banner> banners = new UserInfoService(mContext).getBannerHelper().getAllDataByType(position);

        banner.setPages(
                new CBViewHolderCreator() {
                    @Override
                    public HolderMainNetWorkImageView createHolder(View itemView) {
                        return new HolderMainNetWorkImageView(mContext,itemView);
                    }

                    @Override
                    public int getLayoutId() {
                        return R.layout.holder_simple_guide;
                    }
                }, banners)
                //设置两个点图片作为翻页指示器，不设置则没有指示器
                .setPageIndicator(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused});

        banner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Guards against a null or empty list; a non-empty position is used as an index
                // without a range check.
                if (banners!= null && banners.size() > 0) {
                    Banner info = banners.get(position);
                    // Open types: 1 opens audio, 2 video, 3 a web page, 4 an album, 5 posts an
                    // event, and 6 opens the book reader. Types that use an id act only when the
                    // id is positive, and any other open type does nothing.
                    switch (info.getOpenType()) {
                        case 1:
                            if (info.getOpenId() > 0)
                                AudioPlayActivity.open(mContext, info.getOpenId(), "");
                            break;
                        case 2:
                            if (info.getOpenId() > 0)
                                VideoPlayActivity.open(mContext, info.getOpenId(), "");
                            break;
                        case 3:
                            // A web banner needs a non-empty URL and an available network; the
                            // banner's remark is passed along with the URL.
                            if (!TextUtils.isEmpty(info.getOpenUrl()) && EXNetWorkHelper.isNetworkAvailable(mContext, true)) {
                                WebActivity.open(mContext, info.getRemark(), info.getOpenUrl(), -1);
                            }
                            break;
                        case 4:
                            if (info.getOpenId() > 0)
                                AlbumDetailActivity.open(mContext, info.getOpenId());
                            break;
                        case 5:
                            // Type 5 opens nothing here. It posts a MessageEvent carrying the
                            // provider code and the id, so a subscriber elsewhere decides what
                            // happens.
                            if (info.getOpenId() > 0)
                                EventBusUtil.sendEvent(
                                        new MessageEvent(GlobalConfig.getCodeBackFromTextItemProvider(),
                                                info.getOpenId(), 0));
                            break;
                        case 6:
                            if (info.getOpenId() > 0)
                                ReadBookActivity.open(mContext, 100, info.getOpenId(), "");
                            break;
                    }
                }
            }
        });
        // Turning starts only after the pages and listener are set, so every visible page already
        // responds to taps.
        banner.startTurning();
    }

    public static void initBanner(final Context mContext,
                                  int navId,
                                  int type,
                                  ConvenientBanner banner) {
        // The two public overloads differ only in the query used (navId and type, or navId alone);
        // both pass the result to the private initBanner.
        initBanner(mContext,new UserInfoService(mContext).getBannerHelper().getAllDataByType(navId,type),banner);
    }
    public static void initBanner(final Context mContext,
                                  int navId,
                                  ConvenientBanner banner) {
        initBanner(mContext,new UserInfoService(mContext).getBannerHelper().getAllDataByType(navId),banner);
    }

    /**
     * Same setup and tap handling as initMainBanner, but pages use HolderNetWorkImageView.
     */
    private static void initBanner(final Context mContext,final List<Banner> banners,ConvenientBanner banner){
        banner.setPages(
                new CBViewHolderCreator() {
                    @Override
                    public HolderNetWorkImageView createHolder(View itemView) {
                        return new HolderNetWorkImageView(mContext,itemView);
                    }

                    @Override
                    public int getLayoutId() {
                        return R.layout.holder_simple_guide;
                    }
                }, banners)
                //设置两个点图片作为翻页指示器，不设置则没有指示器
                .setPageIndicator(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused});

        banner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (banners!= null && banners.size() > 0) {
                    Banner info = banners.get(position);
                    switch (info.getOpenType()) {
                        case 1:
                            if (info.getOpenId() > 0)
                                AudioPlayActivity.open(mContext, info.getOpenId(), "");
                            break;
                        case 2:
                            if (info.getOpenId() > 0)
                                VideoPlayActivity.open(mContext, info.getOpenId(), "");
                            break;
                        case 3:
                            if (!TextUtils.isEmpty(info.getOpenUrl()) && EXNetWorkHelper.isNetworkAvailable(mContext, true)) {
                                WebActivity.open(mContext, info.getRemark(), info.getOpenUrl(), -1);
                            }
                            break;
                        case 4:
                            if (info.getOpenId() > 0)
                                AlbumDetailActivity.open(mContext, info.getOpenId());
                            break;
                        case 5:
                            if (info.getOpenId() > 0)
                                EventBusUtil.sendEvent(
                                        new MessageEvent(GlobalConfig.getCodeBackFromTextItemProvider(),
                                                info.getOpenId(), 0));
                            break;
                        case 6:
                            if (info.getOpenId() > 0)
                                ReadBookActivity.open(mContext, 100, info.getOpenId(), "");
                            break;
                    }
                }
            }
        });
        banner.startTurning();
    }

    /**
     * Runs only when the network is available. For types 1 and 2 the background step calls
     * getBuddhaChantOne. The main-thread step then reads the record with getBuddhaChant and opens
     * the audio player for type 1 or the video player for type 2 if it is found. Other types do
     * nothing in either step.
     */
    private static void downFile(Context mContext, BuddhaChantService mChantService, int type, int fileId){
        if (EXNetWorkHelper.isNetworkAvailable(mContext, true)) {
            AsyncTaskTools task = new AsyncTaskTools();
            task.setAsyncTaskListener(new AsyncTaskTools.AsyncTaskListener() {
                @Override
                public Integer doInBackground() {
                    switch (type) {
                        case 1:
                        case 2:
                            mChantService.getBuddhaChantOne(fileId);
                            break;
                    }
                    return null;
                }

                @Override
                public void onPostExecute(Integer integer) {
                    switch (type) {
                        case 1:
                            BuddhaChant buddhaChant = mChantService.getBuddhaChant(fileId);
                            if (buddhaChant != null)
                                AudioPlayActivity.open(mContext, buddhaChant.getId(), "");
                            break;
                        case 2:
                            buddhaChant = mChantService.getBuddhaChant(fileId);
                            if (buddhaChant != null)
                                VideoPlayActivity.open(mContext, buddhaChant.getId(), "");
                            break;
                    }
                }
            });
            // Uses execute rather than start, so this task runs on AsyncTask's default executor.
            task.execute();
        }
    }
}
