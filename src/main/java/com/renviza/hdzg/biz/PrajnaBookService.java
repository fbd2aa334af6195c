/*
 * Synchronises book records from a remote SOAP service into the local database, and builds local
 * book queries. The remote calls share one pattern: build a parameter map, call the address
 * resolved in the constructor, and accept the reply through checkBackValue. The reply is then
 * parsed as a bare integer or as a fastjson object or array, and parsed books are stored through
 * the book helper. downBookListByType ties these together: it reads the category's stored update
 * time, asks the server for a count since then and fetches pages of 100. The local list and count
 * queries build SQL text from DAO column names and share one filter built by setOtherCondition.
 */
package com.renviza.hdzg.biz;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.renviza.base.BaseService;
import com.renviza.base.GlobalConfig;
import com.renviza.greendao.PrajnaBook;
import com.renviza.greendao.PrajnaBookDao;
import com.renviza.hdzg.R;
import com.renviza.hdzg.dao.PrajnaBookHelper;
import com.renviza.hdzg.util.EXDateHelper;
import com.renviza.hdzg.util.EXStringHelper;
import com.renviza.kdmsp.tool.LogHelper;
import com.renviza.kdmsp.tool.NetWorkHelper;

import java.util.HashMap;
import java.util.List;

/**
 * 弘法资源书籍本地服务
 *
 */
public class PrajnaBookService extends BaseService {

    /**
     * 弘法资源书籍类处理接口
     */
    private PrajnaBookHelper mPrajnaBookHelper = null;

    /**
     * WebService服务地址
     */
    private String webserviceUrl;

    /**
     * Service对应的Context
     */
    private Context mContext;

    /**
     * 构造函数
     *
     * @param context
     */
    public PrajnaBookService(Context context) {
        super(context);
        mContext = context;
        mPrajnaBookHelper = new PrajnaBookHelper(context);
        // The address is resolved once, and every remote method below reuses it.
        webserviceUrl = EXStringHelper.getWebServiceUrl(mContext, mContext.getString(R.string.web_service_prajnaservice));
    }

    /**
     * 获取弘法资源书籍类处理接口
     *
     * @return 返回弘法资源书籍管理接口类
     */
    public PrajnaBookHelper getPrajnaBookHelper() {
        return mPrajnaBookHelper;
    }

    /**
     * 获取最新书籍的总数量
     *
     * @return 返回最新书籍的总数量
     */
    public int getPrajnaBookLastCount() {
        int nReturn = 0;
        // The newest creation time among the stored books is sent as the update-time parameter,
        // and the number the server returns is passed back.
        long maxUpdateTime = mPrajnaBookHelper.getAllBookLastCreateTime(); // 获取最后一本书籍的创建时间
        try {
            // 定义参数映射
            HashMap<String, Object> params = new HashMap<>();
            params.put("updateTime", EXDateHelper.GetDateStringFromLongMillisecond(maxUpdateTime));// 参数：最后更新时间
            // 定义方法名称
            String methodName = mContext.getString(R.string.method_get_prajna_book_new_count);
            // 调用WebService
            String jsonString = NetWorkHelper.getWSDataByKsoap(webserviceUrl, "http://tempuri.org/", methodName, params);
            // 检查返回结果
            if (checkBackValue(jsonString, true)) {
                nReturn = Integer.valueOf(jsonString);
            }// if
        } catch (Exception e) {
            // Network errors and non-numeric replies both yield 0.
            nReturn = 0;
        }
        return nReturn;
    }

    /**
     * 根据分类获取佛教书籍
     *
     * @param type 分类ID
     * @return 有数据时返回1，否则返回0
     */
    public int downBookListByType(int type) {
        int nReturn = 0;
        // The stored update time for this category is read once, so the count request and every
        // page request send the same value.
        long updateTime = getLastTime(type);
        int count = getPrajnaBookCount(type, updateTime);
        if (count > 0) {
            // This is a ceiling division by 100: 250 books give two full pages plus one of 50, so
            // 3 pages are requested.
            int pageCount = count / 100;
            if (count % 100 > 0) {
                pageCount++;
            }//if
            for (int i = 1; i <= pageCount; i++) {
                getPrajnaBook(100, i, type, updateTime);
            }// for
            // Returns 1 as soon as the server count is positive, even if some page requests stored
            // nothing, because page results are ignored.
            nReturn = 1;
        }// if
        return nReturn;
    }

