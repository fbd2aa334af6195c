/*
 * Reads and writes the PRAJNA_BOOK table through two paths: the greenDAO PrajnaBookDao taken from
 * the shared DBHelper session, and raw SQLiteDatabase queries for joins, counts and MAX/MIN
 * aggregates. The DAO path goes through greenDAO's entity cache, which the constructor,
 * getDownEntityList and addBook clear at different scopes. The raw-cursor path builds PrajnaBook
 * objects by hand, column by column, so those objects never enter that cache. Several methods take
 * SQL fragments from the caller and pass them straight into queries, so callers must supply text
 * that fits the SELECT each method builds.
 */
package com.renviza.hdzg.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.renviza.greendao.PrajnaBook;
import com.renviza.greendao.PrajnaBookDao;
import com.renviza.kdmsp.tool.LogHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 功能：PrajnaBook Dao操作
 */

public class PrajnaBookHelper {
    /**
     * Kept only so each raw-query method can fetch the SQLiteDatabase from DBHelper when it is
     * called.
     */
    private Context mContext;
    private PrajnaBookDao mPrajnaBookDao;

    public PrajnaBookHelper(Context _context) {
        mContext = _context;
        mPrajnaBookDao = DBHelper.getInstance(_context).getDaoSession().getPrajnaBookDao();
        // Drops any PrajnaBook entities already cached by this DAO, so queries made through this
        // helper load fresh objects from the database.
        mPrajnaBookDao.detachAll();
    }

    public boolean isSaved(int bookId){
        QueryBuilder<PrajnaBook> qb = mPrajnaBookDao.queryBuilder();
        qb.where(PrajnaBookDao.Properties.Id.eq(bookId));
        qb.buildCount().count();
        // Counts the rows whose Id column, not the LOCAL_ID key, equals bookId; any count above
        // zero means the book is stored.
        return qb.buildCount().count() > 0;
    }

    public List<PrajnaBook> getAllData() {
        // Returns every row, deleted-flagged ones included.
        return mPrajnaBookDao.loadAll();
    }

    public List<PrajnaBook> getAllCacheData() {
        // Yields the same rows as getAllData, built through an unfiltered query.
        return mPrajnaBookDao.queryBuilder().build().list();
    }

    public List<PrajnaBook> getPrajnaRecommendBooks() {
        // greenDAO appends this suffix to its own SELECT over PRAJNA_BOOK aliased as T, so the
        // list holds at most ten rows, highest LOCAL_ID first.
        return mPrajnaBookDao.queryRawCreate(" ORDER BY T.LOCAL_ID DESC limit 10").list();
    }

    public List<PrajnaBook> getDataById(int bookId){
        QueryBuilder<PrajnaBook> qb = mPrajnaBookDao.queryBuilder();
        qb.where(PrajnaBookDao.Properties.Id.eq(bookId));
        return qb.list();
    }

    public List<PrajnaBook> getDataBycondition(String sql, Object... values) {
        // sql is appended after greenDAO's SELECT, so it must refer to columns with the alias T;
        // values bind its ? placeholders in order.
        return mPrajnaBookDao.queryRawCreate(sql, values).list();
    }

    public long getDataFilterCount(String keyword){
        SQLiteDatabase sqLiteDatabase = DBHelper.getInstance(mContext).getSQLiteDatabase();
        // The inner join drops books that have no matching author row, so those are never counted.
        // The keyword is wrapped as a substring pattern and bound three times, e.g. "ab" becomes
        // "%ab%" for the name, author name and description, and any one match counts the row.
        Cursor cursor = sqLiteDatabase.query("PRAJNA_BOOK T join PRAJNA_AUTHOR a on T.PRAJNA_AUTHOR=a.ID ",
                new String[]{"COUNT (*) AS TOTAL"}, " T.NAME like ? or a.AUTHOR_NAME like ? or T.BOOK_DES like ? ",
                new String[]{"%"+keyword+"%","%"+keyword+"%","%"+keyword+"%"}, null, null, null);
        long total = 0;
        // COUNT returns one row even when nothing matches, so the 0 default applies only if the
        // cursor is empty.
        if (cursor.moveToFirst()) {
            total = cursor.getLong(cursor.getColumnIndexOrThrow("TOTAL"));
        }
        cursor.close();
        return total;
    }

