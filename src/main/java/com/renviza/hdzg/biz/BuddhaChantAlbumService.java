/*
 * Pulls album rows for one specialType from a SOAP web service in pages and stores them through
 * the DAO helper, then answers screen queries from the local table. A sync first asks the service
 * how many rows changed since the newest local update time, then fetches that many rows page by
 * page using the same cutoff. The local query methods build condition strings and hand them to the
 * DAO helper without contacting the network. The web service URL is resolved once in the
 * constructor and reused by every remote call.
 */
package com.renviza.hdzg.biz;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.renviza.base.BaseService;
import com.renviza.greendao.BuddhaChantAlbum;
import com.renviza.greendao.BuddhaChantAlbumDao;
import com.renviza.hdzg.R;
import com.renviza.hdzg.dao.BuddhaChantAlbumDaoHelper;
import com.renviza.hdzg.util.EXDateHelper;
import com.renviza.hdzg.util.EXStringHelper;
import com.renviza.kdmsp.tool.LogHelper;
import com.renviza.kdmsp.tool.NetWorkHelper;

import java.util.HashMap;
import java.util.List;

/**
 * Syncs albums of a given specialType from the web service into a local table, and builds local
 * queries over that table. The condition strings handed to the DAO helper's list query start with
 * " where " and may carry an ORDER BY; its count takes the bare condition.
 */
public class BuddhaChantAlbumService extends BaseService {
    /**
     * Shared by the sync path and by every local query; also exposed through
     * getBuddhaChantAlbumDaoHelper.
     */
    private BuddhaChantAlbumDaoHelper mBuddhaChantSpecialDaoHelper;
    private String webserviceUrl;
    private Context mContext;

    public BuddhaChantAlbumService(Context context) {
        super(context);
        mContext = context;
        mBuddhaChantSpecialDaoHelper = new BuddhaChantAlbumDaoHelper(context);
        // Resolved once here, so each remote call in this class posts to the same endpoint.
        webserviceUrl = EXStringHelper.getWebServiceUrl(mContext, mContext.getString(R.string.web_service_interface));
    }

    public BuddhaChantAlbumDaoHelper getBuddhaChantAlbumDaoHelper() {
        return mBuddhaChantSpecialDaoHelper;
    }

    /**
     * Asks the service how many albums of specialType changed after updatetime. Only a reply that
     * checkBackValue accepts is parsed. A non-numeric reply or any network exception is swallowed
     * and leaves the count at 0, which downEntityList treats as nothing to fetch.
     */
    public int getUpdateCount(String updatetime,int specialType) {
        int count = 0;
        try {
            HashMap<String,Object> propertys = new HashMap<String,Object>();
            propertys.put("specialType",specialType);
            propertys.put("updatetime",updatetime);
            String methodName = mContext.getString(R.string.method_get_album_count);
            String result = NetWorkHelper.getWSDataByKsoap(webserviceUrl, "http://tempuri.org/", methodName, propertys);
            if(checkBackValue(result, true))
                count = Integer.valueOf(result);
        } catch(Exception e) {
        }
        return count;
    }
    public int downEntityList(int specialType) {
        // The cutoff is computed once, before any page is stored, so rows inserted by earlier
        // pages cannot move it and every page asks for the same changed set.
        String upTime= EXDateHelper.GetDateStringFromLongMillisecond(getLastUpdateTime(specialType));
        int count=getUpdateCount(upTime,specialType);

        int pageCount=150;
        int pageIndex=0;
        if(count>0)
        {
            // Ceiling division into 1-based pages of 150: for 320 changed rows, 320/150 is 2 with
            // remainder 20, so pages 1 to 3 are requested.
            pageIndex=(count/pageCount);
            if(count%pageCount>0)
                pageIndex=pageIndex+1;

            for(int i=1;i<=pageIndex;i++)
            {
                downEntityListPaged(pageCount,i,specialType,upTime);
            }
        }
        // Returns the server's count, not the number of rows actually stored; a page whose call
        // fails is not requested again.
        return count;
    }

