/*
 * Binds media rows in a multi-type list. Each row shows a running number, the publish date, a
 * title with a leading icon, an optional description tag, a duration and a play button. The file
 * type picks the title icon, and together with the file count it sets whether the button is
 * enabled. onClick uses the same two fields to choose between the audio and video players. The
 * index field is kept across binds to turn layout positions into row numbers.
 */
package com.renviza.hdzg.ui.main.adapter.provider;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.renviza.greendao.RecommendFile;
import com.renviza.hdzg.R;
import com.renviza.hdzg.ui.AudioPlayActivity;
import com.renviza.hdzg.ui.VideoPlayActivity;
import com.renviza.hdzg.util.EXDateHelper;
import com.renviza.hdzg.util.EXStringHelper;

public class HdfyItemProvider extends BaseItemProvider<RecommendFile, BaseViewHolder> {

    /**
     * Position of the first row bound at a nonzero position; 0 means none has been captured yet.
     */
    private int index = 0;

    @Override
    public int viewType() {
        return 102;
    }

    @Override
    public int layout() {
        return R.layout.item_provider_hdfy;
    }

    @Override
    public void convert(BaseViewHolder helper, RecommendFile item, int position) {
        // While index is 0 it takes the current position, so it stays fixed once a nonzero
        // position has been seen. If the first row is bound at position 3, index becomes 3 and a
        // row at layout position 5 then shows 2.
        if (index == 0) {
            this.index = position;
        }
        helper.setText(R.id.item_provider_num, (helper.getLayoutPosition() - index) + "");
        helper.setText(R.id.item_provider_date, EXDateHelper.getTimeToStrFromLong(item.getPublishTime(), 18));

        TextView tvContent = (TextView) helper.getView(R.id.item_provider_title);
        tvContent.setText(item.getName());

        // A pic of 10 or more characters puts the icon_secret drawable on the left. setBounds is
        // needed because setCompoundDrawables uses the bounds it is given. For file types 0 and 1
        // the switch below replaces this drawable.
        if (!TextUtils.isEmpty(item.getPic()) && item.getPic().length() >= 10) {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_secret);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvContent.setCompoundDrawables(drawable, null, null, null);
            tvContent.setCompoundDrawablePadding(5);
        } else {
            tvContent.setCompoundDrawables(null, null, null, null);
        }
        TextView tvType = (TextView) helper.getView(R.id.item_provider_type);
        if (TextUtils.isEmpty(item.getDes())) {
            tvType.setVisibility(View.GONE);
        } else {
            tvType.setVisibility(View.VISIBLE);
            tvType.setText(item.getDes());
        }


        // An empty value is parsed as 0, and then the label shows "00.00" instead of the formatted
        // text. A non-empty value must be a decimal integer, because Integer.parseInt throws
        // otherwise.
        String leng_str = EXStringHelper.parseTimeToString(Integer.parseInt(TextUtils.isEmpty(item.getTestFile()) ? "0" : item.getTestFile()));
        helper.setText(R.id.item_provider_time, TextUtils.isEmpty(item.getTestFile()) ? "00.00" : leng_str);

        ImageView imageView = (ImageView) helper.getView(R.id.item_provider_video);
        // Types 0 and 1 differ only in the title icon. With a file count above 0 the button is
        // enabled with the video icon; otherwise it is disabled with a transparent image. Other
        // types keep the icon and button state set earlier.
        switch (item.getFileType()) {
            case 0: {
                if (item.getFileCount() > 0) {
                    imageView.setEnabled(true);
                    imageView.setImageResource(R.mipmap.icon_video);
                } else {
                    imageView.setEnabled(false);
                    imageView.setImageResource(R.mipmap.icon_transparent);
                }
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_audio_title);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvContent.setCompoundDrawables(drawable, null, null, null);
                tvContent.setCompoundDrawablePadding(5);
                break;
            }
            case 1: {
                if (item.getFileCount() > 0) {
                    imageView.setEnabled(true);
                    imageView.setImageResource(R.mipmap.icon_video);
                } else {
                    imageView.setEnabled(false);
                    imageView.setImageResource(R.mipmap.icon_transparent);
                }
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_video_title);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvContent.setCompoundDrawables(drawable, null, null, null);
                tvContent.setCompoundDrawablePadding(5);
                break;
            }
        }

        helper.addOnClickListener(R.id.item_provider_video);
        helper.addOnClickListener(R.id.item_provider_more);
    }

    @Override
    public void onClick(BaseViewHolder helper, RecommendFile data, int position) {
        // Type 0 always opens the audio player. Type 1 opens the audio player when the file count
        // is above 0 and the video player otherwise. Type 3 and any other type do nothing.
        switch (data.getFileType()) {
            case 0: {
                AudioPlayActivity.open(mContext, data.getId(), "");
                break;
            }
            case 1: {
                if (data.getFileCount() > 0) {
                    AudioPlayActivity.open(mContext, data.getId(), "");
                } else {
                    VideoPlayActivity.open(mContext, data.getId(), "");
                }
                break;
            }
            case 3:
                break;
        }
    }

}