    public List<PrajnaBook> getFilterDataBycondition(String sql, String... values) {
        SQLiteDatabase sqLiteDatabase = DBHelper.getInstance(mContext).getSQLiteDatabase();
        // sql is a WHERE clause for the joined tables, with ? placeholders filled from values; as
        // with the count query, books without an author row are left out.
        Cursor cursor = sqLiteDatabase.query("PRAJNA_BOOK T join PRAJNA_AUTHOR a on T.PRAJNA_AUTHOR=a.ID ",
                new String[]{"T.LOCAL_ID", "T.ID", "T.PRAJNA_TYPE",
                        "T.PRAJNA_AUTHOR", "a.AUTHOR_NAME", "T.NAME", "T.POINT",
                        "T.BOOK_DES", "T.SORT_NUM",
                        "T.CREATE_TIME",
                        "T.UPDATE_TIME",
                        "T.IS_DELETED"
                },
                sql, values, null, null, null);

        // The list is null only when the cursor is null; a query that matches nothing returns an
        // empty list.
        List<PrajnaBook> bookList = null;
        if (cursor != null) {
            bookList = new ArrayList<>();
            while (cursor.moveToNext()) {
                PrajnaBook book = new PrajnaBook();
                // Columns are read by their bare names, such as LOCAL_ID and ID, because the
                // cursor exposes the selected columns without the T. prefix.
                book.setLocalId(cursor.getLong(cursor.getColumnIndexOrThrow("LOCAL_ID")));
                book.setId(cursor.getInt(cursor.getColumnIndexOrThrow("ID")));
                book.setPrajnaType(cursor.getInt(cursor.getColumnIndexOrThrow("PRAJNA_TYPE")));
                book.setPrajnaAuthor(cursor.getString(cursor.getColumnIndexOrThrow("PRAJNA_AUTHOR")));
                book.setName(cursor.getString(cursor.getColumnIndexOrThrow("NAME")));
                book.setPoint(cursor.getInt(cursor.getColumnIndexOrThrow("POINT")));
                book.setBookDes(cursor.getString(cursor.getColumnIndexOrThrow("BOOK_DES")));
                book.setSortNum(cursor.getInt(cursor.getColumnIndexOrThrow("SORT_NUM")));
                book.setCreateTime(cursor.getLong(cursor.getColumnIndexOrThrow("CREATE_TIME")));
                book.setUpdateTime(cursor.getLong(cursor.getColumnIndexOrThrow("UPDATE_TIME")));
                int isDeleted = cursor.getInt(cursor.getColumnIndexOrThrow("IS_DELETED"));
                // IS_DELETED is stored as an integer: 1 maps to true and any other value to false.
                if (isDeleted == 1) {
                    book.setIsDeleted(true);
                } else {
                    book.setIsDeleted(false);
                }
                bookList.add(book);
            }
            cursor.close();
        }
        return bookList;
    }

    public List<PrajnaBook> getDatasBycondition(long prajnaAuthorId, String sql, String... values) {
        SQLiteDatabase sqLiteDatabase = DBHelper.getInstance(mContext).getSQLiteDatabase();
        // Also joins PRAJNA_TYPE, so a book is returned only when both its author and its type
        // rows exist; sql and values form the WHERE clause for all three tables.
        Cursor cursor = sqLiteDatabase.query("PRAJNA_BOOK T join PRAJNA_AUTHOR a on T.PRAJNA_AUTHOR=a.ID join PRAJNA_TYPE b on T.PRAJNA_TYPE=b.ID ",
                new String[]{"T.LOCAL_ID", "T.ID", "T.PRAJNA_TYPE", "b.TYPE_NAME",
                        "T.PRAJNA_AUTHOR", "a.AUTHOR_NAME", "T.NAME", "T.PIC",
                        "T.POINT", "T.IS_RECOMMEND",
                        "T.BOOK_DES",
                        "T.SORT_NUM",
                        "T.CREATE_TIME",
                        "T.UPDATE_TIME",
                        "T.IS_DELETED",
                        "T.BOOK_LIST_COUNT"},
                sql, values, null, null, null);

        List<PrajnaBook> bookList = null;
        if (cursor != null) {
            bookList = new ArrayList<>();
            while (cursor.moveToNext()) {
                PrajnaBook book = new PrajnaBook();
                book.setLocalId(cursor.getLong(cursor.getColumnIndexOrThrow("LOCAL_ID")));
                book.setId(cursor.getInt(cursor.getColumnIndexOrThrow("ID")));
                book.setPrajnaType(cursor.getInt(cursor.getColumnIndexOrThrow("PRAJNA_TYPE")));
                book.setPrajnaAuthor(cursor.getString(cursor.getColumnIndexOrThrow("PRAJNA_AUTHOR")));
                book.setName(cursor.getString(cursor.getColumnIndexOrThrow("NAME")));
                book.setPic(cursor.getString(cursor.getColumnIndexOrThrow("PIC")));
                book.setPoint(cursor.getInt(cursor.getColumnIndexOrThrow("POINT")));
                // Same integer-to-boolean rule as IS_DELETED: only 1 means recommended.
                int isRecom = cursor.getInt(cursor.getColumnIndexOrThrow("IS_RECOMMEND"));
                if(isRecom == 1){
                    book.setIsRecommend(true);
                }else{
                    book.setIsRecommend(false);
                }
                book.setBookDes(cursor.getString(cursor.getColumnIndexOrThrow("BOOK_DES")));
                book.setSortNum(cursor.getInt(cursor.getColumnIndexOrThrow("SORT_NUM")));
                book.setCreateTime(cursor.getLong(cursor.getColumnIndexOrThrow("CREATE_TIME")));
                book.setUpdateTime(cursor.getLong(cursor.getColumnIndexOrThrow("UPDATE_TIME")));
                int isDeleted = cursor.getInt(cursor.getColumnIndexOrThrow("IS_DELETED"));
                if (isDeleted == 1) {
                    book.setIsDeleted(true);
                } else {
                    book.setIsDeleted(false);
                }
                // BOOK_LIST_COUNT, PIC and IS_RECOMMEND are filled here but not by
                // getFilterDataBycondition, so objects from that method leave these fields at
                // their defaults.
                book.setBookListCount(cursor.getInt(cursor.getColumnIndexOrThrow("BOOK_LIST_COUNT")));
                bookList.add(book);
            }
            cursor.close();
        }
        return bookList;
    }

