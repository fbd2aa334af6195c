/*
 * Keeps a local table of types in step with a SOAP web service and answers queries on it.
 * downPrajnaTypeList asks the server how many types changed since the newest local update time,
 * then fetches that many in pages of 200. PrajnaTypeHelper parses each page from JSON and writes
 * it to the local database in one transaction. The query methods build SQL where-clause strings
 * from PrajnaTypeDao column names and pass them to the helper, mostly skipping rows flagged
 * IsDeleted. Network failures are swallowed and show up only as zero counts or null lists.
 */
package com.renviza.hdzg.biz;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.renviza.base.BaseService;
import com.renviza.greendao.PrajnaType;
import com.renviza.greendao.PrajnaTypeDao;
import com.renviza.hdzg.R;
import com.renviza.hdzg.dao.PrajnaTypeHelper;
import com.renviza.hdzg.util.EXDateHelper;
import com.renviza.hdzg.util.EXStringHelper;
import com.renviza.kdmsp.tool.LogHelper;
import com.renviza.kdmsp.tool.NetWorkHelper;

import java.util.HashMap;
import java.util.List;

public class PrajnaTypeService extends BaseService {
    private Context mContext = null;
    private String webserviceUrl = "";
    private PrajnaTypeHelper mPrajnaTypeHelper = null;

    public PrajnaTypeService(Context context) {
        super(context);
        mContext = context;
        mPrajnaTypeHelper = new PrajnaTypeHelper(mContext);
        webserviceUrl = EXStringHelper.getWebServiceUrl(mContext, mContext.getString(R.string.web_service_prajnaservice));
    }

    public PrajnaTypeHelper getPrajnaTypeHelper() {
        return this.mPrajnaTypeHelper;
    }


    /**
     * 服务器下载最新数据
     *
     * @return
     */
    public int downPrajnaTypeList() {
        // The newest stored update time is read once and reused for the count and for every page,
        // so all pages ask for the same change window.
        long lastUpdateTime = mPrajnaTypeHelper.getLastUpdateTime();
        int count = getPrajnaTypeCount(lastUpdateTime);
        if (count > 0) {
            // Ceiling division into pages of 200: a count of 450 gives 450 / 200 = 2, the
            // remainder 50 adds one, so pages 1 to 3 are requested.
            int pageCount = count / 200;
            if (count % 200 > 0) {
                pageCount++;
            }
            for (int i = 1; i <= pageCount; i++) {
                // The returned list is ignored here; storing happens inside getPrajnaTypeList.
                getPrajnaTypeList(200, i, lastUpdateTime);
            }
        }
        // Returns the server's change count, not the number of rows actually stored.
        return count;
    }

    /**
     * 获取服务器端最新的修改信息
     *
     * @param lastUpdateTime
     * @return
     */
    public int getPrajnaTypeCount(long lastUpdateTime) {
        int count = 0;
        try {
            HashMap<String, Object> map = new HashMap<>();
            map.put("updateTime", EXDateHelper.GetDateStringFromLongMillisecond(lastUpdateTime));
            String method = mContext.getString(R.string.method_get_prajna_type_count);
            String strReturn = NetWorkHelper.getWSDataByKsoap(webserviceUrl, "http://tempuri.org/", method, map);
            // A failed call, a rejected reply or a non-numeric reply (Integer.valueOf throws,
            // caught below) leaves count at 0, which makes downPrajnaTypeList skip the download.
            if (checkBackValue(strReturn, true)) {
                count = Integer.valueOf(strReturn);
            }
        } catch (Exception e) {
        }
        return count;
    }

    /**
     * 获取服务器端类型信息
     *
     * @param pageSize
     * @param pageIndex
     * @param lastUpdateTime
     * @return
     */
    public List<PrajnaType> getPrajnaTypeList(int pageSize, int pageIndex, long lastUpdateTime) {
        List<PrajnaType> entityList = null;
        try {
            HashMap<String, Object> map = new HashMap<>();
            map.put("pageSize", pageSize);
            map.put("pageIndex", pageIndex);
            map.put("updatetime", EXDateHelper.GetDateStringFromLongMillisecond(lastUpdateTime));
            String method = mContext.getString(R.string.method_get_prajna_type);
            String strReturn = NetWorkHelper.getWSDataByKsoap(webserviceUrl, "http://tempuri.org/", method, map);
            if (checkBackValue(strReturn, true)) {
                // fastjson maps the JSON array onto PrajnaType objects; the method returns null
                // when the call fails or throws, otherwise the parsed list after it was stored.
                entityList = JSON.parseArray(strReturn, PrajnaType.class);
                if (entityList != null) {
                    mPrajnaTypeHelper.addDataByTransaction(entityList);
                }
            }
        } catch (Exception ex) {
            LogHelper.errorLogging(ex.toString());
        }
        return entityList;
    }

