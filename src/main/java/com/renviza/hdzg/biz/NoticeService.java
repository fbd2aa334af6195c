/*
 * Syncs two kinds of records from the notice web service into local tables and answers list
 * queries over them: type 1 means system notices and type 2 means push messages. downEntityList
 * reads the newest local update time for the chosen type and asks getUpdateCount how many rows
 * changed since then. It then pulls that many rows through downEntityListPaged, which upserts each
 * page into the matching DAO helper. Single notices and notice bodies can also be fetched on
 * demand without being stored. The local queries build condition strings that begin with WHERE and
 * may add ORDER BY and LIMIT.
 */
package com.renviza.hdzg.biz;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.renviza.base.BaseService;
import com.renviza.greendao.PushMessage;
import com.renviza.greendao.PushMessageDao;
import com.renviza.greendao.SystemNotice;
import com.renviza.greendao.SystemNoticeDao;
import com.renviza.hdzg.R;
import com.renviza.hdzg.dao.PushMessageDaoHelper;
import com.renviza.hdzg.dao.SystemNoticeDaoHelper;
import com.renviza.hdzg.preferences.PreferencesApp;
import com.renviza.hdzg.util.CommonUtils;
import com.renviza.hdzg.util.EXDateHelper;
import com.renviza.hdzg.util.EXStringHelper;
import com.renviza.kdmsp.tool.LogHelper;
import com.renviza.kdmsp.tool.NetWorkHelper;

import java.util.HashMap;
import java.util.List;

public class NoticeService extends BaseService {
    private SystemNoticeDaoHelper mSystemNoticeDaoHelper;
    private PushMessageDaoHelper mPushMessageDaoHelper;
    private Context mContext;

    /**
     * Replaced in the constructor with the notice service address; every remote call in this class
     * uses it.
     */
    private String webserviceUrl = "";

    public NoticeService(Context context) {
        super(context);
        mContext = context;
        mSystemNoticeDaoHelper = new SystemNoticeDaoHelper(context);
        mPushMessageDaoHelper = new PushMessageDaoHelper(context);

        webserviceUrl = EXStringHelper.getWebServiceUrl(mContext, mContext.getString(R.string.web_service_interface_notice_address));
    }

    public SystemNoticeDaoHelper getSystemNoticeDaoHelper() {
        return mSystemNoticeDaoHelper;
    }

    public PushMessageDaoHelper getPushMessageDaoHelper() {
        return mPushMessageDaoHelper;
    }

    public int downEntityList(int type) {
        int count = 0;
        String upTime = "";
        // Only types 1 and 2 set a cutoff. Push messages read their time straight from their own
        // helper, while notices go through getSystemNoticeLastUpdateTime.
        switch (type) {
            case 1:
                upTime = EXDateHelper.GetDateStringFromLongMillisecond(getSystemNoticeLastUpdateTime());
                break;
            case 2:
                upTime = EXDateHelper.GetDateStringFromLongMillisecond(mPushMessageDaoHelper.getLastUpdateTime());
                break;
        }

        count = getUpdateCount(upTime, type);

        int pageCount = 100;
        int pageIndex = 0;
        if(count > 0) {
            // Ceiling division into 1-based pages of 100: 250 changed rows give 2 full pages plus
            // a remainder of 50, so pages 1 to 3 are fetched, all with the same cutoff.
            pageIndex = (count / pageCount);
            if((count % pageCount) > 0) pageIndex = pageIndex + 1;

            for(int i = 1; i <= pageIndex;i++) {
                downEntityListPaged(pageCount, i, upTime, type);
            }
        }
        // Returns the server-reported count, not the number of rows stored.
        return count;
    }