    public long getLastUpdateTime(int prajnaType) {
        SQLiteDatabase sqLiteDatabase = DBHelper.getInstance(mContext).getSQLiteDatabase();
        // prajnaType is concatenated into the WHERE clause rather than bound, which is possible
        // because it is an int. MAX over no matching rows still yields one row holding SQL NULL.
        Cursor cursor = sqLiteDatabase.query("PRAJNA_BOOK",
                new String[]{"MAX (" + PrajnaBookDao.Properties.UpdateTime.columnName + ") as UpdateTime"},
                PrajnaBookDao.Properties.PrajnaType.columnName + " = " + prajnaType,
                null, null, null, null);

        long updateTime = 0;
        if (cursor.moveToFirst()) {
            updateTime = cursor.getLong(cursor.getColumnIndexOrThrow("UpdateTime"));
        }
        cursor.close();
        return updateTime;
    }

    public long getAllBookLastCreateTime() {
        SQLiteDatabase sqLiteDatabase = DBHelper.getInstance(mContext).getSQLiteDatabase();
        // Scans every row, deleted or not, for the newest CreateTime.
        Cursor cursor = sqLiteDatabase.query("PRAJNA_BOOK",
                new String[]{"MAX (" + PrajnaBookDao.Properties.CreateTime.columnName + ") as AllCreateTime"},
                null,
                null, null, null, null);

        long createTime = 0;
        if (cursor.moveToFirst()) {
            createTime = cursor.getLong(cursor.getColumnIndexOrThrow("AllCreateTime"));
        }
        cursor.close();
        return createTime;
    }

    public long getBookMinUpdateTime() {
        SQLiteDatabase sqLiteDatabase = DBHelper.getInstance(mContext).getSQLiteDatabase();
        // Returns the oldest UpdateTime across the whole table; with no rows the single result row
        // holds SQL NULL.
        Cursor cursor = sqLiteDatabase.query("PRAJNA_BOOK",
                new String[]{"MIN (" + PrajnaBookDao.Properties.UpdateTime.columnName + ") as UpdateTime"},
                null,
                null, null, null, null);

        long updateTime = 0;
        if (cursor.moveToFirst()) {
            updateTime = cursor.getLong(cursor.getColumnIndexOrThrow("UpdateTime"));
        }
        cursor.close();
        return updateTime;
    }

    /**
     * 按条件查询总数
     *
     * @param sql
     * @return
     */
    public int getDataCount(String sql) {
        SQLiteDatabase sqLiteDatabase = DBHelper.getInstance(mContext).getSQLiteDatabase();
        // sql is used as the WHERE clause with no bound arguments, so values must be written into
        // the text; null counts every row.
        Cursor cursor = sqLiteDatabase.query("PRAJNA_BOOK",
                new String[]{"COUNT (*) AS TOTAL"},
                sql, null, null, null, null);
        int total = 0;
        if (cursor.moveToFirst()) {
            total = cursor.getInt(cursor.getColumnIndexOrThrow("TOTAL"));
        }
        cursor.close();
        return total;
    }

