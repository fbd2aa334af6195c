/*
 * Bridges a SOAP web service and the local greenDAO tables for chant entries, chant collections,
 * recommended files and live broadcasts. Each remote method puts named parameters in a HashMap and
 * reads the method name from string resources. It calls NetWorkHelper.getWSDataByKsoap against
 * webserviceUrl, which the constructor builds, and continues only when checkBackValue accepts the
 * reply. It then parses the JSON text with fastjson and often writes the rows through a DAO
 * helper. The sync methods first ask the server for a row count and then fetch pages until that
 * count is covered. Local queries build raw SQL where, order and limit fragments and hand them to
 * the DAO helpers.
 */
package com.renviza.hdzg.biz;

import android.content.Context;
import android.database.DatabaseUtils;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.renviza.base.BaseService;
import com.renviza.base.GlobalConfig;
import com.renviza.greendao.BuddhaChant;
import com.renviza.greendao.BuddhaChantCollection;
import com.renviza.greendao.BuddhaChantCollectionDao;
import com.renviza.greendao.BuddhaChantDao;
import com.renviza.greendao.LiveBroadcast;
import com.renviza.greendao.RecommendFile;
import com.renviza.hdzg.R;
import com.renviza.hdzg.dao.BuddhaChantAlbumDaoHelper;
import com.renviza.hdzg.dao.BuddhaChantCollectionDaoHelper;
import com.renviza.hdzg.dao.BuddhaChantDaoHelper;
import com.renviza.hdzg.dao.EXDownLoadInfoDaoHelper;
import com.renviza.hdzg.dao.LiveBroadcastHelper;
import com.renviza.hdzg.dao.RecommendFileDaoHelper;
import com.renviza.hdzg.model.SearchResult;
import com.renviza.hdzg.util.DownInfoHelper;
import com.renviza.hdzg.util.EXDateHelper;
import com.renviza.hdzg.util.EXStringHelper;
import com.renviza.hdzg.util.FileHelper;
import com.renviza.kdmsp.tool.LogHelper;
import com.renviza.kdmsp.tool.NetWorkHelper;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BuddhaChantService extends BaseService {
    /**
     * Album-level helper; its only use here is to store how many chant rows an album holds after a
     * page is downloaded.
     */
    private BuddhaChantAlbumDaoHelper mBuddhaChantSpecialDaoHelper;
    private BuddhaChantDaoHelper mBuddhaChantDaoHelper;
    private RecommendFileDaoHelper mRecommendFileDaoHelper;
    private BuddhaChantCollectionDaoHelper mBuddhaChantCollectionDaoHelper;
    private LiveBroadcastHelper mLiveBroadcastHelper;
    private EXDownLoadInfoDaoHelper mEXDownLoadInfoDaoHelper;


    /**
     * Endpoint shared by every remote call in this class. It is empty until the constructor
     * resolves it from the string resource, so remote methods depend on construction having
     * finished.
     */
    private String webserviceUrl ="";
    private Context mContext;

    /**
     * Every DAO helper is created once from the same context and reused by all methods, and the
     * getters below hand out these shared instances.
     */
    public BuddhaChantService(Context context) {
        super(context);
        mContext = context;
        mBuddhaChantSpecialDaoHelper = new BuddhaChantAlbumDaoHelper(context);
        mBuddhaChantDaoHelper = new BuddhaChantDaoHelper(context);
        mRecommendFileDaoHelper = new RecommendFileDaoHelper(context);
        mBuddhaChantCollectionDaoHelper = new BuddhaChantCollectionDaoHelper(context);
        mLiveBroadcastHelper  = new LiveBroadcastHelper(context);
        mEXDownLoadInfoDaoHelper = new EXDownLoadInfoDaoHelper(context);
        // The interface path comes from a resource and is turned into a full URL by
        // EXStringHelper, so changing the endpoint means changing that resource.
        webserviceUrl = EXStringHelper.getWebServiceUrl(mContext, mContext.getString(R.string.web_service_interface_2));
    }
    public BuddhaChantDaoHelper getBuddhaChantDaoHelper() {
        return mBuddhaChantDaoHelper;
    }
    public RecommendFileDaoHelper getRecommendFileDaoHelper() {
        return mRecommendFileDaoHelper;
    }
    public BuddhaChantCollectionDaoHelper getBuddhaChantCollectionDaoHelper() {
        return mBuddhaChantCollectionDaoHelper;
    }
    public LiveBroadcastHelper getLiveBroadcastHelper() {
        return mLiveBroadcastHelper;
    }
    public EXDownLoadInfoDaoHelper getEXDownLoadInfoDaoHelperr() {
        return mEXDownLoadInfoDaoHelper;
    }
    /**
     * Asks the server how many chant rows of a special type changed since the newest update time
     * stored locally for that type. It returns 0 when the reply is rejected or not numeric, or
     * when any exception is thrown, because the catch block swallows it.
     */
    public int getUpdateChantCountByType( final int specialType){
        int result = 0;
        try{
            // Local last update time for this type becomes the lower bound of the server-side
            // count, so only newer rows are counted.
            long t = getLastUpdateTimeBySpecialType(specialType);
            HashMap<String, Object> properties = new HashMap<>();
            properties.put("specialType", specialType);
            // The time goes over the wire as a date string, not as raw milliseconds.
            properties.put("updateTime", EXDateHelper.GetDateStringFromLongMillisecond(t));
            String methodName =  mContext.getString(R.string.method_get_song_count_by_type);
            String strBack = NetWorkHelper.getWSDataByKsoap(webserviceUrl, "http://tempuri.org/", methodName, properties);
            if (checkBackValue(strBack, true)) {
                result = Integer.valueOf(strBack);
            }
        }catch (Exception e){
        }
        return result;
    }
    /**
     * Counts server rows for one album changed since updateTime; passing 0 asks for every row of
     * the album. Failures of any kind give 0.
     */
    public int getBuddhaChantUpdateCountFromServer(long updateTime, int specialId){
        int result = 0;
        try{
            HashMap<String, Object> properties = new HashMap<>();
            properties.put("specialId", specialId);
            // Map keys become SOAP parameter names, so the exact spelling, including the
            // lower-case updatetime here, is what the service receives.
            properties.put("updatetime", EXDateHelper.GetDateStringFromLongMillisecond(updateTime));
            String methodName =  mContext.getString(R.string.method_get_song_count);
            String strBack = NetWorkHelper.getWSDataByKsoap(webserviceUrl, "http://tempuri.org/", methodName, properties);
            if (checkBackValue(strBack, true)) {
                result = Integer.valueOf(strBack);
            }
        }catch (Exception e){
        }
        return result;
    }
    /**
     * Fully reloads one album: it counts every server row using time 0, wipes the local rows for
     * that album, then downloads page by page while posting progress to the optional handler. It
     * returns the server count. When the count is 0 or the count request fails, nothing is deleted
     * and nothing is sent to the handler.
     */
    public int downBuddhaChantList(int specialId, int specialType, Handler handler){
        int count = getBuddhaChantUpdateCountFromServer(0,specialId);
        if (count > 0) {
            // Deletion happens only after a positive count, so an offline or empty reply leaves
            // the existing local rows in place.
            mBuddhaChantDaoHelper.deleteDataBySpecialId(specialId);
            if (handler != null) {
                // 5371: update started
                Message msg = new Message();
                msg.what = 5371;
                handler.sendMessage(msg);
            }
            int pageIndex = 1;
            int pageSize = 200;
            // Ceiling division for the number of pages: count 450 with pageSize 200 gives 450 /
            // 200 = 2, plus one for the remainder 50, so 3 pages.
            int pageCount = count / pageSize;
            if (count % pageSize > 0) {
                pageCount += 1;
            }
            while (pageIndex <= pageCount) {
                // Each page is requested with update time 0, so it returns the album's full
                // content rather than only changes.
                int i = downBuddhaChantListPaged(pageSize, pageIndex, specialId, specialType, 0);
                if (handler != null) {
                    // 5370: update progress
                    Message msg = new Message();
                    msg.what = 5370;
                    Bundle bundle = new Bundle();
                    // Progress counts full earlier pages plus what this page returned. On page 3
                    // of 450 rows returning 50, the tip ends in 200*2+50 = 450, giving "450/450".
                    // A failed page returns 0, so the shown number can fall short of the count.
                    String strTip =  mContext.getString(R.string.update_data_list_tip)+(pageSize*(pageIndex-1)+i)+"/"+count;
                    bundle.putString(GlobalConfig.getKeyMsgText(), strTip);
                    msg.setData(bundle);
                    handler.sendMessage(msg);
                }
                pageIndex += 1;
            }
        }
        return count;

    }
    /**
     * Fetches one page of an album's chant rows, marks each row's local download state from files
     * already on disk, then stores the page. It refreshes the album's file count and returns the
     * number of rows the server sent. Exceptions are logged, not thrown.
     */
    public int downBuddhaChantListPaged(int pageSize, int pageIndex, int specialId,int specialType, long updateTime){
        int result = 0;
        try{
            HashMap<String, Object> properties = new HashMap<>();
            properties.put("pageSize", pageSize);
            properties.put("pageIndex", pageIndex);
            properties.put("updateTime", EXDateHelper.GetDateStringFromLongMillisecond(updateTime));
            properties.put("specialId", specialId);
            String methodName =  mContext.getString(R.string.method_get_song_list);
            String strBack = NetWorkHelper.getWSDataByKsoap(webserviceUrl, "http://tempuri.org/", methodName, properties);
            if (checkBackValue(strBack,true)) {
                List<BuddhaChant> list = JSON.parseArray(strBack, BuddhaChant.class);
                if(list != null){
                    int count = list.size();
                    // The result is set before the rows are stored, so a failure while storing
                    // still returns the parsed page size.
                    result = count;
                    if (count > 0) {
                        LogHelper.customLogging("下载到的条数："+count);
                        List<BuddhaChant> mainList = new ArrayList<>();
                        for (BuddhaChant obj:list) {
                            // The server rows do not carry the caller's special type, so it is
                            // stamped onto each entity before saving.
                            obj.setSpecialType(specialType);
                            File fl = null;
                            int fileType = obj.getFileType();
                            // fileType 0 has a main file in media folder 0 and a separate test
                            // file in folder 1. fileType 1 keeps its main file in folder 1 under a
                            // name derived from the download URL. Any other value leaves fl null,
                            // so the row is saved without a completed flag.
                            switch (fileType) {
                                case 0:
                                    fl = new File(FileHelper.getMediaFileAbsolutelyName(mContext, 0, obj.getChantFile()));
                                    File flTset = new File(FileHelper.getMediaFileAbsolutelyName(mContext, 1, DownInfoHelper.downUrlModelType(mContext,obj.getTestFile())));
                                    // A file counts as downloaded only when it exists and is
                                    // non-empty, so a zero-length partial file does not set the
                                    // flag.
                                    if (flTset.exists() && flTset.length() > 0 ){//是否已下载
                                        obj.setIsDownTestCompeleted(true);
                                    }
                                    break;
                                case 1:
                                    fl = new File(FileHelper.getMediaFileAbsolutelyName(mContext, 1, DownInfoHelper.downUrlModelType(mContext,obj.getChantFile())));
                                    break;
                            }
                            if (fl != null && fl.exists() && fl.length() > 0 ){//是否已下载
                                obj.setIsDownCompeleted(true);
                            }
                            mainList.add(obj);
                        }
                        // The parsed list is emptied once every entity has been copied into
                        // mainList.
                        list.clear();
                        mBuddhaChantDaoHelper.insertOrUpdateBuddhaChantList(mainList);

                        // The album's file count is recounted from the table after the insert, so
                        // it reflects rows kept from earlier pages too. A count of 0 leaves the
                        // album's stored value unchanged.
                        int fileCount = mBuddhaChantDaoHelper.getCountByStr(specialId);
                        if(fileCount > 0)
                            mBuddhaChantSpecialDaoHelper.setFileCount(specialId, fileCount);
                    }
                }

            }
        }catch (Exception e){
            String msg = e.toString();
            LogHelper.errorLogging(msg);
        }
        return result;
    }
    /**
     * Returns the server's description text for one chant as received, or an empty string when the
     * reply is rejected or an exception occurs.
     */
    public String getBuddhaChantDes(int id, long updateTime ){
        String result = "";
        try{
            HashMap<String, Object> properties = new HashMap<>();
            properties.put("chantsId", id);
            properties.put("updatetime", EXDateHelper.GetDateStringFromLongMillisecond(updateTime));
            String methodName =  mContext.getString(R.string.method_get_song_des);
            String strBack = NetWorkHelper.getWSDataByKsoap(webserviceUrl, "http://tempuri.org/", methodName, properties);
            if (checkBackValue(strBack, true)) {
                result = strBack;
            }
        }catch (Exception e){
        }
        return result;
    }

    /**
     * Downloads a single chant by id, sets its downloaded flags from files on disk with the same
     * fileType rules as the paged download, and stores it. It returns the parsed entity, or null
     * on any failure.
     */
    public BuddhaChant getBuddhaChantOne(int id) {
        BuddhaChant entity = null;
        File flTset =  null;
        try{
            HashMap<String, Object> properties = new HashMap<>();
            properties.put("id", id);
            String methodName =  mContext.getString(R.string.method_get_chant_one);
            String strBack = NetWorkHelper.getWSDataByKsoap(webserviceUrl, "http://tempuri.org/", methodName, properties);
            if (checkBackValue(strBack, true)) {
                if (checkBackValue(strBack, true)) {
                    entity = JSON.parseObject(strBack, BuddhaChant.class);
                    if (entity != null) {
                        int fileType = entity.getFileType();
                        File fl = null;
                        switch (fileType) {
                            case 0:
                                fl = new File(FileHelper.getMediaFileAbsolutelyName(mContext, 0, entity.getChantFile()));
                                flTset = new File(FileHelper.getMediaFileAbsolutelyName(mContext, 1, DownInfoHelper.downUrlModelType(mContext,entity.getTestFile())));
                                if (flTset.exists() && flTset.length() > 0 ){//是否已下载
                                    entity.setIsDownTestCompeleted(true);
                                }
                                break;
                            case 1:
                                fl = new File(FileHelper.getMediaFileAbsolutelyName(mContext, 1, DownInfoHelper.downUrlModelType(mContext,entity.getChantFile())));
                                break;
                        }
                        if (fl != null && fl.exists() && fl.length() > 0 ){//是否已下载
                            entity.setIsDownCompeleted(true);
                        }
                        // The stored copy is saved with update time 0 whatever the server sent.
                        entity.setUpdateTime(0L);
                        mBuddhaChantDaoHelper.insertOrUpdate(entity);
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return entity;
    }

    /**
     * Reads local chant rows in which SpecialId equals the first argument and SpecialId2 equals
     * the second, both compared by exact value. It adds no LIMIT clause, so every matching row is
     * returned. When isShowNotDown is false, only rows whose main file is downloaded remain.
     */
    public List<BuddhaChant> getEntityListPaged(int pageIndex,int pageSize,boolean isShowNotDown, boolean isSortOld){
        StringBuilder return_str = new StringBuilder(" where  ");
        return_str.append(BuddhaChantDao.Properties.SpecialId.columnName + " = " + pageIndex);
        return_str.append(" AND ");
        return_str.append(BuddhaChantDao.Properties.SpecialId2.columnName + " = " + pageSize);
        if (!isShowNotDown) {
            return_str.append(" AND ");
            return_str.append(BuddhaChantDao.Properties.IsDownCompeleted.columnName + " = 1 " );
        }
        return_str.append(" AND ");
        return_str.append(BuddhaChantDao.Properties.IsDeleted.columnName + " = 0 ");
        return_str.append(" ORDER BY ");
        return_str.append(getBuddhaChantSort(isSortOld));
        return  mBuddhaChantDaoHelper.getEntityList(return_str.toString());
    }
    /**
     * Builds only the column list for ORDER BY, without the keyword. isSortOld true sorts SortNum
     * ascending with newest publish time first among equal SortNum values; false reverses both
     * directions.
     */
    public String getBuddhaChantSort(boolean isSortOld){
        StringBuilder buff = new StringBuilder();

        if (isSortOld) {
            buff.append(BuddhaChantDao.Properties.SortNum.columnName + " ASC " + " , ");
            buff.append(BuddhaChantDao.Properties.PublishTime.columnName + " DESC " );
        } else {
            buff.append(BuddhaChantDao.Properties.SortNum.columnName + " DESC " + " , ");
            buff.append(BuddhaChantDao.Properties.PublishTime.columnName + " ASC " );
        }
        return buff.toString();
    }
    /**
     * Lists rows that belong to specialId through either special column and are not deleted.
     * pageIndex is used as the SQL LIMIT offset, not as a page number, so pageIndex 20 with
     * pageSize 20 returns rows 21 to 40 of the sorted result.
     */
    public List<BuddhaChant> getSortEntityListPaged(int specialId, int pageIndex, int pageSize, boolean isSortOld){
        String colSpecialId = BuddhaChantDao.Properties.SpecialId.columnName;
        String colSpecialId2 = BuddhaChantDao.Properties.SpecialId2.columnName;
        String colIsDeleted = BuddhaChantDao.Properties.IsDeleted.columnName;
        String colOrder = getBuddhaChantSort(isSortOld);
        StringBuilder return_str = new StringBuilder(" where ( ").append( colSpecialId ).append(" = ").append(specialId);
        return_str.append(" OR ").append(colSpecialId2).append(" = ").append(specialId);
        return_str.append(" ) and ").append( colIsDeleted).append(" = 0 ").append(" ORDER BY ").append(colOrder);
        return_str.append(" LIMIT ").append(pageIndex).append(",").append(pageSize);
        return  mBuddhaChantDaoHelper.getEntityList(return_str.toString());
    }
    /**
     * Returns every non-deleted row whose SpecialId2 equals sectId, with no LIMIT clause. The
     * order, SortNum ascending then PublishTime descending, matches getBuddhaChantSort(true).
     */
    public List<BuddhaChant> getCxkEntityListPaged(int sectId){
        String colSectId = BuddhaChantDao.Properties.SpecialId2.columnName;
        String colIsDeleted = BuddhaChantDao.Properties.IsDeleted.columnName;
        String colSortNum = BuddhaChantDao.Properties.SortNum.columnName;
        String colPublishTime = BuddhaChantDao.Properties.PublishTime.columnName;
        StringBuilder return_str = new StringBuilder(" where ");
        return_str.append( colSectId ).append(" = ").append(sectId);
        return_str.append("  and ").append( colIsDeleted).append(" = 0 ");
        return_str.append(" ORDER BY ").append(colSortNum).append(" ASC , ");
        return_str.append( colPublishTime ).append(" DESC ");
        return mBuddhaChantDaoHelper.getEntityList(return_str.toString());
    }
    /**
     * Gives the same ordering as getBuddhaChantSort(true) but includes the ORDER BY keyword, so
     * its result can be appended directly to a where clause.
     */
    private String getOrderWhereStr(){
        StringBuilder order_str = new StringBuilder(" ORDER BY ");
        order_str.append(BuddhaChantDao.Properties.SortNum.columnName).append(" ASC , ");
        order_str.append(BuddhaChantDao.Properties.PublishTime.columnName).append(" DESC ");
        return order_str.toString();
    }
    /**
     * Downloaded, non-deleted chants filtered by special type, using pageIndex as the LIMIT offset
     * in the same way as the other paged queries.
     */
    public List<BuddhaChant> getBuddhaChantDownedListPaged(int specialType, int pageIndex ,int pageSize){
        return  mBuddhaChantDaoHelper.getBuddhaChantList(getWhereStrDowned(specialType, pageIndex,pageSize));
    }
    /**
     * Same filter and order as the paged variant, but returns every matching row.
     */
    public List<BuddhaChant> getBuddhaChantDownedListAll(int specialType){
        return  mBuddhaChantDaoHelper.getBuddhaChantList(getWhereStrDowned(specialType));
    }

    private String getWhereStrDowned(int specialType, int pageIndex ,int pageSize){
        StringBuilder return_str = new StringBuilder(" where ");
        // Special type 1 also matches stored type 3, and type 2 matches only itself. Any other
        // value adds no type condition, so downloaded rows of all types are listed. Each branch
        // ends with "and" so the IsDeleted condition that follows joins correctly.
        switch (specialType){
            case 1:
                return_str.append(" ( ");
                return_str.append(BuddhaChantDao.Properties.SpecialType.columnName).append(" = ").append(1);
                return_str.append(" OR ");
                return_str.append(BuddhaChantDao.Properties.SpecialType.columnName).append(" = ").append(3);
                return_str.append(" ) and ");
                break;
            case 2:
                return_str.append(BuddhaChantDao.Properties.SpecialType.columnName).append(" = ").append(2);
                return_str.append(" and ");
                break;
        }
        // Only rows that are not deleted and whose main file is marked downloaded are listed.
        return_str.append(BuddhaChantDao.Properties.IsDeleted.columnName).append(" = 0 ");
        return_str.append(" and ");
        return_str.append(BuddhaChantDao.Properties.IsDownCompeleted.columnName).append(" = 1 ");
        return_str.append(getOrderWhereStrDowned());
        return_str.append(" LIMIT ").append(pageIndex).append(",").append(pageSize);
        return return_str.toString();
    }
    /**
     * Identical to the three-argument builder except that no LIMIT clause is appended.
     */
    private String getWhereStrDowned(int specialType){
        StringBuilder return_str = new StringBuilder(" where ");
        switch (specialType){
            case 1:
                return_str.append(" ( ");
                return_str.append(BuddhaChantDao.Properties.SpecialType.columnName).append(" = ").append(1);
                return_str.append(" OR ");
                return_str.append(BuddhaChantDao.Properties.SpecialType.columnName).append(" = ").append(3);
                return_str.append(" ) and ");
                break;
            case 2:
                return_str.append(BuddhaChantDao.Properties.SpecialType.columnName).append(" = ").append(2);
                return_str.append(" and ");
                break;
        }
        return_str.append(BuddhaChantDao.Properties.IsDeleted.columnName).append(" = 0 ");
        return_str.append(" and ");
        return_str.append(BuddhaChantDao.Properties.IsDownCompeleted.columnName).append(" = 1 ");
        return_str.append(getOrderWhereStrDowned());
        return return_str.toString();
    }
    /**
     * Rows pinned for the downloaded list come first, by newest pin time. SortNum and PublishTime
     * ascending follow, and SpecialId, update time and id settle the remaining ties, so equal rows
     * keep a stable order.
     */
    private String getOrderWhereStrDowned(){
        StringBuilder order_str = new StringBuilder(" ORDER BY ");
        order_str.append(BuddhaChantDao.Properties.SetTopTimeDowned.columnName).append(" DESC , ");
        order_str.append(BuddhaChantDao.Properties.SortNum.columnName).append(" ASC , ");
        order_str.append(BuddhaChantDao.Properties.PublishTime.columnName).append(" ASC , ");
        order_str.append(BuddhaChantDao.Properties.SpecialId.columnName).append(" DESC , ");
        order_str.append(BuddhaChantDao.Properties.UpdateTime.columnName).append(" DESC , ");
        order_str.append(BuddhaChantDao.Properties.Id.columnName).append(" ASC ");
        return order_str.toString();
    }
    /**
     * A negative specialId drops both special filters, so specialId2 is ignored as well and rows
     * from every album are listed. Rows are always sorted as getBuddhaChantSort(true).
     */
    public List<BuddhaChant> getBuddhaChantList(int specialId, int specialId2, boolean isShowNotDown){
        // The constant condition "1 = 1" lets each optional clause begin with "and" whichever
        // clauses are added.
        StringBuilder return_str = new StringBuilder(" where 1 = 1 ");
        if(specialId >= 0){
            return_str.append(" and ");
            return_str.append(BuddhaChantDao.Properties.SpecialId.columnName + " = " + specialId);
            return_str.append(" AND ");
            return_str.append(BuddhaChantDao.Properties.SpecialId2.columnName + " = " + specialId2);
        }
        if (!isShowNotDown) {
            return_str.append(" and ");
            return_str.append(BuddhaChantDao.Properties.IsDownCompeleted.columnName + " = 1 " );
        }
        return_str.append(" and ");
        return_str.append(BuddhaChantDao.Properties.IsDeleted.columnName + " = 0 ");
        return_str.append(" ORDER BY ");
        return_str.append(getBuddhaChantSort(true));
        return  mBuddhaChantDaoHelper.getBuddhaChantList(return_str.toString());
    }
    /**
     * Lists non-deleted rows of one album, or of all albums when specialId is negative. Pinned
     * rows come first, then higher SortNum and earlier publish time.
     */
    public List<BuddhaChant> getBuddhaChantVideoList(int specialId){
        StringBuilder return_str = new StringBuilder(" where 1 = 1 ");
        if(specialId >= 0){
            return_str.append(" and ");
            return_str.append(BuddhaChantDao.Properties.SpecialId.columnName + " = " + specialId);
        }
        return_str.append(" and ");
        return_str.append(BuddhaChantDao.Properties.IsDeleted.columnName + " = 0 ");
        return_str.append(" ORDER BY ");
        return_str.append(BuddhaChantDao.Properties.SetTopTime.columnName).append(" DESC , ");
        return_str.append(BuddhaChantDao.Properties.SortNum.columnName).append(" DESC , ");
        return_str.append(BuddhaChantDao.Properties.PublishTime.columnName).append(" ASC , ");
        return_str.append(BuddhaChantDao.Properties.UpdateTime.columnName).append(" DESC , ");
        return_str.append(BuddhaChantDao.Properties.Id.columnName).append(" ASC ");
        return  mBuddhaChantDaoHelper.getBuddhaChantList(return_str.toString());
    }


    /**
     * The argument is appended unchanged after " where ", so callers pass a bare condition,
     * optionally followed by ORDER BY or LIMIT text.
     */
    public List<BuddhaChant> getBuddhaChantListBystr(String str){
        return  mBuddhaChantDaoHelper.getBuddhaChantList(" where "+str);
    }


    /**
     * Looks a chant up by id among non-deleted local rows and returns the first match, or null
     * when the row is missing or marked deleted.
     */
    public BuddhaChant getBuddhaChant(int id){
        BuddhaChant entity = null;
        String str_1 = BuddhaChantDao.Properties.IsDeleted.columnName + " = 0 and ";
        String key = str_1 + BuddhaChantDao.Properties.Id.columnName + " = " + id;
        List<BuddhaChant> list = getBuddhaChantListBystr(key);
        if(list != null && list.size() > 0 )
            entity = list.get(0);
        return entity;
    }
    public long getLastUpdateTimeBySpecialId(int specialId){
        return  mBuddhaChantDaoHelper.getLastUpdateTime(specialId);
    }
    public long getLastUpdateTimeBySpecialType(int specialType){
        return  mBuddhaChantDaoHelper.getLastUpdateTimeByType(specialType);
    }
    /**
     * Stores the given entity through the DAO helper's insertOrUpdate, so an entity with an
     * existing key is written back over the stored row.
     */
    public void insertObj(BuddhaChant obj){
        mBuddhaChantDaoHelper.insertOrUpdate(obj);
    }
    /**
     * Records that a download finished. fileType 0 marks the main file. fileType 1 marks the test
     * file for entries of file type 0, or the main file for entries of file type 1, and also saves
     * download info with the completed size. Any other fileType writes the entity back unchanged.
     * When no row has this id, nothing happens.
     */
    public void setInfoIsDownCompleted(int id, int fileType, int compeleteSize) {
        BuddhaChant entity = mBuddhaChantDaoHelper.getEntity(id);
        if (entity != null) {
            switch (fileType) {
                case 0:
                    entity.setIsDownCompeleted(true);
                    break;
                case 1:
                    int fType = entity.getFileType();
                    switch (fType) {
                        case 0:
                            entity.setIsDownTestCompeleted(true);
                            break;
                        case 1:
                            entity.setIsDownCompeleted(true);
                            break;
                    }
                    // Only the fileType 1 branch records completed size, so finishing a fileType 0
                    // download leaves the download-info table untouched.
                    mEXDownLoadInfoDaoHelper.saveDownInfo(id, fileType, compeleteSize);
                    break;
            }
            mBuddhaChantDaoHelper.insertOrUpdate(entity);
        }
    }
    /**
     * Flips the deleted flag on the current user's local collection entry for this file and type.
     * The user id comes from GlobalConfig, so this only affects the signed-in member's collection.
     * No row means no change.
     */
    public void updateCollectSate(int fileId, int type , boolean isDeleted){
        BuddhaChantCollection entity = mBuddhaChantCollectionDaoHelper.getEntityByFileId(fileId, type, GlobalConfig.getUserId());
        if (entity != null) {
            entity.setIsDeleted(isDeleted);
            mBuddhaChantCollectionDaoHelper.insertOrUpdate(entity);
        }
    }
    /**
     * Runs a server-side search and returns the parsed results. For types 2 and 3, names and
     * descriptions go through EXStringHelper.replaceRed with the raw search text before a new list
     * is returned. Any other type returns the parsed list as is. A rejected reply returns the
     * initial empty list, while an exception returns whatever result already holds.
     */
    public List<SearchResult> getSearchResults(int type, String str){
        List<SearchResult> result = new ArrayList<>();
        try {
            HashMap<String, Object> properties = new HashMap<>();
            properties.put("type", type);
            // The search text is URL-encoded as UTF-8 before being sent, while replaceRed below
            // receives the unencoded text.
            properties.put("searchStr", URLEncoder.encode(str, "UTF-8"));
            properties.put("versionCode", GlobalConfig.getVersionCode());
            properties.put("platform", 1);
            String methodName =  mContext.getString(R.string.method_get_comm_search_results);
            String strBack = NetWorkHelper.getWSDataByKsoap(webserviceUrl, "http://tempuri.org/", methodName, properties);
            if (checkBackValue(strBack, true)) {
                result = JSON.parseArray(strBack, SearchResult.class);
                if ((type == 2 || type == 3) && result != null) {
                    List<SearchResult> re2 = new ArrayList<>();
                    for (SearchResult s :result) {
                        s.setName(EXStringHelper.replaceRed(s.getName(), str));
                        s.setDes(EXStringHelper.replaceRed(s.getDes(), str));
                        re2.add(s);
                    }
                    return re2;
                }
            }
        }catch (Exception e){
            LogHelper.errorLogging(e.toString());
        }
        return result;
    }
    /**
     * Asks the server about a collection entry for this member, type and file and returns the
     * parsed number. A rejected reply gives 0. -1 is kept only when an exception is thrown,
     * including a non-numeric reply, so callers can tell a failed call from a rejected reply.
     */
    public int checkBuddhaChantCollection( int userId, int type,int fileId){
        int result = -1;
        try {
            HashMap<String, Object> properties = new HashMap<>();
            properties.put("memberId", userId);
            properties.put("type", type);
            properties.put("fileId", fileId);
            String methodName =  mContext.getString(R.string.method_check_buddha_chant_collection);
            String strBack = NetWorkHelper.getWSDataByKsoap(webserviceUrl, "http://tempuri.org/", methodName, properties);
            if (checkBackValue(strBack, true)) {
                result = Integer.valueOf(strBack);
            }else {
                result = 0;
            }
        }catch (Exception e){
        }
        return result;
    }
    /**
     * Adds a collection entry on the server and returns the parsed reply, or 0 when the reply is
     * rejected or the call fails.
     */
    public int addCollection(int type, int fileId, int userId){
        int result = 0;
        try {
            HashMap<String, Object> properties = new HashMap<>();
            properties.put("type", type);
            properties.put("fileId", fileId);
            properties.put("memberId", userId);
            String methodName =  mContext.getString(R.string.method_add_collection);
            String strBack = NetWorkHelper.getWSDataByKsoap(webserviceUrl, "http://tempuri.org/", methodName, properties);
            if (checkBackValue(strBack, true)) {
                result = Integer.valueOf(strBack);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }
    /**
     * Cancels one collection entry on the server by its id. It returns the parsed reply, or 0 on
     * rejection or failure, and does not touch the local table.
     */
    public int cancelCollection(int id){
        int result = 0;
        try {
            HashMap<String, Object> properties = new HashMap<>();
            properties.put("id", id);
            String methodName =  mContext.getString(R.string.method_cancel_collection);
            String strBack  = NetWorkHelper.getWSDataByKsoap(webserviceUrl, "http://tempuri.org/", methodName, properties);
            if (checkBackValue(strBack, true)) {
                result = Integer.parseInt(strBack);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }
    /**
     * Cancels every collection entry of a member on the server. It returns the parsed reply, or 0,
     * and leaves local rows as they are.
     */
    public int cancelAllCollection(int userId){
        int result = 0;
        try {
            HashMap<String, Object> properties = new HashMap<>();
            properties.put("memberId", userId);
            String methodName =  mContext.getString(R.string.method_cancel_all_collection);
            String strBack  = NetWorkHelper.getWSDataByKsoap(webserviceUrl, "http://tempuri.org/", methodName, properties);
            if (checkBackValue(strBack, true)) {
                result = Integer.parseInt(strBack);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }
    /**
     * Counts server collection rows of this type and member changed since updateTime, returning 0
     * on any failure.
     */
    public int getCollectionUpdateCount( int type, int userId,long updateTime){
        int result = 0;
        try{
            HashMap<String, Object> properties = new HashMap<>();
            properties.put("type", type);
            properties.put("memberId", userId);
            properties.put("updateTime", EXDateHelper.GetDateStringFromLongMillisecond(updateTime));
            String methodName =  mContext.getString(R.string.method_get_buddha_chant_collection_count);
            String strBack = NetWorkHelper.getWSDataByKsoap(webserviceUrl, "http://tempuri.org/", methodName, properties);
            if (checkBackValue(strBack, true)) {
                result = Integer.valueOf(strBack);
            }
        }catch (Exception e){
        }
        return result;
    }
    /**
     * Pulls a member's collection changes incrementally since the newest locally stored update
     * time, in pages of 100. The value returned is the row count of the last page fetched, not a
     * total: 250 changes give pages of 100, 100 and 50, so it returns 50.
     */
    public int downCollectionList(int type, int userId){
        // The same updateTime is used for the count and for every page, so pages are taken from
        // one fixed change set.
        long updateTime = mBuddhaChantCollectionDaoHelper.getLastUpdateTime(type, userId);
        int count = getCollectionUpdateCount(type, userId,updateTime);
        int result = 0;
        if (count > 0) {
            int pageIndex = 1;
            int pageSize = 100;
            int pageCount = count / pageSize;
            if (count % pageSize > 0) {
                pageCount += 1;
            }
            while (pageIndex <= pageCount) {
                result = downCollectionListPaged(type, pageSize,pageIndex,updateTime,userId);
                pageIndex += 1;
            }
        }
        return result;
    }
    /**
     * Fetches one page of collection rows and upserts it without deleting anything, so rows
     * removed on the server stay until their own update marks them. Unlike the other fetches here,
     * it passes false as checkBackValue's second argument. It returns the page size, or 0 on
     * failure.
     */
    public int downCollectionListPaged(int type, int pageSize, int pageIndex, long updateTime, int userId){
        int result = 0;
        try{
            HashMap<String, Object> properties = new HashMap<>();
            properties.put("type", type);
            properties.put("pageSize", pageSize);
            properties.put("pageIndex", pageIndex);
            properties.put("updateTime", EXDateHelper.GetDateStringFromLongMillisecond(updateTime));
            properties.put("memberId", userId);
            String methodName =  mContext.getString(R.string.method_get_buddha_chant_collection);
            String strBack = NetWorkHelper.getWSDataByKsoap(webserviceUrl, "http://tempuri.org/", methodName, properties);
            if (checkBackValue(strBack,false)) {
                List<BuddhaChantCollection> list = JSON.parseArray(strBack, BuddhaChantCollection.class);
                if(list != null){
                    int count = list.size();
                    result = count;
                    if (count > 0) {
                        mBuddhaChantCollectionDaoHelper.insertOrUpdateEntityList(list);
                    }
                }
            }
        }catch (Exception e){
            String msg = e.toString();
            LogHelper.errorLogging(msg);
        }
        return result;
    }
    /**
     * Lists the member's non-deleted local collection rows of one type, most recently updated
     * first.
     */
    public List<BuddhaChantCollection> getBuddhaChantCollectionListByStr(int userId, int type){
        String sqlStr = " where ";
        String col_isDeleted = BuddhaChantCollectionDao.Properties.IsDeleted.columnName ;
        String col_memberId = BuddhaChantCollectionDao.Properties.MemberId.columnName ;
        String col_type = BuddhaChantCollectionDao.Properties.Type.columnName ;
        String col_updateTime = BuddhaChantCollectionDao.Properties.UpdateTime.columnName ;

        String return_str = sqlStr +col_isDeleted + " = 0 ";
        return_str = return_str + " and " + col_memberId + " =  " + userId ;
        return_str = return_str + " and " + col_type + " =  " + type ;
        return_str = return_str + " ORDER BY "+col_updateTime+" DESC ";
        return mBuddhaChantCollectionDaoHelper.getEntityListByStr(return_str);
    }
    /**
     * Downloads one page of task chants for a member and returns them parsed but not stored. It
     * returns null when the reply is rejected or the call fails, so callers must null-check.
     */
    public List<BuddhaChant> downTaskBuddhaChantListPaged(int pageSize, int pageIndex, int userId, long updateTime){
        List<BuddhaChant> list = null;
        try{
            HashMap<String, Object> properties = new HashMap<>();
            properties.put("pageSize", pageSize);
            properties.put("pageIndex", pageIndex);
            properties.put("updateTime", EXDateHelper.GetDateStringFromLongMillisecond(updateTime));
            properties.put("memberId", userId);
            String methodName =  mContext.getString(R.string.method_get_buddha_chants_task);
            String strBack = NetWorkHelper.getWSDataByKsoap(webserviceUrl, "http://tempuri.org/", methodName, properties);
            if (checkBackValue(strBack,true)) {
                list = JSON.parseArray(strBack, BuddhaChant.class);
            }
        }catch (Exception e){
            String msg = e.toString();
            LogHelper.errorLogging(msg);
        }
        return list;
    }
    /**
     * Requests recommended files from time 0, so the full list for the type is downloaded and
     * replaces the stored one.
     */
    public int downRecommendFile(int type){
        String updateTime = EXDateHelper.GetDateStringFromLongMillisecond(0L);
        return downRecommendFileList(updateTime,type);
    }
    /**
     * Takes updateTime as an already formatted date string, unlike the count methods above that
     * take milliseconds. It returns 0 on failure.
     */
    public int getRecommendFileCount(String updateTime, int type){
        int result = 0;
        try{
            HashMap<String, Object> properties = new HashMap<>();
            properties.put("type", type);
            properties.put("updateTime", updateTime);
            String methodName =  mContext.getString(R.string.method_get_recommend_file_count_by_type);
            String strBack = NetWorkHelper.getWSDataByKsoap(webserviceUrl, "http://tempuri.org/", methodName, properties);
            if (checkBackValue(strBack,true)) {
                result = Integer.valueOf(strBack);
            }
        }catch (Exception e){
            String msg = e.toString();
            LogHelper.errorLogging(msg);
        }
        return result;
    }
    /**
     * Replaces the stored recommended files of one type with the server's list and returns how
     * many arrived. The delete runs only when the reply holds at least one row, so an empty or
     * failed reply keeps the previous files.
     */
    public int downRecommendFileList(String updateTime, int type){
        int result = 0;
        try{
            HashMap<String, Object> properties = new HashMap<>();
            properties.put("updateTime", updateTime);
            properties.put("type", type);
            properties.put("versionCode", GlobalConfig.getVersionCode());
            String methodName =  mContext.getString(R.string.method_get_recommend_file_by_type);
            String strBack = NetWorkHelper.getWSDataByKsoap(webserviceUrl, "http://tempuri.org/", methodName, properties);
            if (checkBackValue(strBack,true)) {
                List<RecommendFile> list = JSON.parseArray(strBack, RecommendFile.class);
                if(list != null){
                    int count = list.size();
                    result = count;
                    if (count > 0) {
                        mRecommendFileDaoHelper.deleteDataByType(type);
                        mRecommendFileDaoHelper.insertOrUpdateEntityList(list,type);
                    }
                }
            }
        }catch (Exception e){
            String msg = e.toString();
            LogHelper.errorLogging(msg);
        }
        return result;
    }

    /**
     * Finds the stored issue published just before the given entity within the same group,
     * matching the entity's sect id against either special column. It returns the first row of the
     * order below, or null. A null publish time produces "< NULL", which matches no rows in SQL,
     * so null is returned.
     */
    public BuddhaChant getKPLastIssueEntity(BuddhaChant entity) {
        String col_sectId = BuddhaChantDao.Properties.SpecialId.columnName ;
        String col_sectId2 = BuddhaChantDao.Properties.SpecialId2.columnName ;
        String col_isDeleted = BuddhaChantDao.Properties.IsDeleted.columnName ;
        String col_publishId = BuddhaChantDao.Properties.PublishTime.columnName ;
        String col_topTime = BuddhaChantDao.Properties.SetTopTime.columnName ;
        String col_publishTime = BuddhaChantDao.Properties.PublishTime.columnName ;
        String col_updateTime = BuddhaChantDao.Properties.UpdateTime.columnName ;

        String date = entity.getPublishTime();
        int sectid = entity.getSectId();
        StringBuilder return_str = new StringBuilder(" where ( ");
        return_str.append(col_sectId).append(" = ").append(sectid);
        return_str.append(" OR ").append(col_sectId2).append(" = ").append(sectid);
        return_str.append(" ) and ").append(col_isDeleted).append(" = 0 ");
        // sqlEscapeString quotes the date and escapes any quotes inside it, so the publish-time
        // text is placed in the clause as a string literal.
        return_str.append(" and ").append(col_publishId).append(" < ").append(date == null ? "NULL" : DatabaseUtils.sqlEscapeString(date));
        // Pinned rows sort first, then the latest earlier publish time, so among unpinned rows the
        // nearest previous issue is picked.
        return_str.append(" ORDER BY ").append(col_topTime).append(" DESC , ");
        return_str.append( col_publishTime ).append(" DESC , ");
        return_str.append(col_updateTime ).append(" DESC ");
        List<BuddhaChant> list = mBuddhaChantDaoHelper.getEntityList(return_str.toString());
        BuddhaChant result =null;
        if (list != null && list.size() > 0) {
            result = list.get(0);
        }
        return result;
    }

    /**
     * Lists downloaded, non-deleted files, newest update first. fileType 0 covers main files of
     * type 0 entries. fileType 1 covers type 1 main files plus downloaded test files of type 0
     * entries that have a test file. pageIndex is the LIMIT offset.
     */
    public List<BuddhaChant> getDownCompleteListPaged(int fileType, int pageIndex, int pageSize) {
        StringBuilder return_str = new StringBuilder(" where ");
        switch (fileType) {
            case 0:
                return_str.append(BuddhaChantDao.Properties.IsDownCompeleted.columnName + " = 1 ");
                return_str.append(" AND ");
                return_str.append(BuddhaChantDao.Properties.FileType.columnName + " = 0 ");
                break;
            case 1:
                // outer parentheses keep the IsDeleted condition applied to both alternatives
                return_str.append(" ( ( ");
                return_str.append(BuddhaChantDao.Properties.IsDownCompeleted.columnName + " = 1 ");
                return_str.append(" AND ");
                return_str.append(BuddhaChantDao.Properties.FileType.columnName + " = 1 ");
                return_str.append(" ) OR ");
                return_str.append(" ( ");
                return_str.append(BuddhaChantDao.Properties.IsDownTestCompeleted.columnName + " = 1 ");
                return_str.append(" AND ");
                return_str.append(BuddhaChantDao.Properties.FileType.columnName + " = 0 ");
                return_str.append(" AND ");
                return_str.append(BuddhaChantDao.Properties.TestFile.columnName + " is not null ");
                return_str.append(" ) ) ");
                break;
        }
        return_str.append(" AND ");
        // "<> 1" keeps rows whose deleted flag is 0; in SQL a NULL flag fails this comparison and
        // is also excluded.
        return_str.append(BuddhaChantDao.Properties.IsDeleted.columnName + " <> 1 ");
        return_str.append(" ORDER BY ");
        return_str.append(BuddhaChantDao.Properties.UpdateTime.columnName + " DESC ");
        return_str.append(" LIMIT ").append(pageIndex).append(",").append(pageSize);
        return mBuddhaChantDaoHelper.getDownEntityList(return_str.toString());
    }

    /**
     * Counterpart of getDownCompleteListPaged for one album, matched through either special
     * column: it selects files whose downloaded flags are still 0, with the same fileType rules.
     * Every match is returned, with no LIMIT, in getBuddhaChantSort(true) order.
     */
    public List<BuddhaChant> getDownUnCompleteList(int specialId, int fileType) {
        StringBuilder return_str = new StringBuilder(" where ( ");
        return_str.append(BuddhaChantDao.Properties.SpecialId.columnName + " = " + specialId);
        return_str.append(" OR ");
        return_str.append(BuddhaChantDao.Properties.SpecialId2.columnName + " = " + specialId);
        return_str.append(" ) ");
        return_str.append(" AND ");
        switch (fileType) {
            case 0:
                return_str.append(BuddhaChantDao.Properties.IsDownCompeleted.columnName + " = 0 ");
                return_str.append(" AND ");
                return_str.append(BuddhaChantDao.Properties.FileType.columnName + " = 0 ");
                break;
            case 1:
                return_str.append(" ( ( ");
                return_str.append(BuddhaChantDao.Properties.IsDownCompeleted.columnName + " = 0 ");
                return_str.append(" AND ");
                return_str.append(BuddhaChantDao.Properties.FileType.columnName + " = 1 ");
                return_str.append(" ) OR ");
                return_str.append(" ( ");
                return_str.append(BuddhaChantDao.Properties.IsDownTestCompeleted.columnName + " = 0 ");
                return_str.append(" AND ");
                return_str.append(BuddhaChantDao.Properties.FileType.columnName + " = 0 ");
                return_str.append(" AND ");
                return_str.append(BuddhaChantDao.Properties.TestFile.columnName + " is not null ");
                return_str.append(" ) ) ");
                break;
        }
        return_str.append(" AND ");
        return_str.append(BuddhaChantDao.Properties.IsDeleted.columnName + " <> 1 ");
        return_str.append(" ORDER BY ");
        return_str.append(getBuddhaChantSort(true));
        return mBuddhaChantDaoHelper.getDownEntityList(return_str.toString());
    }
    /**
     * Downloads the latest live broadcast list and, when it is non-empty, replaces every stored
     * broadcast in one transactional insert. It returns the number of broadcasts received, and an
     * empty or failed reply keeps the old rows.
     */
    public int getLastLiveBroadcast(){
        int result = 0;
        try{
            HashMap<String, Object> properties = new HashMap<>();
            String methodName =  mContext.getString(R.string.method_get_last_live_broadcast);
            String strBack = NetWorkHelper.getWSDataByKsoap(webserviceUrl, "http://tempuri.org/", methodName, properties);
            if (checkBackValue(strBack,true)) {
                List<LiveBroadcast> list = JSON.parseArray(strBack, LiveBroadcast.class);
                if(list != null){
                    int count = list.size();
                    result = count;
                    if (count > 0) {
                        mLiveBroadcastHelper.deleteAllData();
                        mLiveBroadcastHelper.addDataByTransaction(list);
                    }
                }
            }
        }catch (Exception e){
            String msg = e.toString();
            LogHelper.errorLogging(msg);
        }
        return result;
    }
    /**
     * Fetches recent recommended files with no parameters and returns them without storing them.
     * It returns null when the reply is rejected or an exception occurs.
     */
    public List<RecommendFile> getTop30RecentRecommendFile(){
        List<RecommendFile> list = null;
        try{
            HashMap<String, Object> properties = new HashMap<>();
            String methodName =  mContext.getString(R.string.method_get_top30_recent_recommend_file);
            String strBack = NetWorkHelper.getWSDataByKsoap(webserviceUrl, "http://tempuri.org/", methodName, properties);
            if (checkBackValue(strBack,true)) {
                list = JSON.parseArray(strBack, RecommendFile.class);
            }
        }catch (Exception e){
            String msg = e.toString();
            LogHelper.errorLogging(msg);
        }
        return list;
    }

}
