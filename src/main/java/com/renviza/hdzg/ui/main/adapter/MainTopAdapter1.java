/*
 * Renders a mixed list of RecommendFile rows by routing each row to one of eight registered item
 * providers, chosen by a view type worked out from the row. Rows with id 0 all share view type
 * 1010. Every other row uses its own type ID. Each provider supplies the layout and binding for
 * the view type it handles.
 */
package com.renviza.hdzg.ui.main.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.renviza.greendao.RecommendFile;
import com.renviza.hdzg.ui.main.adapter.provider.BookItemProvider;
import com.renviza.hdzg.ui.main.adapter.provider.CxkItemProvider;
import com.renviza.hdzg.ui.main.adapter.provider.HdfyItemProvider;
import com.renviza.hdzg.ui.main.adapter.provider.HdwdItemProvider;
import com.renviza.hdzg.ui.main.adapter.provider.RdwdItemProvider;
import com.renviza.hdzg.ui.main.adapter.provider.TextItemProvider;
import com.renviza.hdzg.ui.main.adapter.provider.VideoItemProvider;
import com.renviza.hdzg.ui.main.adapter.provider.ZttjItemProvider;

import java.util.List;

public class MainTopAdapter1 extends MultipleItemRvAdapter<RecommendFile, BaseViewHolder> {

    public MainTopAdapter1(List<RecommendFile> data) {
        super(data);
        // Must be called after super(data) so that the adapter's provider setup runs and
        // registerItemProvider is invoked.
        finishInitialize();
    }

    @Override
    protected int getViewType(RecommendFile item) {
        // Example: a row with id 0 and type 7 gets view type 1010. A row with id 5 and type 7 gets
        // view type 7.
        if (item.getId() == 0) {
            return 1010;
        }
        return item.getTypeId();
    }

    /**
     * A view type is served only if one of these providers declares it.
     */
    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new TextItemProvider());
        mProviderDelegate.registerProvider(new VideoItemProvider());
        mProviderDelegate.registerProvider(new ZttjItemProvider());
        mProviderDelegate.registerProvider(new BookItemProvider());
        mProviderDelegate.registerProvider(new CxkItemProvider());
        mProviderDelegate.registerProvider(new HdfyItemProvider());
        mProviderDelegate.registerProvider(new HdwdItemProvider());
        mProviderDelegate.registerProvider(new RdwdItemProvider());
    }
}