    /**
     * 根据行ID查询
     *
     * @param id
     * @return
     */
    public PrajnaBook getRowDataByID(long id) {
        // Looks up by SQLite rowid, not by the book's Id column.
        return mPrajnaBookDao.loadByRowId(id);
    }

    public PrajnaBook getDataByBookId(int id) {
        QueryBuilder<PrajnaBook> qb = mPrajnaBookDao.queryBuilder();
        qb.where(PrajnaBookDao.Properties.Id.eq(id));
        // unique() expects at most one row with this Id; greenDAO throws if several match, and the
        // method returns null when none does.
        return qb.unique();
    }

    /**
     * 添加对象
     *
     * @param prajnaBook
     */
    public long addData(PrajnaBook prajnaBook) {
        // Plain insert; the insert fails if a row with the same key already exists.
        return mPrajnaBookDao.insert(prajnaBook);
    }

    public long addOrReplaceData(PrajnaBook prajnaBook){
        // isOpen is forced to false before the write, so a replaced row never keeps an open state
        // from its stored copy.
        prajnaBook.setIsOpen(false);
        return mPrajnaBookDao.insertOrReplace(prajnaBook);
    }

    public void addData(List<PrajnaBook> prajnaBook) {
        // Unlike addDataByTransaction, leaves each book's isOpen value as the caller set it.
        mPrajnaBookDao.insertOrReplaceInTx(prajnaBook);
    }

    public void addDataByTransaction(final List<PrajnaBook> list) {
        // Returns early so no transaction is started for a null or empty list.
        if (list == null || list.isEmpty()) return;

        // greenDAO commits the inserts together, and an exception thrown inside run rolls all of
        // them back.
        mPrajnaBookDao.getSession().runInTx(new Runnable() {
            @Override
            public void run() {
                for (PrajnaBook book : list) {
                    book.setIsOpen(false);
                    mPrajnaBookDao.insertOrReplace(book);
                }
            }
        });
    }

    public void deleteAllData() {
        mPrajnaBookDao.deleteAll();
    }

