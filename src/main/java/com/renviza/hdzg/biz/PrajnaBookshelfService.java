/*
 * Reads locally stored bookshelf entries through PrajnaBookshelfHelper, which the constructor
 * creates from the given Context and getPrajnaBookshelfHelper hands to callers. Paged listing
 * builds a raw SQL tail string and passes it to the helper, while the latest-read lookup forwards
 * the id unchanged. The constructor also resolves a web service URL from a string resource.
 */
package com.renviza.hdzg.biz;

import android.content.Context;

import com.renviza.base.BaseService;
import com.renviza.greendao.PrajnaBookshelf;
import com.renviza.greendao.PrajnaBookshelfDao;
import com.renviza.hdzg.R;
import com.renviza.hdzg.dao.PrajnaBookshelfHelper;
import com.renviza.hdzg.util.EXStringHelper;

import java.util.List;

public class PrajnaBookshelfService extends BaseService {
    private Context mContext = null;
    private PrajnaBookshelfHelper mPrajnaBookshelfHelper = null;
    private String webserviceUrl = "";

    public PrajnaBookshelfService(Context context) {
        super(context);
        mContext = context;
        mPrajnaBookshelfHelper = new PrajnaBookshelfHelper(context);
        webserviceUrl = EXStringHelper.getWebServiceUrl(mContext, mContext.getString(R.string.web_service_prajnaservice));
    }

    public PrajnaBookshelfHelper getPrajnaBookshelfHelper() {
        return this.mPrajnaBookshelfHelper;
    }

    /**
     * 获取书籍列表
     *
     * @param pageIndex
     * @param pageSize
     * @return
     */
    public List<PrajnaBookshelf> getEntityLisePaged(int pageIndex, int pageSize) {
        String whereClause = "";
        whereClause += " where " + PrajnaBookshelfDao.Properties.IsDeleted.columnName + " =0 ";
        whereClause += " ORDER BY " + PrajnaBookshelfDao.Properties.UpdateTime.columnName + " DESC ";
        // SQLite reads LIMIT a,b as offset a and count b, so pageIndex is a row offset: pageIndex
        // 20 with pageSize 10 returns the 21st to 30th undeleted entries, newest update first.
        whereClause += " LIMIT " + pageIndex + "," + pageSize;
        return mPrajnaBookshelfHelper.getEntityListByStr(whereClause);
    }

    /**
     * 获取书籍最后阅读信息
     *
     * @param id
     * @return
     */
    public PrajnaBookshelf getLastestReadInfo(int id) {
        return mPrajnaBookshelfHelper.getLastestReadInfo(id);
    }

}