    /**
     * Fetches one page and upserts it. An empty parsed list is returned without writing. Null
     * comes back when the reply is rejected or parsing throws, and nothing is written in that
     * case.
     */
    public List<BuddhaChantAlbum>  downEntityListPaged(int pageSize,int pageIndex,int specialType,String upTime) {
        List<BuddhaChantAlbum> list = null;
        try {
            HashMap<String,Object> propertys = new HashMap<String,Object>();
            propertys.put("pageSize",pageSize);
            propertys.put("pageIndex",pageIndex);
            propertys.put("updatetime",upTime);
            propertys.put("specialType",specialType);
            String methodName=mContext.getString(R.string.method_get_album_list);
            String result = NetWorkHelper.getWSDataByKsoap(webserviceUrl, "http://tempuri.org/", methodName, propertys);

            if(checkBackValue(result, true)) {
                list = JSON.parseArray(result, BuddhaChantAlbum.class);
                if(list != null && list.size() > 0) {
                    mBuddhaChantSpecialDaoHelper.insertOrUpdateEntityList(list);
                }
            }

        } catch(Exception e) {
            LogHelper.errorLogging("出错");
        }
        return list;
    }

    /**
     * Fetches the description text for one chant id, sending the caller's last update time as a
     * date string. Any rejection or exception yields an empty string rather than null.
     */
    public String getBuddhaChantSpecialDes(int boddhaId, long lastUpdateTime) {
        String des = "";
        try {
            HashMap<String,Object> propertys = new HashMap<String,Object>();
            propertys.put("chantsId",boddhaId);
            propertys.put("updatetime", EXDateHelper.GetDateStringFromLongMillisecond(lastUpdateTime));
            String methodName = mContext.getString(R.string.method_get_song_des);
            String result = NetWorkHelper.getWSDataByKsoap(webserviceUrl, "http://tempuri.org/", methodName, propertys);

            if(checkBackValue(result, true)) {
                des = result;
            }
        } catch(Exception e) {
        }
        return des;
    }
    public List<BuddhaChantAlbum> getCxkEntityListPaged(int specialType, int parentId,boolean isSortAsc) {

        // A parentId of zero or below is coerced to 0, so the query then returns top-level albums.
        // All matching rows come back, since no LIMIT is added.
        String sql = " where " + BuddhaChantAlbumDao.Properties.SpecialType.columnName + " = " + specialType +
                " and " + BuddhaChantAlbumDao.Properties.ParentId.columnName + " = " + ((parentId > 0) ? parentId : 0) +
                " and " +  BuddhaChantAlbumDao.Properties.IsDeleted.columnName + " = 0 " +
                " ORDER BY " + getBuddhaChantSort(isSortAsc);
        return mBuddhaChantSpecialDaoHelper.getEntityList(sql);
    }

    /**
     * Returns only the column list for an ORDER BY, without the keyword, so callers must prepend
     * it. Ascending puts SortNum ASC first and breaks ties by PublishTime DESC; descending flips
     * both directions.
     */
    public String getBuddhaChantSort(boolean isSortAsc) {
        StringBuilder buffer = new StringBuilder();
        if(isSortAsc) {
            buffer.append(BuddhaChantAlbumDao.Properties.SortNum.columnName);
            buffer.append(" ASC , ");
            buffer.append(BuddhaChantAlbumDao.Properties.PublishTime.columnName);
            buffer.append(" DESC ");
        } else {
            buffer.append(BuddhaChantAlbumDao.Properties.SortNum.columnName);
            buffer.append(" DESC , ");
            buffer.append(BuddhaChantAlbumDao.Properties.PublishTime.columnName);
            buffer.append(" ASC ");
        }
        return buffer.toString();
    }

