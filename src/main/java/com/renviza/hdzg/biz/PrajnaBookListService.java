/*
 * Synchronises chapter records between a remote SOAP web service and the local database, and also
 * serves local chapter queries. Each remote method builds a parameter map and calls
 * NetWorkHelper.getWSDataByKsoap against the address resolved in the constructor. When
 * checkBackValue accepts the reply, the method parses it with fastjson and stores the rows through
 * the chapter helper. The download entry points first ask the server for a total, then request
 * pages of 200 starting at page 1, so the count call must come before the page calls. The local
 * query methods either delegate to the helper or build SQL conditions with ORDER BY and LIMIT from
 * the DAO column names.
 */
package com.renviza.hdzg.biz;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.renviza.base.BaseService;
import com.renviza.base.GlobalConfig;
import com.renviza.greendao.PrajnaBook;
import com.renviza.greendao.PrajnaBookList;
import com.renviza.greendao.PrajnaBookListDao;
import com.renviza.hdzg.R;
import com.renviza.hdzg.dao.PrajnaBookHelper;
import com.renviza.hdzg.dao.PrajnaBookListHelper;
import com.renviza.hdzg.util.EXDateHelper;
import com.renviza.hdzg.util.EXStringHelper;
import com.renviza.kdmsp.tool.LogHelper;
import com.renviza.kdmsp.tool.NetWorkHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * PrajnaBookList本地服务
 *
 */
public class PrajnaBookListService extends BaseService {

    /**
     * 弘法资源章节类处理接口
     */
    private PrajnaBookListHelper prajnaBookListHelper = null;
    /**
     * 弘法资源书籍类处理接口
     */
    private PrajnaBookHelper mPrajnaBookHelper = null;

    /**
     * WebService服务地址
     */
    private String webserviceUrl;

    /**
     * Used on every remote call to resolve the web method name, and in progress messages to
     * resolve UI text from resources.
     */
    private Context mContext;

    /**
     * 构造函数
     *
     * @param context
     */
    public PrajnaBookListService(Context context) {
        super(context);
        mContext = context;
        prajnaBookListHelper = new PrajnaBookListHelper(context);
        mPrajnaBookHelper = new PrajnaBookHelper(context);
        // The service address is resolved once from a string resource, and every remote method in
        // this class reuses it, so changing that resource changes the target of all of them.
        webserviceUrl = EXStringHelper
                .getWebServiceUrl(mContext, mContext
                        .getString(R.string.web_service_prajnaservice));
    }

    /**
     * 获取弘法资源章节类处理接口
     *
     * @return
     */
    public PrajnaBookListHelper getPrajnaBookListHelper() {
        // Returns the same helper instance that the download methods write through, so callers
        // read the rows those methods stored.
        return prajnaBookListHelper;
    }

    /**
     * 获取弘法资源书籍类处理接口
     *
     * @return
     */
    public PrajnaBookHelper getPrajnaBookHelper() {
        return mPrajnaBookHelper;
    }

