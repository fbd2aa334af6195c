/*
 * Binds RecommendFile rows that show a name, an HTML-rendered description, a file count and an
 * image; a tap opens the detail screen. Before opening, onClick checks a local store through
 * PrajnaBookService. If the entry is missing, it runs a background lookup behind a loading dialog
 * and opens the screen when the lookup finishes. The dialog is created lazily and dropped after
 * each hide, so every lookup gets a new one bound to the current context.
 */
package com.renviza.hdzg.ui.main.adapter.provider;

import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.renviza.greendao.RecommendFile;
import com.renviza.hdzg.R;
import com.renviza.hdzg.biz.PrajnaBookService;
import com.renviza.hdzg.ui.cxk.CxkDetailActivity;
import com.renviza.hdzg.ui.dialog.LoadingDialog;
import com.renviza.hdzg.util.AsyncTaskTools;
import com.renviza.hdzg.util.EXNetWorkHelper;
import com.renviza.hdzg.util.EXStringHelper;
import com.renviza.hdzg.util.imageloader.ImageLoaderFactory;
import com.renviza.hdzg.util.imageloader.ImageLoaderWrapper;

public class CxkItemProvider extends BaseItemProvider<RecommendFile, BaseViewHolder> {
    private ImageLoaderWrapper loaderWrapper = null;
    private ImageLoaderWrapper.DisplayOption displayOption = null;

    /**
     * Created again on every click and then read by the background task, so loadNetData only works
     * after onClick has set it.
     */
    private PrajnaBookService mPrajnaBookService;
    private LoadingDialog dialog;

    @Override
    public int viewType() {
        return 3;
    }

    @Override
    public int layout() {
        loaderWrapper = ImageLoaderFactory.getLoader();
        displayOption = new ImageLoaderWrapper.DisplayOption();
        displayOption.loadingResId = R.mipmap.glide_default_icon;
        displayOption.loadErrorResId = R.mipmap.glide_default_icon;
        return R.layout.item_provider_cxk;
    }

    @Override
    public void convert(BaseViewHolder helper, RecommendFile item, int position) {
        helper.setText(R.id.item_provider_title, TextUtils.isEmpty(item.getName()) ? "" : item.getName());
        // Html.fromHtml renders markup in the description; a null or empty value becomes "" first.
        helper.setText(R.id.item_provider_des, Html.fromHtml(TextUtils.isEmpty(item.getDes()) ? "" : item.getDes()));
        // The file count is inserted into the format string held in resources.
        helper.setText(R.id.item_provider_des_2, String.format(mContext.getString(R.string.format_count_1), item.getFileCount()));

        ImageView imageView = (ImageView) helper.getView(R.id.item_provider_img);
        loaderWrapper.displayImage(mContext, EXStringHelper.getAttachServeUrl(mContext, !TextUtils.isEmpty(item.getPic()) ? item.getPic() : ""), imageView, displayOption);
    }

    @Override
    public void onClick(BaseViewHolder helper, RecommendFile data, int position) {
        mPrajnaBookService = new PrajnaBookService(mContext);
        // If an entry for this id is already stored locally, the screen opens at once without a
        // network call.
        if (null != mPrajnaBookService.getPrajnaBookHelper().getEntityByPoint(data.getId())) {
            CxkDetailActivity.open(mContext, data.getId());
        } else {
            loadNetData(data.getId());
        }
    }


    private void loadNetData(final int albumId) {
        // Without a network the method returns before showing the dialog or opening the screen, so
        // the tap has no visible effect.
        if (!EXNetWorkHelper.isNetworkAvailable(mContext, false)) {
            return;
        }
        showDialog();
        AsyncTaskTools asyncTaskTools = new AsyncTaskTools();
        asyncTaskTools.setAsyncTaskListener(new AsyncTaskTools.AsyncTaskListener() {

            @Override
            public Integer doInBackground() {
                // Runs off the main thread and returns 1 if the service finds an entry for the id,
                // 0 if not.
                if (null != mPrajnaBookService.getPrajnaBookOneByChantSpecialId(albumId)) {
                    return 1;
                } else {
                    return 0;
                }
            }

            @Override
            public void onPostExecute(Integer param) {
                // Opens the detail screen whatever the background result was, then dismisses the
                // dialog.
                CxkDetailActivity.open(mContext, albumId);
                hideDialog();
            }
        });
        asyncTaskTools.execute();

    }

    public LoadingDialog getDialog() {
        if (dialog == null) {
            dialog = new LoadingDialog(mContext);
        }
        return dialog;
    }

    public void hideDialog() {
        if (dialog != null) {
            // Setting the field to null after dismiss makes the next showDialog build a new
            // dialog.
            dialog.dismiss();
            dialog = null;
        }
    }

    public void showDialog() {
        getDialog().show();
    }

}