    /**
     * 根据类型获取书籍总数
     *
     * @param type       分类ID
     * @param updateTime 最后更新时间
     * @return 返回记录总数
     */
    public int getPrajnaBookCount(int type, long updateTime) {
        // 初始化返回结果
        int result = 0;
        try {
            // 定义参数映射
            HashMap<String, Object> params = new HashMap<>();
            params.put("typeId", type);// 分类ID
            // 参数：最后更新时间
            params.put("updateTime", EXDateHelper.GetDateStringFromLongMillisecond(updateTime));
            // 定义方法名称
            String methodName = mContext.getString(R.string.method_get_prajna_book_count);
            // 调用WebService
            String jsonString = NetWorkHelper.getWSDataByKsoap(webserviceUrl, "http://tempuri.org/", methodName, params);
            // 检查返回结果
            if (checkBackValue(jsonString, true)) {
                // The reply body must be a bare integer; otherwise Integer.valueOf throws and the
                // catch returns 0.
                result = Integer.valueOf(jsonString);
            }
        } catch (Exception e) {
            result = 0;
        }
        return result;
    }

    /**
     * 获取数据
     *
     * @param pageSize   一页显示多少数据
     * @param pageIndex  当前页码
     * @param type       分类ID
     * @param updateTime 最后更新时间
     * @return 返回数据量
     */
    public int getPrajnaBook(int pageSize, int pageIndex, int type, long updateTime) {
        // 初始化返回结果
        int result = 0;
        try {
            // 定义参数映射
            HashMap<String, Object> params = new HashMap<>();
            params.put("pageSize", pageSize);// 每次获取多少条记录
            params.put("pageIndex", pageIndex);// 获取第几页
            params.put("typeId", type);// 分类ID
            // Unlike the count call, page requests also send the current user ID from
            // GlobalConfig.
            params.put("memberId", GlobalConfig.getUserId());// 用户ID
            // 参数：最后更新时间
            params.put("updateTime", EXDateHelper.GetDateStringFromLongMillisecond(updateTime));
            // 定义方法名称
            String methodName = mContext.getString(R.string.method_get_prajna_book);
            // 调用WebService
            String jsonString = NetWorkHelper.getWSDataByKsoap(webserviceUrl, "http://tempuri.org/", methodName, params);
            // 检查返回结果
            if (checkBackValue(jsonString, true)) {
                // A non-empty page is stored in one helper transaction, and the result is the
                // number of books parsed from this page.
                List<PrajnaBook> bookList = JSON.parseArray(jsonString, PrajnaBook.class);
                if (bookList != null) {
                    result = bookList.size();
                    if (result > 0) {
                        mPrajnaBookHelper.addDataByTransaction(bookList);
                    }// if
                }// if
            }// if
        } catch (Exception e) {
            // Errors are logged and the current result is returned instead of being propagated, so
            // a page loop keeps going.
            LogHelper.errorLogging(e.toString());
        }
        return result;
    }

    /**
     * 根据类型获取其所有简介信息
     *
     * @param pageSize   一页显示多少数据
     * @param pageIndex  当前页码
     * @param type       分类ID
     * @param updateTime 最后更新时间
     * @return 返回数据量
     */
    public int getPrajnaBookBefore(int pageSize, int pageIndex, int type, long updateTime) {
        // 初始化返回结果
        int result = 0;
        try {
            // 定义参数映射
            HashMap<String, Object> params = new HashMap<>();
            params.put("pageSize", pageSize);// 每次获取多少条记录
            params.put("pageIndex", pageIndex);// 获取第几页
            params.put("typeId", type);// 分类ID
            params.put("memberId", GlobalConfig.getUserId());// 用户ID
            // 参数：最后更新时间
            params.put("updateTime", EXDateHelper.GetDateStringFromLongMillisecond(updateTime));
            // 定义方法名称
            String methodName = mContext.getString(R.string.method_get_prajna_book_before);
            // 调用WebService
            String jsonString = NetWorkHelper.getWSDataByKsoap(webserviceUrl, "http://tempuri.org/", methodName, params);
            // 检查返回结果
            if (checkBackValue(jsonString, true)) {
                // Parameters, parsing and storage are the same as in getPrajnaBook; only the web
                // method name differs, so books from both calls are written through the same
                // helper.
                List<PrajnaBook> bookList = JSON.parseArray(jsonString, PrajnaBook.class);
                if (bookList != null) {
                    result = bookList.size();
                    if (result > 0) {
                        mPrajnaBookHelper.addDataByTransaction(bookList);
                    }// if
                }// if
            }// if
        } catch (Exception e) {
            LogHelper.errorLogging(e.toString());
        }
        return result;
    }

