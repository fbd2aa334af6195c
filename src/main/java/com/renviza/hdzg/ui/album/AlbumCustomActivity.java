/*
 * Lets the user build an ordered list of at most nine favourite albums under one parent album id,
 * then saves it. Two three-column grids share state: the lower grid lists the catalogue as headers
 * with albums, and a tap there appends the album to favAlbumList; the upper grid shows
 * favAlbumList, where a tap moves the album to DelAlbumList and dragging reorders it. Nothing is
 * stored until the title-bar button runs savePos, which writes the flags and order, posts an event
 * and closes the screen; the return button closes without saving.
 */
package com.renviza.hdzg.ui.album;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.renviza.base.GlobalConfig;
import com.renviza.base.MyBaseActivity;
import com.renviza.greendao.BuddhaChantAlbum;
import com.renviza.hdzg.R;
import com.renviza.hdzg.biz.BuddhaChantAlbumService;
import com.renviza.hdzg.model.SectionAlbum;
import com.renviza.hdzg.ui.album.adapter.AlbumCustomAdapter;
import com.renviza.hdzg.ui.album.adapter.SectionAlbumAdapter;
import com.renviza.hdzg.util.RecyclerViewUtils;
import com.renviza.hdzg.util.eventbus.EventBusUtil;
import com.renviza.hdzg.util.eventbus.MessageEvent;
import com.renviza.kdmsp.tool.MyToast;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