    /**
     * 下载指定书籍的所有章节
     *
     * @param bookId  书籍ID
     * @param handler 消息处理程序
     * @return 返回章节总数
     */
    public int downPrajnaBookListList(int bookId, Handler handler) {
        // 初始化章节总数
        int count = 0;
        // 先获取书籍章节总数
        count = getPrajnaBookListCount(bookId, 0);
        // 判断总记录数是否大于0
        if (count > 0) {
            // 提示开始下载书籍的目录
            if (handler != null) {
                // The start message goes out only when the server reports at least one chapter,
                // and it is sent before any page is requested.
                Message msg = new Message();
                msg.what = 5371;
                handler.sendMessage(msg);
            }
            // The page count is the ceiling of count divided by 200. For 450 chapters, 450/200 is
            // 2 with remainder 50, so pageCount becomes 3 and pages 1, 2 and 3 are fetched.
            int pageCount = count / 200;
            if (count % 200 > 0) {
                pageCount++;
            }// if
            for (int i = 1; i <= pageCount; i++) {
                // Update time 0 is passed here and also to the count call above, so the whole
                // chapter list of the book is requested no matter what is already stored locally.
                int tempCount = getPrajnaBookListList(bookId, 200, i, 0);// 获取书籍目录
                if (handler != null) {
                    Message msg = new Message();
                    msg.what = 5370;
                    Bundle bundle = new Bundle();
                    // The progress text shows rows done so far over the total. On page 3 of the
                    // 450 example, with 50 rows returned, it shows (3-1)*200+50 = 450, giving
                    // 450/450. A failed page returns 0, so the figure shown for that page falls
                    // short.
                    bundle.putString(GlobalConfig.getKeyMsgText(), mContext
                            .getString(R.string.update_data_list_tip)
                            + ((i - 1)
                            * 200
                            + tempCount)
                            + "/"
                            + count);
                    msg.setData(bundle);
                    handler.sendMessage(msg);
                }// if
            }// for
        }// if
        // Returns the total reported by the server, not the number of rows actually stored; 0
        // means no page was requested.
        return count;
    }

    /**
     * 根据书籍ID获取该书籍的所有章节总数
     *
     * @param bookId     书籍ID
     * @param updateTime 最后更新时间
     * @return 返回章节总数
     */
    public int getPrajnaBookListCount(int bookId, long updateTime) {
        // 初始化返回结果
        int result = 0;
        // Any failure, including a reply that Integer.valueOf cannot parse, is caught and reported
        // as 0, which the download loop treats as nothing to fetch.
        try {
            // 定义参数映射
            HashMap<String, Object> params = new HashMap<>();
            params.put("bookId", bookId);// 书籍ID
            // 参数：最后更新时间
            params.put("updateTime", EXDateHelper
                    .GetDateStringFromLongMillisecond(updateTime));
            // 定义方法名称
            String methodName = mContext
                    .getString(R.string.method_get_prajna_book_lists_count);
            // 调用WebService
            String jsonString = NetWorkHelper.getWSDataByKsoap(webserviceUrl,
                    "http://tempuri.org/", methodName, params);
            // 检查返回结果
            if (checkBackValue(jsonString, true)) {
                // The reply body is read as a bare integer, not as JSON.
                result = Integer.valueOf(jsonString);
            }
        } catch (Exception e) {
            result = 0;
        }
        return result;
    }

    /**
     * 根据书籍ID获取该书籍的所有章节数据
     *
     * @param bookId     书籍ID
     * @param pageSize   一页显示多少数据
     * @param pageIndex  当前页码
     * @param updateTime 最后更新时间
     * @return 返回章节总数
     */
    public int getPrajnaBookListList(int bookId, int pageSize, int pageIndex,
                                     long updateTime) {
        // 初始化章节总数
        int count = 0;
        try {
            // 定义参数映射
            HashMap<String, Object> params = new HashMap<>();
            params.put("bookId", bookId);// 书籍ID
            params.put("pageSize", pageSize);// 每次获取多少条记录
            params.put("pageIndex", pageIndex);// 获取第几页
            // 参数：最后更新时间
            params.put("updatetime", EXDateHelper
                    .GetDateStringFromLongMillisecond(updateTime));
            // 定义方法名称
            String methodName = mContext
                    .getString(R.string.method_get_prajna_book_lists);
            // 调用WebService
            String jsonString = NetWorkHelper.getWSDataByKsoap(webserviceUrl,
                    "http://tempuri.org/", methodName, params);
            // 检查返回结果
            if (checkBackValue(jsonString, true)) {
                // The reply is parsed as a JSON array. A non-empty page is written in one helper
                // transaction, and the page size received is returned so the caller can report
                // progress.
                List<PrajnaBookList> bookListList = JSON.parseArray(
                        jsonString, PrajnaBookList.class);
                if (bookListList != null) {
                    count = bookListList.size();
                    if (count > 0) {
                        prajnaBookListHelper
                                .addDataByTransaction(bookListList);
                    }// if
                }// if
            }// if
        } catch (Exception e) {
            // Errors are logged and the method returns the current count instead of throwing, so
            // one failed page does not stop the caller's page loop.
            LogHelper.errorLogging(e.toString());
        }
        return count;
    }