    /**
     * 获取单条数据
     *
     * @param pb_id 书籍ID
     * @return 返回佛教书籍相关信息
     */
    public PrajnaBook getPrajnaBookOne(int pb_id) {
        // 初始化返回结果
        PrajnaBook result = null;
        try {
            // 定义参数映射
            HashMap<String, Object> params = new HashMap<>();
            params.put("id", pb_id);// 书籍ID
            // 定义方法名称
            String methodName = mContext.getString(R.string.method_get_prajna_book_one);
            // 调用WebService
            String jsonString = NetWorkHelper.getWSDataByKsoap(webserviceUrl, "http://tempuri.org/", methodName, params);
            // 检查返回结果
            if (checkBackValue(jsonString, true)) {
                result = JSON.parseObject(jsonString, PrajnaBook.class);
                if (result != null) {
                    // The record is stored with update time 0 before it is returned, so a non-null
                    // result is already saved locally.
                    result.setUpdateTime(0L);
                    mPrajnaBookHelper.addBook(result);
                }// if
            }// if
        } catch (Exception e) {
            LogHelper.errorLogging(e.toString());
        }
        return result;
    }

    /**
     * 根据佛教圣地ID获取佛教圣地的佛教资源信息
     *
     * @param chantSpecialId 佛教圣地ID
     * @return 返回佛教资源信息
     */
    public PrajnaBook getPrajnaBookOneByChantSpecialId(int chantSpecialId) {
        // 初始化返回结果
        PrajnaBook result = null;
        try {
            // 定义参数映射
            HashMap<String, Object> params = new HashMap<>();
            params.put("chantSpecialId", chantSpecialId);// 佛教圣地ID
            // 定义方法名称
            String methodName = mContext.getString(R.string.method_GetPrajnaBookOneByChantSpecialId);
            // 调用WebService
            String jsonString = NetWorkHelper.getWSDataByKsoap(webserviceUrl, "http://tempuri.org/", methodName, params);
            // 检查返回结果
            if (checkBackValue(jsonString, true)) {
                // This follows the same parse-and-save flow as getPrajnaBookOne, but the book is
                // located by the place ID; null means a failure or a rejected reply.
                result = JSON.parseObject(jsonString, PrajnaBook.class);
                if (result != null) {
                    result.setUpdateTime(0L);
                    mPrajnaBookHelper.addBook(result);
                }// if
            }// if
        } catch (Exception e) {
            LogHelper.errorLogging(e.toString());
        }
        return result;
    }

    /**
     * 获取指定分类的最后同步时间
     *
     * @param type 分类ID
     * @return 返回最后同步时间
     */
    public long getLastTime(int type) {
        return mPrajnaBookHelper.getLastUpdateTime(type);
    }

    /**
     * 获取本地数据的数据量
     *
     * @param isWmFay 是否为佛缘
     * @param type    分类
     * @return 返回本地数据的数据量
     */
    public int getLocalDataCount(boolean isWmFay, int type) {
        // 获取条件
        String condition = setOtherCondition(isWmFay, type);
        // 返回本地数据的数据量
        return mPrajnaBookHelper.getDataCount(condition);
    }

    /**
     * 获取指定的列表
     *
     * @param isWmFay        是否为佛缘
     * @param type           分类
     * @param index          开始下标
     * @param count          记录数
     * @param isUpdateQuery  是否为正序
     * @return 返回指定列表
     */
    public List<PrajnaBook> getEntityListPaged(boolean isWmFay, int type,
                                              int index, int count, boolean isUpdateQuery) {
        // The shared filter gets ORDER BY and LIMIT appended and only then " where " put in front.
        // getLocalDataCount passes the same filter to the helper without that prefix, ordering or
        // limit.
        List<PrajnaBook> objReturn = null;
        // 获取条件
        String where = setOtherCondition(isWmFay, type);
        // 获取排序条件
        String orderBy = getBookSort(isUpdateQuery);
        where += " ORDER BY " + orderBy;
        where += " LIMIT " + index + "," + count;
        where = " where " + where;
        // 返回本地数据列表
        objReturn =  mPrajnaBookHelper.getEntityList(where);
        return objReturn;
    }

