/*
 * Shows a two-column grid of chant items grouped under album section headers, with a banner and a
 * menu link above it, for album type 253 and the album ID passed in through open(). init() reads
 * that ID, creates the two services and calls initListView, which wires the adapter, starts the
 * first load and then adds the header view. Each load first rebuilds the list from locally stored
 * data through setListChantData. Then, if the network is available, it downloads albums and
 * recommended files on a background task and rebuilds the list again when anything arrived.
 * Pull-to-refresh repeats the same load.
 */
package com.renviza.hdzg.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renviza.base.MyBaseActivity;
import com.renviza.greendao.BuddhaChantAlbum;
import com.renviza.greendao.RecommendFile;
import com.renviza.hdzg.R;
import com.renviza.hdzg.biz.BuddhaChantAlbumService;
import com.renviza.hdzg.biz.BuddhaChantService;
import com.renviza.hdzg.model.SectionBuddhaChant;
import com.renviza.hdzg.ui.VideoPlayActivity;
import com.renviza.hdzg.ui.album.AlbumDetailActivity;
import com.renviza.hdzg.ui.album.AlbumMenuActivity;
import com.renviza.hdzg.ui.main.adapter.SectionChantAdapter;
import com.renviza.hdzg.util.AsyncTaskTools;
import com.renviza.hdzg.util.BannerUtil;
import com.renviza.hdzg.util.RecyclerViewUtils;
import com.renviza.kdmsp.tool.NetWorkHelper;

import java.util.ArrayList;
import java.util.List;