    /**
     * 根据ID删除
     *
     * @param bookId
     */
    public void deleteDataByID(int bookId) {
        // This overload matches the Id column, not the primary key; an int argument selects it, a
        // long selects the key-based overload below. Cached entities stay attached, so objects
        // already loaded through this DAO are not removed from its cache.
        mPrajnaBookDao.queryBuilder()
                .where(PrajnaBookDao.Properties.Id.eq(bookId))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public void deleteDataByID(long id) {
        // Deletes by primary key (LOCAL_ID).
        mPrajnaBookDao.deleteByKey(id);
    }

    public void deleteDataByEntity(PrajnaBook book){
        mPrajnaBookDao.delete(book);
    }

    public void deleteDataByValue(String sql, Object... value) {
        // sql follows the same aliased-suffix rule as getDataBycondition; matching rows are loaded
        // first, then deleted together in one transaction.
        List<PrajnaBook> prajnaBooks = getDataBycondition(sql, value);
        mPrajnaBookDao.deleteInTx(prajnaBooks);
    }

    /**
     * 修改对象
     *
     * @param mPrajnaBook
     */
    public void updateData(PrajnaBook mPrajnaBook) {
        mPrajnaBookDao.update(mPrajnaBook);
    }

    /**
     * 修改list
     */
    public void updateData(PrajnaBook... prajnaBooks) {
        // All given books are updated in one transaction, each matched by its key.
        mPrajnaBookDao.updateInTx(prajnaBooks);
    }

    public Long addBook(PrajnaBook entity){
        Long _id=mPrajnaBookDao.insert(entity);
        // Clears the whole DaoSession after the insert, dropping cached entities for every DAO in
        // that session, not only this one.
        DBHelper.getInstance(mContext).getDaoSession().clear();
        return _id;
    }

    /**
     * 根据条件 获取实体列表
     * @param sql
     * @return
     */
    public List<PrajnaBook> getEntityList(String sql) {
        // sql is appended to greenDAO's SELECT, for example " where IS_DOWN_COMPELETED =1 " as
        // built in clearDataForBookCache.
        return mPrajnaBookDao.queryRaw(sql);
    }

    /**
     * 清除缓存实体后获取下载的列表数据
     * @param sql
     * @return
     */
    public List<PrajnaBook> getDownEntityList(String sql) {
        // Clearing this DAO's cache first makes the query build new objects instead of returning
        // ones loaded earlier.
        mPrajnaBookDao.detachAll();
        return  mPrajnaBookDao.queryRaw(sql);
    }

    /**
     * 修改对象
     *
     * @param cv
     */
    private void updateData(ContentValues cv, String condition) {
        // condition is a raw WHERE clause with no bound arguments. setTransactionSuccessful must
        // come before endTransaction, otherwise the update is rolled back.
        SQLiteDatabase sqLiteDatabase = DBHelper.getInstance(mContext).getSQLiteDatabase();
        //开启事务操作
        sqLiteDatabase.beginTransaction();
        //更新条件
        sqLiteDatabase.update("PRAJNA_BOOK", cv, condition, null);
        //设置事务标志为成功 ，当结束事务时就会提交事务
        sqLiteDatabase.setTransactionSuccessful();
        //结束事务
        sqLiteDatabase.endTransaction();
    }

    /***
     * 根据类型查询总数
     */
    public int getEntityCountByPrajnaType(int prajnaType) {
        int count = 0;
        try {
            // whereOr matches the type in either PrajnaType or PrajnaType2, and the following
            // where is ANDed with it, so only rows with IsDeleted 0 are counted. Any exception is
            // swallowed and 0 is returned.
            count = (int) mPrajnaBookDao.queryBuilder().whereOr(PrajnaBookDao.Properties.PrajnaType.eq(prajnaType), PrajnaBookDao.Properties.PrajnaType2.eq(prajnaType))
                    .where(PrajnaBookDao.Properties.IsDeleted.eq(0))
                    .count();
        } catch (Exception e) {

        }
        return count;
    }

    /***
     * 本地全部的数目
     */
    public int getLocalAllCount(String prajnaType) {
        int count = 0;
        try {
            // Counts every row with IsDeleted 0; errors give 0.
            count = (int) mPrajnaBookDao.queryBuilder().where(PrajnaBookDao.Properties.IsDeleted.eq(0)).count();
        } catch (Exception e) {

        }
        return count;
    }

    /***
     * 根据ID查询
     */
    public PrajnaBook getEntityById(int id) {
        PrajnaBook entity = null;
        try {
            // Unlike getDataByBookId, a failure here, including several rows sharing the Id, is
            // caught and turned into null after the stack trace is printed.
            entity = mPrajnaBookDao.queryBuilder().where(
                    PrajnaBookDao.Properties.Id.eq(id))
                    .unique();
        } catch (Exception e) {
            entity = null;
            e.printStackTrace();
        }
        return entity;
    }

    /***
     * 根据Point查询
     */
    public PrajnaBook getEntityByPoint(int point) {
        PrajnaBook entity = null;
        try {
            // Point is expected to identify one row; no match, several matches or any other error
            // all return null, with no logging.
            entity = mPrajnaBookDao.queryBuilder().where(
                    PrajnaBookDao.Properties.Point.eq(point))
                    .unique();
        } catch (Exception e) {

        }
        return entity;
    }

    /**
     * 根据下载完成的数据个数
     */
    public int getDownCompleteCount() {
        int count = 0;
        try {
            // Both conditions in one where are ANDed: a book must be fully downloaded and not
            // flagged deleted.
            count = (int) mPrajnaBookDao.queryBuilder()
                    .where(PrajnaBookDao.Properties.IsDownCompeleted.eq(1),
                           PrajnaBookDao.Properties.IsDeleted.eq(0))
                    .count();
        } catch (Exception e) {

        }
        return count;
    }

    //内存清理清空所有的离线下载
    public void clearDataForBookCache(){
     try {
         // Selects every row whose download flag is 1, deleted-flagged ones included.
         String sql= " where "+ PrajnaBookDao.Properties.IsDownCompeleted.columnName +" =1 ";
         List<PrajnaBook> list=getEntityList(sql);
         if(list!=null) {
             int count = list.size();
             if (count > 0) {
                 for (int i = 0; i < count; i++) {
                     // Only the flag is reset; rows stay in the table.
                     list.get(i).setIsDownCompeleted(false);
                 }
                 // Writes all changed entities back in one transaction; an exception is logged and
                 // nothing else is done.
                 mPrajnaBookDao.updateInTx(list);
             }
         }
        }
       catch (Exception ex){
           LogHelper.customLogging(ex.toString());
       }
    }
}