    /**
     * Sends the app id, app version and cutoff, with the method name picked by type. A rejected or
     * non-numeric reply, or any exception, yields 0.
     */
    private int getUpdateCount(String upTime, int type) {
        int count = 0;
        try {
            HashMap<String, Object> propertys = new HashMap<>();
            propertys.put("appId", PreferencesApp.readAppId(mContext));
            propertys.put("appVersion", CommonUtils.getVersionCode(mContext));
            propertys.put("updateTime", upTime);

            String methodName = "";
            switch (type) {
                case 1:
                    methodName = mContext.getString(R.string.method_get_notice_count);
                    break;
                case 2:
                    methodName = mContext.getString(R.string.method_GetPushMessageCount);
                    break;
            }
            String result = NetWorkHelper.getWSDataByKsoap(webserviceUrl, "http://tempuri.org/", methodName, propertys);
            if(checkBackValue(result, true)) count = Integer.valueOf(result);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return count;
    }

    /**
     * Returns nothing, so callers cannot tell whether a page was stored; failures are only logged.
     */
    public void downEntityListPaged(int pageSize, int pageIndex, String upTime, int type) {
        try {
            HashMap<String, Object> propertys = new HashMap<>();
            propertys.put("pageSize", pageSize);
            propertys.put("pageIndex", pageIndex);
            propertys.put("appId", PreferencesApp.readAppId(mContext));
            propertys.put("appVersion", CommonUtils.getVersionCode(mContext));
            propertys.put("updateTime", upTime);

            String methodName = "";
            switch (type) {
                case 1:
                    methodName = mContext.getString(R.string.method_get_notice_list);
                    break;
                case 2:
                    methodName = mContext.getString(R.string.method_GetPushMessageList);
                    break;
            }
            String result = NetWorkHelper.getWSDataByKsoap(webserviceUrl, "http://tempuri.org/", methodName, propertys);
            // The reply is parsed into the row class for the type and upserted only when it holds
            // at least one row.
            if(checkBackValue(result, false)) {
                switch (type) {
                    case 1:
                        List<SystemNotice> listSystemNotice = JSON.parseArray(result, SystemNotice.class);
                        if(listSystemNotice != null && listSystemNotice.size() > 0)
                            mSystemNoticeDaoHelper.insertOrUpdateEntityList(listSystemNotice);
                        break;
                    case 2:
                        List<PushMessage> listPushMessage = JSON.parseArray(result, PushMessage.class);
                        if(listPushMessage != null && listPushMessage.size() > 0)
                            mPushMessageDaoHelper.insertOrUpdateEntityList(listPushMessage);
                        break;
                }
            }
        } catch (Exception e) {
            LogHelper.errorLogging("出错");
        }
    }

    /**
     * Fetches a notice body for display without storing it. Null means the reply was rejected or
     * the call threw.
     */
    public String downEntityContent(int noticeId, long upTime) {
        String strResult = null;
        try {
            HashMap<String, Object> propertys = new HashMap<>();
            propertys.put("noticeId", noticeId);
            propertys.put("updateTime", EXDateHelper.GetDateStringFromLongMillisecond(upTime));

            String methodName = mContext.getString(R.string.method_get_notice_content);
            String result = NetWorkHelper.getWSDataByKsoap(webserviceUrl, "http://tempuri.org/", methodName, propertys);
            if(checkBackValue(result, false)) strResult = result;
        } catch (Exception e) {
            LogHelper.errorLogging("出错");
        }
        return strResult;
    }

    /**
     * Fetches one notice by id and returns it unsaved; callers can persist it with insertObj.
     */
    public SystemNotice downEntity(int noticeId) {
        SystemNotice notice = null;
        try {
            HashMap<String, Object> propertys = new HashMap<>();
            propertys.put("noticeId", noticeId);

            String methodName = mContext.getString(R.string.method_get_notice_by_id);
            String result = NetWorkHelper.getWSDataByKsoap(webserviceUrl, "http://tempuri.org/", methodName, propertys);
            if(checkBackValue(result, false)) {
                notice = JSON.parseObject(result, SystemNotice.class);
            }
        } catch (Exception e) {
            LogHelper.errorLogging("出错");
        }
        return notice;
    }

    public List<SystemNotice> getSystemNoticeLisePaged(int offset, int limitSize) {
        // Rows with IsDeleted of 1 are hidden. In SQL a NULL IsDeleted also fails the <> 1 test,
        // so such rows are hidden too.
        String sql = " where " + SystemNoticeDao.Properties.IsDeleted.columnName + " <> 1 " +
                " ORDER BY " + SystemNoticeDao.Properties.UpdateTime.columnName + " DESC ";
        // Uses the SQLite form LIMIT offset,count: offset 20 with limitSize 10 returns the 21st to
        // 30th newest notices.
        String limitStr = " LIMIT " + offset + "," + limitSize;
        sql = sql + limitStr;

        return mSystemNoticeDaoHelper.getEntityList(sql);
    }

    public List<PushMessage> getPushMessageLisePaged(int offset, int limitSize) {
        // Same paging as for notices, but ordered by CreateTime with the newest first.
        String sql = " where " + PushMessageDao.Properties.IsDeleted.columnName + " <> 1 " +
                " ORDER BY " + PushMessageDao.Properties.CreateTime.columnName + " DESC ";
        String limitStr = " LIMIT " + offset + "," + limitSize;
        sql = sql + limitStr;

        return mPushMessageDaoHelper.getEntityList(sql);
    }

    public List<SystemNotice> getEntityLiseMoveNotice() {
        // Type 2 notices are returned only while the current time lies between StartTime and
        // EndTime inclusive. Those columns are therefore compared as epoch milliseconds.
        long currTime = System.currentTimeMillis();
        String sql = " where " + SystemNoticeDao.Properties.Type.columnName + " = 2 " +
                " AND " + SystemNoticeDao.Properties.StartTime.columnName + " <= " + currTime +
                " AND " + SystemNoticeDao.Properties.EndTime.columnName + " >= " + currTime +
                " AND " +  SystemNoticeDao.Properties.IsDeleted.columnName + " <> 1 " +
                " ORDER BY " + SystemNoticeDao.Properties.UpdateTime.columnName + " DESC ";
        return mSystemNoticeDaoHelper.getEntityList(sql);
    }

    public SystemNotice getEntityLastOne() {
        // Picks the newest type 1 notice by UpdateTime. The whole filtered list is loaded and only
        // its first row is kept; null is returned when there is none.
        String sql = " WHERE " + SystemNoticeDao.Properties.Type.columnName + " = 1 " +
                " AND " + SystemNoticeDao.Properties.IsDeleted.columnName + " <> 1 " +
                " ORDER BY " + SystemNoticeDao.Properties.UpdateTime.columnName + " DESC ";
        List<SystemNotice> list = mSystemNoticeDaoHelper.getEntityList(sql);
        if (list.size() > 0)
            return list.get(0);
        return null;
    }

    public SystemNotice getEntity(int id) {
        return mSystemNoticeDaoHelper.getEntity(id);
    }

    /**
     * Serves as the type 1 cutoff in downEntityList.
     */
    public long getSystemNoticeLastUpdateTime() {
        return mSystemNoticeDaoHelper.getLastUpdateTime();
    }

    public void insertObj(SystemNotice model) {
        mSystemNoticeDaoHelper.insertOrUpdate(model);
    }
}