    /**
     * 获取本地类型信息表最后修改时间
     *
     * @return
     */
    public long getLastUpdateTime() {
        return mPrajnaTypeHelper.getLastUpdateTime();
    }

    /**
     * 返回本地数据条数
     *
     * @return
     */
    public int getLocalDataCount() {
        return mPrajnaTypeHelper.getDataCount();
    }

    /**
     * 返回所有子信息
     *
     * @param parentId
     * @return
     */
    public List<PrajnaType> getEntityList2(int parentId) {
        String whereClause = "";
        whereClause += " where " + PrajnaTypeDao.Properties.IsDeleted.columnName + " = 0 ";
        // parentId is concatenated into the SQL as a number, giving the non-deleted children of
        // that parent ordered by Sort, then newest update first.
        whereClause += " AND " + PrajnaTypeDao.Properties.ParentId.columnName + " = " + parentId;
        whereClause += " ORDER BY " + PrajnaTypeDao.Properties.Sort.columnName + " ASC , " + PrajnaTypeDao.Properties.UpdateTime.columnName + " DESC ";
        return mPrajnaTypeHelper.getEntityList(whereClause);
    }

    /**
     * 返回指定范围记录
     *
     * @param pageIndex
     * @param pageSize
     * @return
     */
    public List<PrajnaType> getEntityListPaged(int pageIndex, int pageSize) {
        String whereClause = "";
        whereClause += " where " + PrajnaTypeDao.Properties.IsDeleted.columnName + " = 0 ";
        // Only top-level types (ParentId 0) are paged, and LIMIT takes pageIndex as a row offset,
        // not a page number.
        whereClause += " AND " + PrajnaTypeDao.Properties.ParentId.columnName + " = 0 ";
        whereClause += " ORDER BY " + PrajnaTypeDao.Properties.Sort.columnName + " ASC , " + PrajnaTypeDao.Properties.UpdateTime.columnName + " DESC ";
        whereClause += " LIMIT " + pageIndex + "," + pageSize;
        return mPrajnaTypeHelper.getEntityList(whereClause);
    }


    /**
     * 删除本地数据
     */
    public void deleteAllData() {
        mPrajnaTypeHelper.deleteAllData();
    }

    /**
     * 获取本地类型对象
     *
     * @param id
     * @return
     */
    public PrajnaType getPrajnaTypeById(int id) {
        return mPrajnaTypeHelper.getEntityById(id);
    }

    public int getTypeCountByParentId(int parentId) {
        String whereClause = "";
        whereClause += PrajnaTypeDao.Properties.IsDeleted.columnName + " = 0 ";
        whereClause += " and " + PrajnaTypeDao.Properties.ParentId.columnName + " = " + +parentId;

        // The count comes from loading the full matching list and taking its size.
        return mPrajnaTypeHelper.getEntityList(" where " + whereClause).size();
    }

    public List<PrajnaType> getPrajnaTypeAllData() {
        String whereClause = "";
        // No IsDeleted filter here, so deleted types are included, sorted by SORT ascending.
        whereClause += " where 1=1 order by SORT ASC ";
        return mPrajnaTypeHelper.getDataBycondition(whereClause);
    }

    /**
     * 插入或修改类型信息
     *
     * @param p
     */
    public void addOrReplaceData(PrajnaType p) {
        mPrajnaTypeHelper.addOrReplaceData(p);
    }

    public int getIsNotOpenCountByType(long days) {
        // The cutoff is computed by EXDateHelper from days; the count covers non-deleted, unopened
        // types whose LastFileTime is later than that cutoff.
        long updateTime = EXDateHelper.beforSevenDayTime(days);
        String whereClause = "";
        whereClause += PrajnaTypeDao.Properties.IsDeleted.columnName + " = 0 ";
        whereClause += " and " + PrajnaTypeDao.Properties.IsOpen.columnName + " = 0 ";
        whereClause += " and " + PrajnaTypeDao.Properties.LastFileTime.columnName + " > " + updateTime;
        return mPrajnaTypeHelper.getEntityList(" where " + whereClause).size();
    }
}
