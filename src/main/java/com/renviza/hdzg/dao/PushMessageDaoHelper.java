/*
 * Stores push messages through the greenDAO PushMessageDao taken from the shared DBHelper
 * singleton, and answers count and lookup queries about them. Batch writes call getLocalId first.
 * A message already stored under the same id and type keeps its localId, and a new one starts
 * unread. The four typed count methods skip rows whose IsDeleted is 1, and keep type -1 rows apart
 * from the rest; only getPushMessageCountFriend counts type -1. Most reads swallow exceptions and
 * return 0 instead.
 */
package com.renviza.hdzg.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.renviza.greendao.PushMessage;
import com.renviza.greendao.PushMessageDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class PushMessageDaoHelper {

    private Context mContext;
    /**
     * Most methods work through this DAO, but delete, getLastUpdateTime and getCountByStr issue
     * raw SQLiteDatabase calls on the same table.
     */
    private PushMessageDao mPushMessageDao;

    public PushMessageDaoHelper(Context context) {
        mContext = context;
        mPushMessageDao = DBHelper.getInstance(mContext).getDaoSession().getPushMessageDao();
        // detachAll clears this DAO's identity scope, so entities cached earlier are not handed
        // back and later loads read from the database.
        mPushMessageDao.detachAll();
    }

    /**
     * 添加或更新推送消息
     */
    public void insertOrUpdate(PushMessage entity) {
        // INSERT OR REPLACE overwrites a row with the same primary key and otherwise adds a new
        // row.
        mPushMessageDao.insertOrReplace(entity);
    }

    /**
     * 删除
     *
     * @param where 删除条件
     */
    public void delete(String where) {
        // The where text goes straight to SQLiteDatabase.delete with no bind arguments, and a null
        // where deletes every row of the table.
        DBHelper.getInstance(mContext).getSQLiteDatabase().delete(mPushMessageDao.getTablename(), where, null);
    }

    /**
     * 批量插入或更新推送消息列表
     *
     * @param entityList
     */
    public void insertOrUpdateEntityList(final List<PushMessage> entityList) {
        // A null or empty list returns before any transaction is opened.
        if (entityList == null || entityList.isEmpty()) {
            return;
        }

        // runInTx runs every lookup and write in one transaction, so a failure partway rolls back
        // the whole batch.
        mPushMessageDao.getSession().runInTx(new Runnable() {
            @Override
            public void run() {
                for (PushMessage entity : entityList) {
                    // Lookup by server id plus type. If id 42 with type "a" is stored under
                    // localId 7, the incoming entity takes localId 7 and keeps its own read flag.
                    // An unknown pair returns 0, and the entity is stored unread.
                    long localid = getLocalId(entity.getId(), entity.getType());
                    if (localid > 0) {
                        entity.setLocalId(localid);
                    } else {
                        entity.setIsRead(false);
                    }
                    mPushMessageDao.insertOrReplace(entity);
                }
            }
        });
    }

    /**
     * 获取条件判断下的本地查询用 localId
     *
     * @param id        服务器用id
     * @param type      消息类型
     * @return 未找到时为 0
     */
    public long getLocalId(int id, String type) {
        long localid = 0;
        try{
            QueryBuilder qb = mPushMessageDao.queryBuilder();
            // limit(1) keeps unique() from throwing when several rows share the id and type.
            qb.limit(1);

            PushMessage entity = (PushMessage) qb.where(PushMessageDao.Properties.Id.eq(id),PushMessageDao.Properties.Type.eq(type)).unique();
            // When nothing matches, unique() returns null and this dereference throws; the empty
            // catch turns that into the 0 return.
            localid = entity.getLocalId();
        } catch (Exception e) {

        }

        return localid;
    }

    public long getLastUpdateTime() {
        long maxUpdateTime = 0;

        SQLiteDatabase db = DBHelper.getInstance(mContext).getSQLiteDatabase();
        try {
            // Takes the largest CreateTime in the table, returned under the alias UpdateTime.
            Cursor cursor = db.query(mPushMessageDao.getTablename(), new String[]{"MAX (" + PushMessageDao.Properties.CreateTime.columnName + ") as UpdateTime"}, null, null, null, null, null);

            // The aggregate query yields one row even when the table is empty.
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
            // Concatenating with "" turns a null str into the clause text null, which matches no
            // rows, so the count is 0.
            Cursor cursor = db.query(mPushMessageDao.getTablename(), new String[]{"count(*) as Count"}, "" + str, null, null, null, null);

            if (cursor.moveToFirst()) {
                resultCount = cursor.getInt(cursor.getColumnIndexOrThrow("Count"));
            }

            cursor.close();
        } catch (Exception e) {
        }

        return resultCount;
    }

    /**
     * 获取个人消息数
     */
    public int getPushMessageCount() {
        int count = 0;
        try {
            QueryBuilder qb = mPushMessageDao.queryBuilder();
            // Counts rows that are not deleted and are not type -1.
            qb.where(PushMessageDao.Properties.IsDeleted.notEq(1),PushMessageDao.Properties.Type.notEq(-1));
            count = (int) qb.count();
        } catch (Exception e) {
        }
        return count;
    }


    /**
     * 获取个人消息未读数
     */
    public int getPushMessageUnreadCount() {
        int count = 0;
        try {
            QueryBuilder qb = mPushMessageDao.queryBuilder();
            // Same filter as getPushMessageCount, plus IsRead = 0, the stored form of false.
            qb.where(PushMessageDao.Properties.IsDeleted.notEq(1),PushMessageDao.Properties.Type.notEq(-1),PushMessageDao.Properties.IsRead.eq(0));
            count = (int) qb.count();
        } catch (Exception e) {
        }
        return count;
    }


    /**
     * 获取全部消息数
     */
    public int getPushMessageCountWhole() {
        int count = 0;
        try {
            QueryBuilder qb = mPushMessageDao.queryBuilder();
            // Only the deleted filter applies here, so type -1 rows are included.
            qb.where(PushMessageDao.Properties.IsDeleted.notEq(1));
            count = (int) qb.count();
        } catch (Exception e) {
        }
        return count;
    }

    /**
     * 获取未读的好友请求数
     */
    public int getPushMessageCountFriend() {
        int count = 0;
        try {
            QueryBuilder qb = mPushMessageDao.queryBuilder();
            // Counts only unread type -1 rows, the ones that the personal counts above leave out.
            qb.where(PushMessageDao.Properties.IsDeleted.notEq(1), PushMessageDao.Properties.IsRead.eq(0), PushMessageDao.Properties.Type.eq(-1));
            count = (int) qb.count();
        } catch (Exception e) {
        }
        return count;
    }

    public List<PushMessage> getEntityList(String sql) {
        // greenDAO appends this text to the DAO's own SELECT ... FROM clause, so callers pass a
        // WHERE or ORDER BY fragment, not a whole statement.
        List<PushMessage> entityList = mPushMessageDao.queryRaw(sql);

        return entityList;
    }

    public PushMessage getEntity(int id) {
        QueryBuilder qb = mPushMessageDao.queryBuilder();
        qb.limit(1);
        // Not wrapped in try. It returns null when no row other than type -1 has this id, and
        // database exceptions reach the caller.
        return (PushMessage) qb.where(PushMessageDao.Properties.Id.eq(id),PushMessageDao.Properties.Type.notEq(-1)).unique();
    }
}