    /**
     * 下载指定佛教圣地的所有章节
     *
     * @param chantSpecialId 佛教圣地ID
     * @return 返回章节总数
     */
    public int downChantPrajnaBookListList(int chantSpecialId) {
        // 获取书籍
        PrajnaBook book = mPrajnaBookHelper.getEntityByPoint(chantSpecialId);
        // 根据书籍ID获取章节信息最大的更新时间
        long updateTime = 0;
        // The stored book is looked up by this ID. If it exists, the newest chapter update time
        // for that book is sent to the server as the last update time; otherwise 0 is sent.
        if (book != null) {
            updateTime = prajnaBookListHelper.getLastUpdateTime(book.getId());
        }// if
        // 获取指定佛教圣地的所有章节数量
        int count = getPrajnaBookListsCountByChantSpecialId(chantSpecialId,
                updateTime);
        // 判断指定佛教圣地的所有章节数量是否大于0
        if (count > 0) {
            // 计算一共要进行多少次同步章节数据
            int pageCount = count / 200;
            // This uses the same ceiling division as the per-book download: 201 chapters give 2
            // pages.
            if (count % 200 > 0) {
                pageCount++;
            }// if
            // 循序每次下载200条章节数据
            for (int i = 1; i <= pageCount; i++) {
                // This overload, with page size and index, downloads and stores the rows. Its
                // return value is ignored here, and no progress is reported on this path.
                getPrajnaBookListsCountByChantSpecialId(chantSpecialId, 200, i,
                        updateTime);
            }// for
        }// if
        return count;
    }

    /**
     * 根据佛教圣地ID获取所有的书籍章节总数
     *
     * @param chantSpecialId 佛教圣地ID
     * @param updateTime     最后更新时间
     * @return 返回章节总数
     */
    public int getPrajnaBookListsCountByChantSpecialId(int chantSpecialId,
                                                       long updateTime) {
        // 初始化返回结果
        int result = 0;
        // This works like the per-book count call but is keyed by the place ID; failures and
        // non-numeric replies yield 0.
        try {
            // 定义参数映射
            HashMap<String, Object> params = new HashMap<>();
            params.put("chantSpecialId", chantSpecialId);// 佛教圣地ID
            // 参数：最后更新时间
            params.put("updateTime", EXDateHelper
                    .GetDateStringFromLongMillisecond(updateTime));
            // 定义方法名称
            String methodName = mContext
                    .getString(R.string.method_GetPrajnaBookListsCountByChantSpecialId);
            // 调用WebService
            String jsonString = NetWorkHelper.getWSDataByKsoap(webserviceUrl,
                    "http://tempuri.org/", methodName, params);
            // 检查返回结果
            if (checkBackValue(jsonString, true)) {
                result = Integer.valueOf(jsonString);
            }
        } catch (Exception e) {
            result = 0;
        }
        return result;
    }

