/*
 * Binds collection entries to cover-image rows in the item_fg_collect_6 layout, showing title,
 * subtitle, creation time and file count. The delete button is exposed as a child click. One image
 * loader and one set of display options serve every row.
 */
package com.renviza.hdzg.ui.collect.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renviza.base.GlobalConfig;
import com.renviza.greendao.BuddhaChantCollection;
import com.renviza.hdzg.R;
import com.renviza.hdzg.util.EXDateHelper;
import com.renviza.hdzg.util.EXStringHelper;
import com.renviza.hdzg.util.imageloader.ImageLoaderFactory;
import com.renviza.hdzg.util.imageloader.ImageLoaderWrapper;

/**
 * 收藏列表适配器（带封面图）
 */
public class CollectFgAdapter6 extends BaseQuickAdapter<BuddhaChantCollection, BaseViewHolder> {
    private ImageLoaderWrapper loaderWrapper = ImageLoaderFactory.getLoader();
    private ImageLoaderWrapper.DisplayOption displayOption = new ImageLoaderWrapper.DisplayOption();

    public CollectFgAdapter6() {
        super(R.layout.item_fg_collect_6, null);
        // The same default icon is used as the loading placeholder and as the error image.
        displayOption.loadingResId = R.mipmap.glide_default_icon;
        displayOption.loadErrorResId = R.mipmap.glide_default_icon;
    }

    @Override
    protected void convert(BaseViewHolder helper, BuddhaChantCollection item) {

        helper.setText(R.id.item_fg_title, item.getFileName());
        helper.setText(R.id.item_fg_title_des, item.getSpecialName());
        helper.setText(R.id.item_fg_time, EXDateHelper.getTimeToStrFromLong(item.getCreateTime(), 19));
        // Uses the format_count_3 string resource for the count text.
        helper.setText(R.id.item_fg_count, String.format(mContext.getString(R.string.format_count_3), item.getFileCount()));

        ImageView imageView = helper.getView(R.id.item_fg_img);

        int imageWidth = GlobalConfig.getScreenWidth(mContext);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        // Both sides scale with the screen width: 0.3 of it for the height and 0.25 for the width,
        // so a 720 px screen gives a 216 px by 180 px cover. The parent must be a LinearLayout for
        // this cast.
        linearParams.height = (int) (imageWidth * 0.3);
        linearParams.width = (int) (imageWidth * 0.25);

        // An empty or null pic becomes an empty string before the attachment URL is built.
        loaderWrapper.displayImage(mContext, EXStringHelper.getAttachServeUrl(mContext, TextUtils.isEmpty(item.getPic()) ? "" : item.getPic()), imageView, displayOption);

        // Taps on item_fg_delete are routed to the item-child click listener.
        helper.addOnClickListener(R.id.item_fg_delete);
    }
}
