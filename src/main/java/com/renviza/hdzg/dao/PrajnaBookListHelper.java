/*
 * Wraps the greenDAO PrajnaBookListDao for chapter-list rows of books, where each row carries a
 * BookId, a ListSort position, an UpdateTime, an IsDeleted flag and local download fields
 * (FilePath, FileStatus, IsDownCompeleted). Read methods build queries that mostly filter by
 * BookId and IsDeleted and order by ListSort. Write methods pass entities straight to the DAO's
 * insert, replace, update or delete calls. The batch merge addDataByTransaction calls
 * getBookListbyId inside one session transaction, so incoming rows keep the stored local download
 * state before they replace the old rows. The DAO comes from the DBHelper singleton's session, so
 * every instance of this helper shares one DAO and its cache of loaded entities.
 */
package com.renviza.hdzg.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.renviza.greendao.PrajnaBookList;
import com.renviza.greendao.PrajnaBookListDao;
import com.renviza.kdmsp.tool.LogHelper;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class PrajnaBookListHelper {
    private PrajnaBookListDao mPrajnaBookListDao;
    /**
     * Kept only so the private ContentValues update can reach the raw SQLiteDatabase through
     * DBHelper.
     */
    private Context mContext;

    public PrajnaBookListHelper(Context context){
        mPrajnaBookListDao = DBHelper.getInstance(context).getDaoSession().getPrajnaBookListDao();
        mContext = context;

        // detachAll empties the DAO's identity scope, so later loads through this shared DAO build
        // new objects from the current rows instead of returning instances cached earlier.
        mPrajnaBookListDao.detachAll();
    }

    /**
     * Uses a COUNT query on Id, so no entity is loaded; true when one or more rows have that Id.
     */
    public boolean isSaved(int id){
        QueryBuilder<PrajnaBookList> queryBuilder = mPrajnaBookListDao.queryBuilder();
        queryBuilder.where(PrajnaBookListDao.Properties.Id.eq(id));

        queryBuilder.buildCount().count();

        if(queryBuilder.buildCount().count() > 0){
            return true;
        }else{
            return false;
        }
    }

    /**
     * loadAll returns every row, including rows whose IsDeleted flag is set; getAllCacheData below
     * runs an unfiltered built query over the same rows.
     */
    public List<PrajnaBookList> getAllData(){
        return mPrajnaBookListDao.loadAll();
    }

    public List<PrajnaBookList> getAllCacheData(){
        return  mPrajnaBookListDao.queryBuilder().build().list();
    }


    public List<PrajnaBookList> getDataById(int id){
        QueryBuilder<PrajnaBookList> queryBuilder = mPrajnaBookListDao.queryBuilder();
        queryBuilder.where(PrajnaBookListDao.Properties.Id.eq(id));

        return queryBuilder.list();

    }

    /**
     * greenDAO appends whereCondition after its own SELECT over this table, so it must begin with
     * a clause such as WHERE; params bind to its ? placeholders in order.
     */
    public List<PrajnaBookList> getDataBycondition(String whereCondition, Object... params){
        return mPrajnaBookListDao.queryRawCreate( whereCondition, params).list();
    }


    /**
     * Takes the newest UpdateTime over all rows, whatever their book or deleted flag; limit 1
     * keeps unique() to a single row, and an empty table or any failure leaves the result at 0.
     */
    public long getLastUpdateTime(){
        long retTime =0;
        try {
            QueryBuilder<PrajnaBookList> queryBuilder = mPrajnaBookListDao.queryBuilder();

            queryBuilder.limit(1);
            queryBuilder.orderDesc(PrajnaBookListDao.Properties.UpdateTime);

            PrajnaBookList pb = queryBuilder.unique();

            if(null != pb){
                retTime = pb.getUpdateTime();
            }

        }catch(Exception e){

        }

        return retTime;
    }

    /**
     * Counts rows with IsDeleted equal to 0 across all books; the long count is narrowed to int,
     * and any failure yields 0.
     */
    public int getCountByStr(){
        int result =0;
        try {
            result = (int)mPrajnaBookListDao.queryBuilder()
                    .where(PrajnaBookListDao.Properties.IsDeleted.eq(0))
                    .count();

        }catch(Exception e){

        }

        return result;
    }


    /**
     * Loads every row of the book sorted by UpdateTime descending and returns the first one's
     * time, e.g. rows at 100 and 250 give 250. Unlike the no-argument overload it returns -1, not
     * 0, when the book has no rows.
     */
    public long getLastUpdateTime(int bookId){

        List<PrajnaBookList> list = mPrajnaBookListDao.queryBuilder()
                .where(PrajnaBookListDao.Properties.BookId.eq(bookId))
                .orderDesc(PrajnaBookListDao.Properties.UpdateTime)
                .list();
        if(null!= list && list.size()>0){
            return list.get(0).getUpdateTime();
        }

        return -1;
    }


    /**
     * 根据greenDao生成的rowId来获取具体信息。
     * greenDao在创建实体类时会自动创建一个long型的rowId用来绑定实体类。和主键无必然联系。
     *
     * @param currentRealRowId
     * @return
     */
    public PrajnaBookList getRowDataByID(long currentRealRowId){
        return mPrajnaBookListDao.loadByRowId(currentRealRowId);
    }


    /**
     * 添加数据
     *
     * @param prajnaBookList
     * @return
     */
    public long addData(PrajnaBookList prajnaBookList){
        // Plain insert returns the new row id; unlike insertOrUpdate it neither replaces an
        // existing row nor touches IsOpen.
        return mPrajnaBookListDao.insert(prajnaBookList);
    }


    /**
     * 添加数据
     *
     * @param prajnaBookList
     * @return
     */
    public long insertOrUpdate(PrajnaBookList prajnaBookList){
        // IsOpen is forced to false before writing, so every row saved here reads back with IsOpen
        // false; insertOrReplace then overwrites any row with the same key as a whole.
        prajnaBookList.setIsOpen(false);
        return mPrajnaBookListDao.insertOrReplace(prajnaBookList);
    }



    /**
     * Inserts or replaces the whole list in one transaction with no merge, so FilePath, FileStatus
     * and IsDownCompeleted are stored exactly as given, unlike addDataByTransaction.
     */
    public void addData(List<PrajnaBookList> prajnaBookListList){
        mPrajnaBookListDao.insertOrReplaceInTx(prajnaBookListList);

    }

    public void addDataByTransaction(final List<PrajnaBookList> bookLists) {

        // Null or empty input returns before a transaction is opened.
        if (bookLists == null || bookLists.isEmpty()) {
            return;
        }

        // runInTx wraps every lookup and write in one transaction, so an exception on any row
        // rolls back the rows already written by this call.
        mPrajnaBookListDao.getSession().runInTx(new Runnable() {

            @Override
            public void run() {

                for (PrajnaBookList bookList : bookLists) {
                    //加载本地已存在的书籍数据
                    PrajnaBookList temp = getBookListbyId(bookList.getId());
                    if (temp != null) {
                        //赋值本地路径信息到当前
                        bookList.setFilePath(temp.getFilePath());
                        //赋值文件状态到当前
                        bookList.setFileStatus(temp.getFileStatus());
                        //赋值"书籍下载完成"状态到当前
                        bookList.setIsDownCompeleted(temp.getIsDownCompeleted());
                    }

                    // Every row in the batch is stored with IsOpen false, whether or not a local
                    // row existed.
                    bookList.setIsOpen(false);

                    // insertOrReplace overwrites the whole stored row, so any local column not
                    // copied above takes the incoming value.
                    mPrajnaBookListDao.insertOrReplace(bookList);
                }
            }
        });
    }

    public void deleteAllData(){
        mPrajnaBookListDao.deleteAll();
    }


    /**
     * executeDeleteWithoutDetachingEntities removes the matching rows in SQL but leaves entity
     * objects already loaded for them attached in the DAO cache.
     */
    public void deleteDataByID(int id){
        mPrajnaBookListDao.queryBuilder()
                .where(PrajnaBookListDao.Properties.Id.eq(id))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();

    }


    /**
     * The long overload deletes through deleteByKey on the DAO's primary key, which also detaches
     * any cached entity for that key.
     */
    public void deleteDataByID(long id){
        mPrajnaBookListDao.deleteByKey(id);
    }


    public void deleteDataByEntity(PrajnaBookList entity){
        mPrajnaBookListDao.delete(entity);
    }


    /**
     * Loads the matching rows with the same where syntax as getDataBycondition, then deletes them
     * in one transaction; when nothing matches, the delete receives an empty list.
     */
    public void deleteDataByValue(String whereCondition, Object... params) {
        List<PrajnaBookList> deleteList = getDataBycondition(whereCondition, params);
        mPrajnaBookListDao.deleteInTx(deleteList);
    }


    public void updateData(PrajnaBookList prajnaBookList){
        mPrajnaBookListDao.update(prajnaBookList);

    }

    /**
     * The varargs overload updates all given entities inside one transaction.
     */
    public void updateData(PrajnaBookList... prajnaBookLists){
        mPrajnaBookListDao.updateInTx(prajnaBookLists);
    }

    /**
     * 根据ID加载本地已存在的书籍数据
     *
     * @param id
     * @return
     */
    public PrajnaBookList getBookListbyId(int id) {
        PrajnaBookList result = null;
        // Besides the no-match case, null is also returned when several rows share the Id, because
        // unique() throws and the exception is caught here.
        try {
            //加载本地已存在的书籍数据
            result = mPrajnaBookListDao.queryBuilder()
                    .where(PrajnaBookListDao.Properties.Id.eq(id))
                    .unique();

        } catch (Exception ex) {
            ex.printStackTrace();
            result = null;
        }

        return result;
    }

    /**
     * Among the book's undeleted rows, picks the highest ListSort, breaking ties by the latest
     * UpdateTime, and returns that row's ListName, or "" when the book has none.
     */
    public String getLastEntityName(int bookID) {
        String result = "";
        List<PrajnaBookList> bookLists = mPrajnaBookListDao.queryBuilder()
                .where(PrajnaBookListDao.Properties.BookId.eq(bookID),
                        PrajnaBookListDao.Properties.IsDeleted.eq(false)
                )
                .orderDesc(PrajnaBookListDao.Properties.ListSort)
                .orderDesc(PrajnaBookListDao.Properties.UpdateTime)
                .limit(1)
                .list();

        if (bookLists != null && bookLists.size() > 0) {
            result = bookLists.get(0).getListName();
        }
        return result;
    }

    /**
     * 获取下章内容
     *
     * @param entity
     * @return
     */
    public PrajnaBookList getNextBookList(PrajnaBookList entity) {
        // The next chapter is the undeleted row of the same book with the smallest ListSort
        // strictly above the entity's; e.g. sorts 3, 6 and 8 with the entity at 5 give 6, while
        // the entity at 8 gives null.
        List<PrajnaBookList> list = mPrajnaBookListDao.queryBuilder()
                .where(PrajnaBookListDao.Properties.BookId.eq(entity.getBookId()),
                        PrajnaBookListDao.Properties.IsDeleted.eq(false),
                        PrajnaBookListDao.Properties.ListSort.gt(entity.getListSort()))
                .orderAsc(PrajnaBookListDao.Properties.ListSort)
                .limit(1)
                .list();

        if( list.size() > 0 ) {
            return list.get(0);
        }

        return null;
    }


    /**
     * 获取上章内容
     *
     * @param entity
     * @return
     */
    public PrajnaBookList getPrevBookList(PrajnaBookList entity) {
        // The previous chapter is the largest ListSort strictly below the entity's; with sorts 3,
        // 6 and 8 the entity at 5 gives 3, while the entity at 3 gives null.
        List<PrajnaBookList> list = mPrajnaBookListDao.queryBuilder()
                .where(PrajnaBookListDao.Properties.BookId.eq(entity.getBookId()),
                        PrajnaBookListDao.Properties.IsDeleted.eq(false),
                        PrajnaBookListDao.Properties.ListSort.lt(entity.getListSort()))
                .orderDesc(PrajnaBookListDao.Properties.ListSort)
                .limit(1)
                .list();

        if( list.size() > 0 ) {
            return list.get(0);
        }

        return null;
    }


    /**
     * 获取章节列表
     *
     * @param bookId
     */
    public List<PrajnaBookList> getAllBookList(int bookId) {
        List<PrajnaBookList> result = null;
        try {
            // Returns an empty list when the book has no undeleted chapters and null when the
            // query fails, so callers must handle both.
            result = mPrajnaBookListDao.queryBuilder()
                    .where(PrajnaBookListDao.Properties.BookId.eq(bookId),
                            PrajnaBookListDao.Properties.IsDeleted.eq(false))
                    .orderAsc(PrajnaBookListDao.Properties.ListSort)
                    .list();
        } catch (Exception ex) {
            ex.printStackTrace();
            result = null;
        }

        return result;
    }

    /**
     * 加载不可用章节列表
     *
     * @param bookId
     * @return
     */
    public List<PrajnaBookList> getAllUnavailableBookList(int bookId) {
        List<PrajnaBookList> result = null;
        try {
            //加载不可用章节列表
            result = mPrajnaBookListDao.queryBuilder()
                    .where(PrajnaBookListDao.Properties.BookId.eq(bookId),
                            PrajnaBookListDao.Properties.IsDeleted.eq(false),
                            PrajnaBookListDao.Properties.FilePath.isNull())
                    .orderAsc(PrajnaBookListDao.Properties.ListSort)
                    .list();
        } catch (Exception ex) {
            ex.printStackTrace();
            result = null;
        }

        return result;
    }

    /**
     * 加载可用章节列表
     *
     * @param bookId
     * @return
     */
    public List<PrajnaBookList> getAllAvailableBookList(int bookId) {
        List<PrajnaBookList> result = null;
        try {
            //加载可用章节列表
            result = mPrajnaBookListDao.queryBuilder()
                    .where(PrajnaBookListDao.Properties.BookId.eq(bookId),
                            PrajnaBookListDao.Properties.IsDeleted.eq(false),
                            PrajnaBookListDao.Properties.FilePath.isNotNull())
                    .orderAsc(PrajnaBookListDao.Properties.ListSort)
                    .list();
        } catch (Exception ex) {
            ex.printStackTrace();
            result = null;
        }

        return result;
    }


    /**
     * 加载下载中列表
     *
     * @param bookId
     * @return
     */
    public List<PrajnaBookList> getDownloadingBookList(int bookId) {
        List<PrajnaBookList> result = null;
        try {
            //加载下载中列表
            result = mPrajnaBookListDao.queryBuilder()
                    .where(PrajnaBookListDao.Properties.BookId.eq(bookId),
                            PrajnaBookListDao.Properties.IsDeleted.eq(false),
                            PrajnaBookListDao.Properties.FileStatus.eq(1))
                    .orderAsc(PrajnaBookListDao.Properties.ListSort)
                    .list();
        } catch (Exception ex) {
            ex.printStackTrace();
            result = null;
        }

        return result;
    }




    /**
     * 是否可更新（没有下载的书章节）
     *
     * @param bookId
     * @return
     */
    public boolean canUpdateBookList(int bookId) {
        // Returns true only when at least one undeleted chapter of the book has a null FilePath;
        // with no such chapter, or when the count fails and count stays 0, it returns false.
        boolean result = true;
        Long count = (long)0;
        try {
            //没有下载的章节
            count = mPrajnaBookListDao.queryBuilder()
                    .where(PrajnaBookListDao.Properties.BookId.eq(bookId),
                            PrajnaBookListDao.Properties.IsDeleted.eq(false),
                            PrajnaBookListDao.Properties.FilePath.isNull())
                    .buildCount()
                    .count();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return count > 0 ? result : false;
    }


    public List<PrajnaBookList> getEntityList(String sql) {
        // sql is a where-clause suffix appended to greenDAO's SELECT over this table, as in
        // clearDataForBookCache; rows already cached come back as the cached objects.
        List<PrajnaBookList> result = mPrajnaBookListDao.queryRaw(sql);

        return result;
    }

    public List<PrajnaBookList> getDownEntityList(String sql) {
        // detachAll runs first, so the returned entities are built from the current rows rather
        // than reused from the cache.
        mPrajnaBookListDao.detachAll();
        List<PrajnaBookList> result = mPrajnaBookListDao.queryRaw(sql);

        return result;
    }


    /**
     * 获取本地某书已保存的章节数目
     *
     * @return
     */
    public int getLocalDataCount(int bookId) {
        int result = 0;
        try {
            // Counts the book's undeleted chapters with the same query as getEntityCountByBookId;
            // any failure gives 0.
            result = (int)mPrajnaBookListDao.queryBuilder()
                    .where(PrajnaBookListDao.Properties.BookId.eq(bookId),
                            PrajnaBookListDao.Properties.IsDeleted.eq(0))
                    .count();

        }catch(Exception e){

        }

        return result;
    }

    /**
     * 获取本地某书所保存的已下载完毕的数据数目
     *
     * @return
     */
    public int getLocalDownCompeletedCount(int bookId) {
        int result = 0;
        try {
            // Adds the IsDownCompeleted = 1 condition to the per-book undeleted count.
            result = (int)mPrajnaBookListDao.queryBuilder()
                    .where(PrajnaBookListDao.Properties.BookId.eq(bookId),
                            PrajnaBookListDao.Properties.IsDownCompeleted.eq(1),
                            PrajnaBookListDao.Properties.IsDeleted.eq(0))
                    .count();
        } catch (Exception e) {

        }
        return result;
    }

    /**
     * 清除书籍缓存标志
     */
    public void clearDataForBookCache() {
        try {
            // The where clause takes the column name from the generated property, so it follows
            // the schema's actual column naming.
            List<PrajnaBookList> entities = getEntityList(" where " +
                    PrajnaBookListDao.Properties.IsDownCompeleted.columnName + " =1 ");

            if (entities == null) {
                return;
            }

            int count = entities.size();
            if( count > 0 ) {

                for(int i = 0; i < count; i ++) {
                    entities.get(i).setIsDownCompeleted(false);
                }

                // All cleared flags are written back in one transaction; any error in this method
                // is only logged, so callers cannot tell whether the flags were cleared.
                mPrajnaBookListDao.updateInTx(entities);
            }

        } catch(Exception error) {
            LogHelper.customLogging(error.toString());
        }
    }

    /**
     * Writes through the platform SQLiteDatabase and not the DAO, so cached entities do not see
     * the change; whereClause goes in with null arguments and must carry its values inline.
     */
    private void updateData(ContentValues values, String whereClause)
    {
        SQLiteDatabase db = DBHelper.getInstance(mContext).getSQLiteDatabase();
        db.beginTransaction();
        db.update("PRAJNA_BOOK_LIST", values, whereClause, null);
        // Marking the transaction successful before endTransaction is what commits it; without
        // this call endTransaction rolls the update back.
        db.setTransactionSuccessful();
        db.endTransaction();
    }


    /**
     * Counts completed, undeleted rows across all books, narrowed to int; any failure gives 0.
     */
    public int getDownCompleteCount(){
        int result = 0;
        try {
            result = (int)mPrajnaBookListDao.queryBuilder()
                    .where(PrajnaBookListDao.Properties.IsDownCompeleted.eq(1), PrajnaBookListDao.Properties.IsDeleted.eq(0))
                    .count();

        } catch (Exception ex) {

        }

        return result;
    }

    public int getEntityCountByBookId( int bookId ) {
        int result = 0;
        try {
            result = (int)mPrajnaBookListDao.queryBuilder()
                    .where(PrajnaBookListDao.Properties.BookId.eq(bookId),
                            PrajnaBookListDao.Properties.IsDeleted.eq(0))
                    .count();
        }catch(Exception e){

        }

        return result;
    }

}