    /**
     * 获取指定佛教圣地的所有章节数据
     *
     * @param chantSpecialId 佛教圣地ID
     * @param pageSize       一页显示多少数据
     * @param pageIndex      当前页码
     * @param updateTime     最后更新时间
     * @return 返回章节总数
     */
    public int getPrajnaBookListsCountByChantSpecialId(int chantSpecialId,
                                                       int pageSize, int pageIndex, long updateTime) {
        // 初始化章节总数
        int count = 0;
        try {
            // 定义参数映射
            HashMap<String, Object> params = new HashMap<>();
            params.put("chantSpecialId", chantSpecialId);// 佛教圣地ID
            params.put("pageSize", pageSize);// 每次获取多少条记录
            params.put("pageIndex", pageIndex);// 获取第几页
            // 参数：最后更新时间
            params.put("updatetime", EXDateHelper
                    .GetDateStringFromLongMillisecond(updateTime));
            // 定义方法名称
            String methodName = mContext
                    .getString(R.string.method_GetPrajnaBookListsByChantSpecialId);
            // 调用WebService
            String jsonString = NetWorkHelper.getWSDataByKsoap(webserviceUrl,
                    "http://tempuri.org/", methodName, params);
            // 检查返回结果
            if (checkBackValue(jsonString, true)) {
                // Rows are parsed and stored the same way as in the per-book page call, through
                // the same chapter helper.
                List<PrajnaBookList> bookListList = JSON.parseArray(
                        jsonString, PrajnaBookList.class);
                if (bookListList != null) {
                    count = bookListList.size();
                    if (count > 0) {
                        prajnaBookListHelper
                                .addDataByTransaction(bookListList);
                    }// if
                }// if
            }// if
        } catch (Exception e) {
            LogHelper.errorLogging(e.toString());
        }
        return count;
    }

    /**
     * 根据章节ID获取章节信息
     *
     * @param prajnabooklistId 章节ID
     * @return 返回弘法资源章节相关信息
     */
    public PrajnaBookList getPrajnaBookListOne(int prajnabooklistId) {
        // 初始化返回结果
        PrajnaBookList bookList = null;
        try {
            // 定义参数映射
            HashMap<String, Object> params = new HashMap<>();
            params.put("listId", prajnabooklistId);// 章节ID
            // 定义方法名称
            String methodName = mContext
                    .getString(R.string.method_get_prajna_bookList_one);
            // 调用WebService
            String jsonString = NetWorkHelper.getWSDataByKsoap(webserviceUrl,
                    "http://tempuri.org/", methodName, params);
            // 检查返回结果
            if (checkBackValue(jsonString, true)) {
                bookList = JSON.parseObject(jsonString, PrajnaBookList.class);
                if (bookList != null) {
                    // The update time of the fetched record is reset to 0 before the record is
                    // saved.
                    bookList.setUpdateTime(0L);
                    // The local download fields are copied onto the fresh server record before
                    // saving. This keeps the file path, file status and completion flag when a
                    // chapter's metadata is refreshed; without the copy, insertOrUpdate would
                    // overwrite them with the server's values.
                    PrajnaBookList thisBookList = getBookListById(bookList
                            .getId());
                    if (thisBookList != null) {
                        bookList.setFilePath(thisBookList.getFilePath());
                        bookList.setFileStatus(thisBookList.getFileStatus());
                        bookList.setIsDownCompeleted(thisBookList
                                .getIsDownCompeleted());
                    }// if
                    prajnaBookListHelper.insertOrUpdate(bookList);
                }// if
            }// if
        } catch (Exception e) {
            LogHelper.errorLogging(e.toString());
        }
        // Returns null on any failure or rejected reply; a non-null result has already been saved
        // locally.
        return bookList;
    }

    /**
     * 根据书籍ID获取该书籍章节的最后更新时间
     *
     * @param bookId
     */
    public long getLastUpdateTime(int bookId) {
        return prajnaBookListHelper.getLastUpdateTime(bookId);
    }

    /**
     * 获取本地弘法资源的总记录数
     *
     * @return 总记录数
     */
    public int getDataCount() {
        return prajnaBookListHelper.getCountByStr();
    }

    /**
     * 根据指定的页码获取本地的记录
     *
     * @param pageNo 当前页码
     * @return 返回当前页码的记录
     */
    public List<PrajnaBookList> getPageData(int pageNo) {
        // The starting condition matches every row, so all chapters of every book are paged,
        // newest update first.
        StringBuilder where = new StringBuilder(" where 1=1 ");
        List<Object> params = new ArrayList<Object>();
        where.append(" order by UPDATE_TIME DESC" + " limit ?,?");
        // The offset is (pageNo-1)*20, so page numbers start at 1: page 3 skips 40 rows and
        // returns up to 20.
        params.add((pageNo - 1) * 20);// 偏移量
        params.add(Integer.valueOf(20));// 每页数据量
        return prajnaBookListHelper.getDataBycondition(where.toString(),
                params.toArray(new Object[params.size()]));// 返回数据
    }