    public List<BuddhaChantAlbum> getEntityListPaged(int specialType) {
        // When the user has any favourite of this type, the query narrows to favourites in their
        // local order. Otherwise it lists every child album (ParentId above 0) in server order.
        int myFavCount = mBuddhaChantSpecialDaoHelper.getFavCountByType(specialType);

        StringBuilder buffer = new StringBuilder();
        buffer.append(" where ");
        buffer.append(BuddhaChantAlbumDao.Properties.SpecialType.columnName);
        buffer.append(" = ");
        buffer.append(specialType);
        buffer.append(" and ");
        buffer.append(BuddhaChantAlbumDao.Properties.ParentId.columnName);
        buffer.append(" > 0 ");
        buffer.append(" and ");
        buffer.append(BuddhaChantAlbumDao.Properties.IsDeleted.columnName);
        buffer.append(" = 0 ");

        if(myFavCount > 0) {
            buffer.append(" and ");
            buffer.append(BuddhaChantAlbumDao.Properties.IsMyFav.columnName);
            buffer.append(" =1 ");
            buffer.append(" ORDER BY ");
            buffer.append(BuddhaChantAlbumDao.Properties.SortNumLocal.columnName);
            buffer.append(" ASC ");
        } else {
            buffer.append(" ORDER BY ");
            buffer.append(BuddhaChantAlbumDao.Properties.SortNum.columnName);
            buffer.append(" ASC , ");
            buffer.append(BuddhaChantAlbumDao.Properties.PublishTime.columnName);
            buffer.append(" DESC  ");
        }

        return mBuddhaChantSpecialDaoHelper.getEntityList(buffer.toString());
    }

    public List<BuddhaChantAlbum> getSubAlbumList(int pid, int specialType) {
        // Lists the children of one parent, with UpdateTime DESC as a third tie-breaker after
        // SortNum and PublishTime.
        String sql = " where " + BuddhaChantAlbumDao.Properties.SpecialType.columnName + " = " + specialType +
                " and " +  BuddhaChantAlbumDao.Properties.ParentId.columnName + " = " + pid +
                " and " +  BuddhaChantAlbumDao.Properties.IsDeleted.columnName + " = 0 " +
                " ORDER BY " +  BuddhaChantAlbumDao.Properties.SortNum.columnName + " ASC " + " , " +
                BuddhaChantAlbumDao.Properties.PublishTime.columnName + " DESC "  + " , " +
                BuddhaChantAlbumDao.Properties.UpdateTime.columnName + " DESC ";

        return mBuddhaChantSpecialDaoHelper.getEntityList(sql);
    }

    public List<BuddhaChantAlbum> getMyFavAlbumList(int specialType) {
        String sql = " where " + BuddhaChantAlbumDao.Properties.SpecialType.columnName + " = " + specialType +
                " and " +  BuddhaChantAlbumDao.Properties.IsMyFav.columnName + " = 1 " +
                " and " + BuddhaChantAlbumDao.Properties.IsDeleted.columnName + " = 0 " +
                " ORDER BY " + BuddhaChantAlbumDao.Properties.SortNumLocal.columnName + " ASC ";

        return mBuddhaChantSpecialDaoHelper.getEntityList(sql);
    }
    /**
     * The caller passes a bare condition without WHERE and this method adds it. A string that
     * already starts with where would therefore carry it twice.
     */
    public List<BuddhaChantAlbum>getEntityListBystr(String sql){
        sql=" where "+sql;
        return  mBuddhaChantSpecialDaoHelper.getEntityList(sql);
    }
    public BuddhaChantAlbum getEntity(int id)
    {
        return mBuddhaChantSpecialDaoHelper.getEntity(id);
    }
    /**
     * The condition is passed through unchanged, without the WHERE prefix that getEntityListBystr
     * adds.
     */
    public int getCountByStr(String sql)
    {
        return mBuddhaChantSpecialDaoHelper.getCountByStr(sql);
    }
    /**
     * This value becomes the sync cutoff in downEntityList.
     */
    public long getLastUpdateTime(int specialType)
    {
        return mBuddhaChantSpecialDaoHelper.getLastUpdateTime(specialType);
    }
    public void insertObj(BuddhaChantAlbum model)
    {
        mBuddhaChantSpecialDaoHelper.insertOrUpdate(model);
    }

    public int getCountByType(int specialType) {
        return mBuddhaChantSpecialDaoHelper.getCountByType(specialType);
    }
}