    /**
     * 获取排序方式
     *
     * @param isQuerySortAsc 是否为正序
     * @return 返回排序方式
     */
    public String getBookSort(boolean isQuerySortAsc) {
        StringBuilder sbReturn = new StringBuilder();
        // True orders by SortNum ascending, with the newest update first on ties; false reverses
        // both keys.
        if (isQuerySortAsc) {
            sbReturn.append(PrajnaBookDao.Properties.SortNum.columnName);
            sbReturn.append(" ASC , ");
            sbReturn.append(PrajnaBookDao.Properties.UpdateTime.columnName);
            sbReturn.append(" DESC ");
        } else {
            sbReturn.append(PrajnaBookDao.Properties.SortNum.columnName);
            sbReturn.append(" DESC , ");
            sbReturn.append(PrajnaBookDao.Properties.UpdateTime.columnName);
            sbReturn.append(" ASC ");
        }// if
        return sbReturn.toString();
    }

    /**
     * 获取本地书籍的最小更新时间
     *
     * @return 返回书籍的最小更新时间
     */
    public long getMinStateTime() {
        return mPrajnaBookHelper.getBookMinUpdateTime();
    }

    /**
     * 设置其它条件
     *
     * @param isWmFay  是否为佛缘
     * @param type     分类
     * @return 返回查询条件
     */
    private String setOtherCondition(boolean isWmFay, int type) {
        StringBuilder condition = new StringBuilder("");
        // Both branches keep only rows whose IsDeleted equals 0. With isWmFay, the category is
        // matched on PrajnaType2. Otherwise rows must have PrajnaType2 null or below 1 and are
        // matched on PrajnaType. For type 3 and false the result is IsDeleted =0 AND ( PrajnaType2
        // is null or PrajnaType2 < 1 ) and PrajnaType = 3, written with the DAO column names.
        if (isWmFay) {
            condition.append(PrajnaBookDao.Properties.IsDeleted.columnName + " =0 ");
            condition.append(" AND ");
            condition.append(PrajnaBookDao.Properties.PrajnaType2.columnName + " = ");
            condition.append(type);
        } else {
            condition.append(PrajnaBookDao.Properties.IsDeleted.columnName + " =0 ");
            condition.append(" AND ( ");
            condition.append(PrajnaBookDao.Properties.PrajnaType2.columnName);
            condition.append(" is null ");
            condition.append(" or ");
            condition.append(PrajnaBookDao.Properties.PrajnaType2.columnName);
            condition.append(" < 1 ");
            condition.append(" ) and ");
            condition.append(PrajnaBookDao.Properties.PrajnaType.columnName + " = ");
            condition.append(type);
        }// if
        return condition.toString();
    }

    /**
     * 获取指定的列表
     *
     * @param beginIndex 开始下标
     * @param count      记录数
     * @return 返回指定列表
     */
    public List<PrajnaBook> getDownCompleteListPaged(int beginIndex, int count) {
        List<PrajnaBook> objReturn = null;
        // Spans all categories and keeps books flagged complete and not marked deleted, newest
        // update first, paged with LIMIT offset,count.
        String strCondition = PrajnaBookDao.Properties.IsDownCompeleted.columnName + " = 1 "
                + " AND " +
                PrajnaBookDao.Properties.IsDeleted.columnName + " <> 1 ";
        strCondition += " ORDER BY " + PrajnaBookDao.Properties.UpdateTime.columnName + " DESC ";
        strCondition += " LIMIT " + beginIndex + "," + count;
        strCondition = " where " + strCondition;
        objReturn = mPrajnaBookHelper.getDownEntityList(strCondition);
        return objReturn;
    }

    /**
     * 向本地数据库中添加书籍
     */
    public void insertObj(PrajnaBook obj){
        // The book is stored through addOrReplaceData, the same call setInfoIsDownCompleted uses
        // to persist the completion flag.
        mPrajnaBookHelper.addOrReplaceData(obj);
    }

    /**
     * 将指定书籍标记为已下载完成
     *
     * @param bookId 书籍ID
     */
    public void setInfoIsDownCompleted(int bookId) {
        PrajnaBook entity = mPrajnaBookHelper.getEntityById(bookId);
        // An unknown ID is ignored. Otherwise the flag is set on the loaded record, and the whole
        // record is written back with addOrReplaceData.
        if (entity == null) {
            return;
        }
        entity.setIsDownCompeleted(true);
        mPrajnaBookHelper.addOrReplaceData(entity);
    }
}
