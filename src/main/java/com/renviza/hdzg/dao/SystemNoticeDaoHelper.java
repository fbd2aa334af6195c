/*
 * Stores system notices through greenDAO's SystemNoticeDao. It follows the same pattern as the
 * push message helper: localId-preserving batch upserts, typed counts, and raw-SQL deletes and
 * counts on the notice table. Type -1 rows are kept apart from ordinary notices. They are excluded
 * from getEntity and the main counts, counted alone by getSystemNoticeCountFriend, looked up by
 * SortNum in getRequest, and removed by changeUser. Most reads swallow exceptions and return 0.
 */
package com.renviza.hdzg.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.renviza.greendao.SystemNotice;
import com.renviza.greendao.SystemNoticeDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class SystemNoticeDaoHelper {

    private Context mContext;
    private SystemNoticeDao mSystemNoticeDao;

    public SystemNoticeDaoHelper(Context context) {
        mContext = context;
        mSystemNoticeDao = DBHelper.getInstance(mContext).getDaoSession().getSystemNoticeDao();
        // Clears this DAO's identity scope so later reads come from the database.
        mSystemNoticeDao.detachAll();
    }

    public void insertOrUpdate(SystemNotice entity) {
        mSystemNoticeDao.insertOrReplace(entity);
    }

    /**
     * 删除
     *
     * @param where 删除条件
     */
    public void delete(String where) {
        // The where text is passed with no bind arguments, and a null where deletes every notice.
        DBHelper.getInstance(mContext).getSQLiteDatabase().delete(mSystemNoticeDao.getTablename(), where, null);
    }

    public void insertOrUpdateEntityList(final List<SystemNotice> entityList) {
        // A null or empty list returns before any transaction starts.
        if (entityList == null || entityList.isEmpty()) {
            return;
        }

        // All lookups and writes for the list share one transaction and roll back together on
        // failure.
        mSystemNoticeDao.getSession().runInTx(new Runnable() {
            @Override
            public void run() {
                for (SystemNotice entity : entityList) {
                    // An existing row with the same id and type passes its localId on, and the
                    // entity keeps its own read flag; otherwise the lookup gives 0 and the notice
                    // is stored unread.
                    long localid = getLocalId(entity.getId(), entity.getType());
                    if (localid > 0) {
                        entity.setLocalId(localid);
                    } else {
                        entity.setIsRead(false);
                    }
                    mSystemNoticeDao.insertOrReplace(entity);
                }
            }
        });
    }

    /**
     * 获取条件判断下的本地查询用 localId
     *
     * @param id   服务器用id
     * @param type 消息类型
     * @return 未找到时为 0
     */
    public long getLocalId(int id, int type) {
        long localid = 0;
        try {
            QueryBuilder qb = mSystemNoticeDao.queryBuilder();
            // limit(1) stops unique() from throwing when the id and type match several rows.
            qb.limit(1);

            SystemNotice entity = (SystemNotice) qb.where(SystemNoticeDao.Properties.Id.eq(id), SystemNoticeDao.Properties.Type.eq(type)).unique();
            // With no match, unique() returns null and this call throws, which the catch turns
            // into a return of 0.
            localid = entity.getLocalId();
        } catch (Exception e) {

        }
        return localid;
    }

    public long getLastUpdateTime() {
        long maxUpdateTime = 0;

        SQLiteDatabase db = DBHelper.getInstance(mContext).getSQLiteDatabase();
        try {
            // Takes the largest UpdateTime column value in the notice table in a single aggregate
            // row.
            Cursor cursor = db.query(mSystemNoticeDao.getTablename(), new String[]{"MAX (" + SystemNoticeDao.Properties.UpdateTime.columnName + ") as UpdateTime"}, null, null, null, null, null);

            if (cursor.moveToFirst()) {
                maxUpdateTime = cursor.getLong(cursor.getColumnIndexOrThrow("UpdateTime"));
            }

            cursor.close();
        } catch (Exception e) {

        }

        return maxUpdateTime;
    }

    /**
     * 获取某个条件下查询结果的个数
     *
     * @param str 查询条件
     */
    public int getCountByStr(String str) {
        int resultCount = 0;
        SQLiteDatabase db = DBHelper.getInstance(mContext).getSQLiteDatabase();
        try {
            // A null str becomes the clause text null, which matches no rows and yields 0.
            Cursor cursor = db.query(mSystemNoticeDao.getTablename(), new String[]{"count(*) as Count"}, "" + str, null, null, null, null);

            if (cursor.moveToFirst()) {
                resultCount = cursor.getInt(cursor.getColumnIndexOrThrow("Count"));
            }

            cursor.close();
        } catch (Exception e) {
        }

        return resultCount;
    }

    /**
     * 获取系统消息数
     */
    public int getSystemNoticeCount() {
        int count = 0;
        try {
            QueryBuilder qb = mSystemNoticeDao.queryBuilder();
            // Counts rows that are not deleted and are not type -1.
            qb.where(SystemNoticeDao.Properties.IsDeleted.notEq(1), SystemNoticeDao.Properties.Type.notEq(-1));
            count = (int) qb.count();
        } catch (Exception e) {
        }
        return count;
    }


    /**
     * 获取系统未读消息数
     */
    public int getSystemNoticeUnreadCount() {
        int count = 0;
        try {
            QueryBuilder qb = mSystemNoticeDao.queryBuilder();
            // Adds IsRead = 0, the stored form of false, to the getSystemNoticeCount filter.
            qb.where(SystemNoticeDao.Properties.IsDeleted.notEq(1), SystemNoticeDao.Properties.Type.notEq(-1), SystemNoticeDao.Properties.IsRead.eq(0));
            count = (int) qb.count();
        } catch (Exception e) {
        }
        return count;
    }


    /**
     * 获取全部消息数
     */
    public int getSystemNoticeCountWhole() {
        int count = 0;
        try {
            QueryBuilder qb = mSystemNoticeDao.queryBuilder();
            // Only the deleted filter applies, so type -1 rows are counted too.
            qb.where(SystemNoticeDao.Properties.IsDeleted.notEq(1));
            count = (int) qb.count();
        } catch (Exception e) {
        }
        return count;
    }

    /**
     * 获取未读的好友请求数
     */
    public int getSystemNoticeCountFriend() {
        int count = 0;
        try {
            QueryBuilder qb = mSystemNoticeDao.queryBuilder();
            // Counts unread type -1 rows only, those excluded from the two counts above.
            qb.where(SystemNoticeDao.Properties.IsDeleted.notEq(1), SystemNoticeDao.Properties.IsRead.eq(0), SystemNoticeDao.Properties.Type.eq(-1));
            count = (int) qb.count();
        } catch (Exception e) {
        }
        return count;
    }

    public List<SystemNotice> getEntityList(String sql) {
        // The argument is appended to the DAO's SELECT ... FROM clause, so it must be a WHERE or
        // ORDER BY fragment.
        List<SystemNotice> entityList = mSystemNoticeDao.queryRaw(sql);

        return entityList;
    }

    public SystemNotice getEntity(int id) {
        QueryBuilder qb = mSystemNoticeDao.queryBuilder();
        qb.limit(1);
        // Returns null when no row other than type -1 has this id; exceptions are not caught.
        return (SystemNotice) qb.where(SystemNoticeDao.Properties.Id.eq(id), SystemNoticeDao.Properties.Type.notEq(-1)).unique();
    }

    public SystemNotice getRequest(int roomid) {
        QueryBuilder qb = mSystemNoticeDao.queryBuilder();
        qb.limit(1);
        // Among type -1 rows, matches roomid against SortNum and returns null if none matches.
        return (SystemNotice) qb.where(SystemNoticeDao.Properties.SortNum.eq(roomid), SystemNoticeDao.Properties.Type.eq(-1)).unique();
    }

    public void changeUser() {
        try {
            SQLiteDatabase db = DBHelper.getInstance(mContext).getSQLiteDatabase();
            // The table name is written out here instead of being taken from getTablename.
            String table = "SYSTEM_NOTICE";
            // Removes every type -1 row.
            String whereClause = SystemNoticeDao.Properties.Type.columnName + " = -1";
            db.delete(table, whereClause, null);
            ContentValues cv = new ContentValues();
            // IsRead false and empty Content are written only to rows that are currently read.
            cv.put(SystemNoticeDao.Properties.IsRead.columnName, false);
            cv.put(SystemNoticeDao.Properties.Content.columnName, "");

            String wherecl = SystemNoticeDao.Properties.IsRead.columnName + " = 1 ";
            db.update(table, cv, wherecl, null);
        } catch (Exception e) {
        }

    }


}
