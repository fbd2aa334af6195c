/*
 * Shows a three-column grid of the sub-albums under one album, grouped into sections: each
 * first-level album becomes a header row and its own sub-albums fill the cells below it. The album
 * id arrives as the "server_id" extra written by open and read in init, which then builds the
 * service and the list. getListData flattens the two levels into one SectionAlbum list, and that
 * list is both the adapter's data and the lookup used on click. Tapping a non-header cell opens
 * AlbumDetailActivity for that album.
 */
package com.renviza.hdzg.ui.album;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renviza.base.MyBaseActivity;
import com.renviza.greendao.BuddhaChantAlbum;
import com.renviza.hdzg.R;
import com.renviza.hdzg.biz.BuddhaChantAlbumService;
import com.renviza.hdzg.model.SectionAlbum;
import com.renviza.hdzg.ui.album.adapter.SectionAlbumAdapter;
import com.renviza.hdzg.util.RecyclerViewUtils;
import com.renviza.kdmsp.tool.CommonHelper;

import java.util.ArrayList;
import java.util.List;

public class AlbumMenuActivity extends MyBaseActivity {
    @BindView(R.id.txt_title)
    TextView txtTitle;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private List<SectionAlbum> mData;
    private SectionAlbumAdapter adapter;

    private BuddhaChantAlbumService mBuddhaChantAlbumService;
    private int mAlbumID = 0;

    /**
     * Starts this screen for one album; the extra key must stay "server_id" to match what init
     * reads.
     */
    public static void open(Context context, int ID) {
        Bundle bundle = new Bundle();
        bundle.putInt("server_id", ID);
        context.startActivity(new Intent(context, AlbumMenuActivity.class).putExtras(bundle));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and the views are bound first, since init uses txtTitle and
        // recyclerView and those stay null until ButterKnife.bind runs.
        setContentView(R.layout.activity_hdfy_menu);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        initMusic();
    }

    @Override
    protected void init() {
        super.init();
        Bundle bundle = getIntent().getExtras();
        // Without the extra, mAlbumID stays 0 and the list is loaded with album id 0.
        if (bundle != null && bundle.containsKey("server_id")) {
            this.mAlbumID = bundle.getInt("server_id");
        }

        txtTitle.setText("目录");
        mBuddhaChantAlbumService = new BuddhaChantAlbumService(mContext);

        initListView();
    }

    private void initListView() {
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mData = getListData();

        adapter = new SectionAlbumAdapter(R.layout.item_album_menu, R.layout.item_section_head, mData);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // mData is the adapter's own list, so position maps straight to the tapped row;
                // header rows do nothing.
                SectionAlbum item = mData.get(position);
                if (!item.isHeader) {
                    AlbumDetailActivity.open(mContext, item.t);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.addFooterView(RecyclerViewUtils.addCommonFooterView(this, recyclerView));
    }

    private List<SectionAlbum> getListData() {
        List<SectionAlbum> list = new ArrayList<>();
        List<BuddhaChantAlbum> albumList = mBuddhaChantAlbumService.getSubAlbumList(0, mAlbumID);
        // A null first-level result gives an empty grid rather than an error.
        if (albumList == null) return list;
        for (BuddhaChantAlbum albumF : albumList) {
            // Header rows carry the album's id and name with the more flag off. A first-level
            // album with no sub-albums still gets its header, which then stands alone.
            list.add(new SectionAlbum(true, albumF.getId(), albumF.getSpecialName(), false));
            List<BuddhaChantAlbum> albumSList = mBuddhaChantAlbumService.getSubAlbumList(albumF.getId(), mAlbumID);
            if (albumSList == null || albumSList.size() < 1) {
                continue;
            }
            for (BuddhaChantAlbum albumS : albumSList) {
                list.add(new SectionAlbum(albumS));
            }
        }
        return list;
    }

    @OnClick({R.id.btn_return, R.id.txt_title_icon_3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_return:
                onBackPressed();
                break;
            case R.id.txt_title_icon_3:
                CommonHelper.showToast(mContext, "完成", Toast.LENGTH_SHORT);
                this.finish();
                break;
        }
    }
}