//自定义法雨主页
public class AlbumCustomActivity extends MyBaseActivity {

    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_title_icon_3)
    TextView txtTitleIcon3;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.top_recycler_view)
    RecyclerView topRecyclerView;//自定义法雨列表

    private AlbumCustomAdapter mHdfyCustomAdapter;
    private BuddhaChantAlbumService mBuddhaChantAlbumService;
    private List<BuddhaChantAlbum> favAlbumList;////我喜欢的法雨list
    private List<BuddhaChantAlbum> DelAlbumList;////被删除的list，记录为IsMyFav=false
    /**
     * Checked against the upper adapter's item count before each add, so no add is made once nine
     * are shown.
     */
    private final int MaxSize = 9;//最多支持9个自定义常用法雨
    private boolean IsChange = false;//是否触屏发生过变化

    private static String ALBUM_ID = "server_id";
    private int mAlbumID = 0;

    /**
     * init reads albumid back under the same key, and mAlbumID stays 0 when it is absent.
     */
    public static void open(Context context, int albumid) {
        Bundle bundle = new Bundle();
        bundle.putInt(ALBUM_ID, albumid);
        Intent intent = new Intent(context, AlbumCustomActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and views bound before super.onCreate, so any setup it triggers can
        // already use the bound fields.
        setContentView(R.layout.activity_hdfy_custom);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        // 播放背景音乐
        initMusic();
    }

    @Override
    protected void init() {
        super.init();
        Bundle extras = getIntent().getExtras();
        if ((extras != null) && extras.containsKey(ALBUM_ID)) {
            mAlbumID = extras.getInt(ALBUM_ID);
        }
        txtTitle.setText("自定义专题");
        txtTitleIcon3.setText("完成");
        txtTitleIcon3.setVisibility(View.VISIBLE);
        mBuddhaChantAlbumService = new BuddhaChantAlbumService(mContext);
        initListView();
    }

    /**
     * The click handler below uses mHdfyCustomAdapter and favAlbumList, which are only assigned
     * later in this method by addHeadView and bindDragList, before any tap can arrive.
     */
    private void initListView() {
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        //数据
        mData = getListData();
        //==========
        adapter = new SectionAlbumAdapter(R.layout.item_album_menu, R.layout.item_section_head, mData);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The limit is tested first, so with nine items even a header tap shows the limit
                // message.
                if (mHdfyCustomAdapter.getItemCount() >= MaxSize) {
                    MyToast.show(mContext, "已达可添加最大上限");
                } else {
                    //不可以同时加入2次
                    SectionAlbum item = mData.get(position);
                    // This path never adds an album already present, so favAlbumList holds each
                    // album at most once through it.
                    if (favAlbumList.contains(item.t)) {
                        MyToast.show(mContext, "该专题已添加");
                    } else {
                        if (!item.isHeader) {
                            favAlbumList.add((BuddhaChantAlbum) item.t);
                            // Re-adding an album removed earlier takes it off DelAlbumList, so
                            // savePos does not clear its flag.
                            DelAlbumList.remove(item.t);

                            mHdfyCustomAdapter.notifyDataSetChanged();
                            IsChange = true;
                        }
                    }
                }
            }
        });
        recyclerView.setAdapter(adapter);
        //======================
        addHeadView();
        View foot_view = RecyclerViewUtils.addCommonFooterView(this, recyclerView);
        adapter.addFooterView(foot_view);
    }

    private List<SectionAlbum> mData;
    private SectionAlbumAdapter adapter;

    /**
     * Flattens a two-level tree into section rows: each sub-album of parent 0 under mAlbumID
     * becomes a header, followed by its own sub-albums as items. For example, menus A with
     * children a1 and a2 and B with none give [A header, a1, a2, B header]; a header is kept even
     * when its child list is null or empty, and a null top-level list yields an empty result.
     */
    private List<SectionAlbum> getListData() {
        List<SectionAlbum> data = new ArrayList<>();
        List<BuddhaChantAlbum> listMenuAlbum = mBuddhaChantAlbumService.getSubAlbumList(0, mAlbumID);
        if (listMenuAlbum == null) {
            return data;
        }
        for (BuddhaChantAlbum buddhaChantAlbum : listMenuAlbum) {
            data.add(new SectionAlbum(true, buddhaChantAlbum.getId(), buddhaChantAlbum.getSpecialName(), false));

            //meau下面的播音员、专题等
            List<BuddhaChantAlbum> listMenuTypeAlbum = mBuddhaChantAlbumService.getSubAlbumList(buddhaChantAlbum.getId(), mAlbumID);
            if (listMenuTypeAlbum == null || listMenuTypeAlbum.size() < 1)
                continue;
            for (BuddhaChantAlbum albumM : listMenuTypeAlbum) {
                data.add(new SectionAlbum(albumM));
            }
        }
        return data;
    }

    private ItemDragAndSwipeCallback mItemDragAndSwipeCallback;

    private ItemTouchHelper mItemTouchHelper;

    /**
     * Sets up the upper grid with tap-to-remove and drag-to-reorder, then fills it from the stored
     * favourites.
     */
    private void addHeadView() {
        topRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mHdfyCustomAdapter = new AlbumCustomAdapter();
        mHdfyCustomAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only emptiness is checked; the upper adapter's position is used directly as an
                // index into favAlbumList.
                if (favAlbumList != null && favAlbumList.size() > 0) {
                    BuddhaChantAlbum buddhaChantAlbum = favAlbumList.get(position);
                    favAlbumList.remove(buddhaChantAlbum);

                    // Kept so savePos can clear the favourite flag and order of each removed
                    // album.
                    DelAlbumList.add(buddhaChantAlbum);
                    mHdfyCustomAdapter.notifyDataSetChanged();
                    IsChange = true;
                }
            }
        });
        //=====拖动事件=========

        mItemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mHdfyCustomAdapter);
        mItemTouchHelper = new ItemTouchHelper(mItemDragAndSwipeCallback);
        // Dragging needs the touch helper attached to the upper grid and passed to the adapter
        // through enableDragItem.
        mItemTouchHelper.attachToRecyclerView(topRecyclerView);

        mItemDragAndSwipeCallback.setSwipeMoveFlags(ItemTouchHelper.START | ItemTouchHelper.END);
        mHdfyCustomAdapter.enableDragItem(mItemTouchHelper);
        mHdfyCustomAdapter.setOnItemDragListener(listener);

        topRecyclerView.setAdapter(mHdfyCustomAdapter);
        bindDragList();
    }

    /**
     * favAlbumList falls back to an empty list when the service returns null; DelAlbumList is
     * created only once, so earlier removals survive if this runs again.
     */
    private void bindDragList() {
        favAlbumList = mBuddhaChantAlbumService.getMyFavAlbumList(mAlbumID);
        if (favAlbumList == null)
            favAlbumList = new ArrayList<>();
        if (DelAlbumList == null)
            DelAlbumList = new ArrayList<>();
        mHdfyCustomAdapter.setNewData(favAlbumList);
    }

    @OnClick({R.id.btn_return, R.id.txt_title_icon_3})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.btn_return:
                onBackPressed();
                break;
            case R.id.txt_title_icon_3:
                sendChange();
                break;
        }
    }
    /**
     * Saving happens before the event is posted, so the stored order is already updated when the
     * back-from-custom event goes out.
     */
    private void sendChange() {
            savePos();//保存最后的位置
            EventBusUtil.sendEvent(new MessageEvent(GlobalConfig.getCodeBackFromAlbumCustom(), 0, 0));
        onBackPressed();
    }

    //保存最后的位置
    private void savePos() {
        //被删除的
        for(BuddhaChantAlbum item : DelAlbumList) {
            // Each removed album has its favourite flag cleared and its order reset to 0 before
            // being written back.
            item.setIsMyFav(false);
            item.setSortNumLocal(0);
            mBuddhaChantAlbumService.insertObj(item);
        }
        //收藏标记&Pos
        List<BuddhaChantAlbum> ValueList = mHdfyCustomAdapter.getData();
        // Kept albums are written after removed ones, so an album present in both lists ends up as
        // a favourite. Order follows the adapter's data, which reflects any drags, and is numbered
        // from 1: three albums get 1, 2 and 3.
        int iCount = ValueList.size();
        if (iCount > 0) {
            for(int i=0; i < iCount; i++) {
                BuddhaChantAlbum item = ValueList.get(i);
                item.setIsMyFav(true);
                item.setSortNumLocal(1 + i);
                mBuddhaChantAlbumService.insertObj(item);
            }
        }
    }

    //拖动监听
    OnItemDragListener listener = new OnItemDragListener() {
        @Override
        public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
        }

        @Override
        public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
            // Only a moving drag marks a change; the start and end callbacks do nothing.
            IsChange = true;
        }

        @Override
        public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
        }
    };
}