public class XFDHActivity extends MyBaseActivity {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.easy_refresh_layout)
    SwipeRefreshLayout easyRefreshLayout;
    private SectionChantAdapter adapter;
    private AsyncTaskTools mAsyncTaskTools;
    private List<SectionBuddhaChant> mSectionData;
    private BuddhaChantService mBuddhaChantService;
    private BuddhaChantAlbumService mBuddhaChantAlbumService;
    /**
     * Parent album whose sub-albums become the sections. It stays 0 when the intent carries no
     * "server_id" extra.
     */
    private int mAlbumID;
    /**
     * mPageIndex gates the rebuild in setListChantData, and every shown path sets it to 1 before
     * loading. mAlbumType is passed unchanged to the services, the banner and the album menu.
     */
    private int mPageIndex = 1, mAlbumType = 253;

    private ConvenientBanner fgConvenientBanner;

    /**
     * Wraps the album ID in the "server_id" extra that init() reads back.
     */
    public static void open(Context context, int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("server_id", id);
        context.startActivity(new Intent(context, XFDHActivity.class).putExtras(bundle));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and the fields are bound before the superclass onCreate runs, so any
        // setup it starts can already reach recyclerView and easyRefreshLayout.
        setContentView(R.layout.activity_xfdh);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        initMusic();
    }

    @Override
    protected void init() {
        super.init();
        mAlbumID = 0;
        // A missing bundle or key leaves mAlbumID at 0 instead of failing.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("server_id")) {
            mAlbumID = bundle.getInt("server_id");
        }

        mBuddhaChantService = new BuddhaChantService(mContext);
        mBuddhaChantAlbumService = new BuddhaChantAlbumService(mContext);
        mSectionData = new ArrayList<>();
        setTitle(mContext.getString(R.string.main_page_text_2));
        initListView();
    }

    private void initListView() {
        easyRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_btn_normal));
        // Two columns per row. Header and footer views go through the same adapter.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        adapter = new SectionChantAdapter(R.layout.item_main_top_fg_hdwd, R.layout.item_section_head_more, mSectionData);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mSectionData directly, so the list passed to the adapter and
                // this field must stay the same object. setListChantData keeps it that way by
                // clearing and refilling it in place.
                SectionBuddhaChant item = mSectionData.get(position);
                // Header rows, and rows without a file, open the album detail for their section.
                // File rows start video playback with the file's id.
                if (item.isHeader || item.t == null) {
                    AlbumDetailActivity.open(mContext, item.headerId);
                    return;
                }
                VideoPlayActivity.open(mContext, item.t.getId(), "");
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                SectionBuddhaChant item = mSectionData.get(position);
                int i = view.getId();
                // Only the "more" view on a section head is handled; other child clicks do
                // nothing.
                if (i == R.id.more) {
                    AlbumDetailActivity.open(mContext, item.headerId);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        // initListener starts loading straight away, and loading calls adapter.setNewData, so it
        // must run after the adapter is created and attached.
        initListener();
        addHeadView();
    }

    private void addHeadView() {
        // The RecyclerView's parent is passed with attachToRoot false, so the header gets layout
        // params from that parent without being added to it.
        View headview = getLayoutInflater().inflate(R.layout.head_top_xfdh, (ViewGroup) recyclerView.getParent(), false);
        fgConvenientBanner = headview.findViewById(R.id.fg_convenientBanner);
        TextView fg_main_top_menu = headview.findViewById(R.id.fg_main_top_menu);
        fg_main_top_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlbumMenuActivity.open(mContext, mAlbumType);
            }
        });
        // The banner is built from the same type and album ID as the list.
        BannerUtil.initBanner(mContext, mAlbumType, mAlbumID, fgConvenientBanner);
        adapter.addHeaderView(headview);
    }

    private void initListener() {
        // Resets to the first page and loads immediately, before the refresh listener is
        // registered.
        mPageIndex = 1;
        loadNetData();
        easyRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh that arrives after destruction is ignored, so no services or views are
                // used after onDestroy.
                if (mDestroy) {
                    return;
                }
                mPageIndex = 1;
                loadNetData();
            }
        });
    }

    private void loadNetData() {
        easyRefreshLayout.setRefreshing(true);
        // Local data is shown first, so the list is filled even when the network check below stops
        // the load.
        setListChantData();
        if (!NetWorkHelper.isNetworkAvailable(mContext, false)) {
            easyRefreshLayout.setRefreshing(false);
            return;
        }
        // Only one download task runs at a time. A pending one is cancelled before its replacement
        // starts, so an older result cannot overwrite a newer one.
        if (mAsyncTaskTools != null && !mAsyncTaskTools.isCancelled()) {
            mAsyncTaskTools.cancel(true);
        }
        mAsyncTaskTools = new AsyncTaskTools();
        mAsyncTaskTools.setAsyncTaskListener(new AsyncTaskTools.AsyncTaskListener() {
            @Override
            public Integer doInBackground() {
                // Albums are downloaded before recommended files, because setListChantData walks
                // the albums to look up their files. Only the file count is returned to the UI
                // thread.
                mBuddhaChantAlbumService.downEntityList(mAlbumType);

                return mBuddhaChantService.downRecommendFile(mAlbumType);
            }

            @Override
            public void onPostExecute(Integer count) {
                // After destruction the result is dropped and the spinner is left alone.
                if (mDestroy) {
                    return;
                }
                // A count of 0 means nothing new arrived, so the list shown from local data is
                // kept and only the spinner stops.
                if (count > 0) {
                    setListChantData();
                }
                easyRefreshLayout.setRefreshing(false);
            }
        });
        mAsyncTaskTools.execute();
    }

    private void setListChantData() {
        // The list is rebuilt only for the first page. When no album list is found, the method
        // returns after clearing, without updating the adapter.
        if (mPageIndex == 1) {
            mSectionData.clear();
            List<BuddhaChantAlbum> albums = mBuddhaChantAlbumService.getSubAlbumList(mAlbumID, mAlbumType);
            if (albums == null) {
                return;
            }
            List<RecommendFile> tags;
            for (BuddhaChantAlbum item : albums) {
                tags = mBuddhaChantService.getRecommendFileDaoHelper().getXFDHRecommendFileListByType(mAlbumType, item.getId());
                if (tags == null || tags.size() < 1) {
                    continue;
                }
                for (RecommendFile file : tags) {
                    // A file with id 0 stands for a section head. Its type ID becomes the headerId
                    // that the click handlers open, and its type name becomes the head's title.
                    // Example: an album with rows [id 0, id 12, id 15] adds one head and two
                    // items. Albums with no rows add nothing.
                    if (file.getId() == 0) {
                        mSectionData.add(new SectionBuddhaChant(true, file.getTypeId(), file.getTypeName(), true));
                    } else {
                        mSectionData.add(new SectionBuddhaChant(file));
                    }
                }
            }
            adapter.setNewData(mSectionData);
            // The footer is removed before it is added again, so repeated rebuilds never stack
            // more than one footer.
            adapter.removeAllFooterView();
            adapter.addFooterView(RecyclerViewUtils.addCommonFooterView(this, recyclerView));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner only scrolls while the screen is visible. It is null until addHeadView has
        // run.
        if (fgConvenientBanner != null) {
            fgConvenientBanner.startTurning();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (fgConvenientBanner != null) {
            fgConvenientBanner.stopTurning();
        }
    }

    @Override
    public void onDestroy() {
        // Cancels any running download before the activity goes away.
        if (mAsyncTaskTools != null) {
            mAsyncTaskTools.cancel(true);
        }
        super.onDestroy();
    }
}