    /**
     * 删除本地所有弘法资源
     */
    public void deleteAllData() {
        prajnaBookListHelper.deleteAllData();
    }

    /**
     * 根据章节ID获取章节信息
     */
    public PrajnaBookList getPrajnaBookListById(long id) {
        return prajnaBookListHelper.getRowDataByID(id);
    }

    /**
     * 根据书籍ID获取所有章节信息
     */
    public List<PrajnaBookList> getAllBookListByBookId(int bookId) {
        return prajnaBookListHelper.getAllBookList(bookId);
    }

    /**
     * 获取所有未下载完成的书籍列表
     */
    public List<PrajnaBookList> getAllUnavailableBookList(int bookId) {
        return prajnaBookListHelper.getAllUnavailableBookList(bookId);
    }

    /**
     * 获取所有可用的章节列表
     */
    public List<PrajnaBookList> getAllAvailableBookList(int bookId) {
        return prajnaBookListHelper.getAllAvailableBookList(bookId);
    }

    /**
     * 获取正在下载的书籍列表
     */
    public List<PrajnaBookList> getDownloadingBookList(int bookId) {
        return prajnaBookListHelper.getDownloadingBookList(bookId);
    }

    /**
     * 根据章节ID获取章节信息
     */
    public PrajnaBookList getBookListById(int bookListId) {
        return prajnaBookListHelper.getBookListbyId(bookListId);
    }

    /**
     * 是否可以更新
     */
    public boolean canUpdateBookList(int bookId) {
        return prajnaBookListHelper.canUpdateBookList(bookId);
    }

    /**
     * 下一篇
     */
    public PrajnaBookList getNextBookList(PrajnaBookList bookList) {
        return prajnaBookListHelper.getNextBookList(bookList);
    }

    /**
     * 上一篇
     */
    public PrajnaBookList getPrevBookList(PrajnaBookList bookList) {
        return prajnaBookListHelper.getPrevBookList(bookList);
    }

    /**
     * 更新章节信息
     */
    public void updateData(PrajnaBookList model) {
        prajnaBookListHelper.updateData(model);
    }

    public int getLocalDataCount(int bookId) {
        return prajnaBookListHelper.getLocalDataCount(bookId);
    }

    /**
     * 获取指定的列表
     * @param bookId 书籍ID
     * @param beginIndex 开始下标
     * @param count 记录数
     * @param isAnsyQuery 是否为正序
     * @return 返回指定列表
     */
    public List<PrajnaBookList> getEntityListPaged(int bookId, int beginIndex, int count, boolean isAnsyQuery) {
        List<PrajnaBookList> objReturn = null;
        // Values are joined straight into the SQL text, and " where " is put in front only after
        // ORDER BY and LIMIT have been appended.
        String strCondition = PrajnaBookListDao.Properties.BookId.columnName + " = " + bookId + " AND " +
                PrajnaBookListDao.Properties.IsDeleted.columnName + " = 0 ";
        strCondition += " ORDER BY " + getBookListSort(isAnsyQuery);
        // The form is LIMIT offset,count: beginIndex 40 with count 20 returns rows 41 to 60 of the
        // book's non-deleted chapters in the chosen order.
        strCondition += " LIMIT " + beginIndex + "," + count;
        strCondition = " where " + strCondition;
        objReturn = prajnaBookListHelper.getEntityList(strCondition);
        return objReturn;
    }

    /**
     * 获取排序方式
     *
     * @param isAnsyQuery 是否为正序
     * @return 返回排序方式
     */
    public String getBookListSort(boolean isAnsyQuery) {
        StringBuilder sbReturn = new StringBuilder();
        // Ascending puts the lowest ListSort first and breaks ties by the newest PublishTime.
        // Descending flips both keys, so the two orders are exact reverses of each other.
        if (isAnsyQuery) {
            sbReturn.append(PrajnaBookListDao.Properties.ListSort.columnName);
            sbReturn.append(" ASC , ");
            sbReturn.append(PrajnaBookListDao.Properties.PublishTime.columnName);
            sbReturn.append(" DESC ");
        } else {
            sbReturn.append(PrajnaBookListDao.Properties.ListSort.columnName);
            sbReturn.append(" DESC , ");
            sbReturn.append(PrajnaBookListDao.Properties.PublishTime.columnName);
            sbReturn.append(" ASC ");
        }// if
        return sbReturn.toString();
    }

    /**
     * 获取下载最后的一篇名称
     *
     * @param bookId bookId
     * @return 获取下载最后的一篇名称
     */
    public String getLastEntityName(int bookId) {
        String strReturn = "";
        strReturn = prajnaBookListHelper.getLastEntityName(bookId);
        return strReturn;
    }

    /**
     * 获取指定的列表
     * @param beginIndex 开始下标
     * @param count 记录数
     * @return 返回指定列表
     */
    public List<PrajnaBookList> getDownCompleteListPaged(int beginIndex, int count) {
        List<PrajnaBookList> objReturn = null;
        // Spans all books and keeps only chapters flagged complete and not marked deleted. They
        // are ordered newest update first and paged with the same offset,count LIMIT.
        String strCondition = PrajnaBookListDao.Properties.IsDownCompeleted.columnName + " = 1 "
                + " AND " +
                PrajnaBookListDao.Properties.IsDeleted.columnName + " <> 1 ";
        strCondition += " ORDER BY " + PrajnaBookListDao.Properties.UpdateTime.columnName + " DESC ";
        strCondition += " LIMIT " + beginIndex + "," + count;
        strCondition = " where " + strCondition;
        objReturn = prajnaBookListHelper.getDownEntityList(strCondition);
        return objReturn;
    }

    /**
     * 获取指定图书下需要下载的文章列表
     * @param bookId 图书Id
     * @return 返回指定图书下需要下载的文章列表
     */
    public List<PrajnaBookList> getUnDownCompleteListByBookId(int bookId) {
        List<PrajnaBookList> objReturn = null;
        // There is no LIMIT, so every incomplete chapter of the book is returned, in the same
        // order as the ascending branch of getBookListSort.
        String strCondition = PrajnaBookListDao.Properties.IsDownCompeleted.columnName + " = 0 "
                + " AND " +
                PrajnaBookListDao.Properties.BookId.columnName + " = " + bookId
                + " AND " +
                PrajnaBookListDao.Properties.IsDeleted.columnName + " <> 1 ";
        strCondition += " ORDER BY " + PrajnaBookListDao.Properties.ListSort.columnName + " ASC , "
             + PrajnaBookListDao.Properties.PublishTime.columnName + " DESC ";
        strCondition = " where " + strCondition;
        objReturn = prajnaBookListHelper.getDownEntityList(strCondition);
        return objReturn;
    }

    /**
     * set The Info's IsDownCompleted to True
     */
    public void setInfoIsDownCompleted(int nInfoId) {
        PrajnaBookList entity = prajnaBookListHelper.getBookListbyId(nInfoId);
        // An unknown ID is ignored silently, and no record is created.
        if (entity == null) {
            return;
        }
        setInfoIsDownCompleted(entity, true);
    }

    /**
     * set The Info's IsDownCompleted to the given value
     */
    public void setInfoIsDownCompleted(PrajnaBookList entity, boolean isDownCompleted) {
        entity.setIsDownCompeleted(isDownCompleted);
        // The flag is set on the entity passed in, and that entity is then persisted through
        // insertOrUpdate.
        prajnaBookListHelper.insertOrUpdate(entity);
    }

}
