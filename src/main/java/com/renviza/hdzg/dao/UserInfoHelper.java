/*
 * Looks up and stores user records through greenDAO's UserInfoDao. Records can be matched by
 * server ID, phone number, SQLite rowid or any of four login fields. Lookups built with limit(1)
 * and unique() return null when nothing matches. Only getLocalId catches exceptions, returning 0
 * instead.
 */
package com.renviza.hdzg.dao;

import android.content.Context;

import com.renviza.greendao.UserInfo;
import com.renviza.greendao.UserInfoDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class UserInfoHelper {

    private UserInfoDao userInfoDao;

    public UserInfoHelper(Context context) {
        DBHelper dbhelper = DBHelper.getInstance(context);
        userInfoDao = dbhelper.getDaoSession().getUserInfoDao();
        // Clears the DAO's identity scope so later loads read from the database.
        userInfoDao.detachAll();
    }

    public List<UserInfo> getDataBycondition(String sql, String... selectionArgs) {
        // greenDAO appends sql to its own SELECT ... FROM clause, and the ? placeholders are bound
        // from selectionArgs.
        return userInfoDao.queryRaw(sql, selectionArgs);
    }

    public UserInfo getRowDataByID(int id) {
        // Loads by the SQLite rowid, not by the ID property used in getUserInfoByUId.
        return userInfoDao.loadByRowId(id);
    }

    public UserInfo getUserInfoByUId(int id) {
        QueryBuilder qb = userInfoDao.queryBuilder();
        qb.limit(1);
        return (UserInfo) qb.where(UserInfoDao.Properties.ID.eq(id)).unique();
    }

    public UserInfo getUserInfoByPhone(String phone_num) {
        QueryBuilder qb = userInfoDao.queryBuilder();
        qb.limit(1);
        return (UserInfo) qb.where(UserInfoDao.Properties.PhoneNum.eq(phone_num)).unique();
    }

    public UserInfo getUserInfoByLoginName(String name) {
        QueryBuilder qb = userInfoDao.queryBuilder();
        qb.limit(1);
        // Matches when any of the four columns equals name; with several matches and no ordering,
        // limit(1) returns one of them.
        return (UserInfo) qb.whereOr(UserInfoDao.Properties.PhoneNum.eq(name), UserInfoDao.Properties.Email.eq(name), UserInfoDao.Properties.UserName.eq(name), UserInfoDao.Properties.NickName.eq(name)).unique();
    }

    public void deleteAllData() {
        // Deletes every user row in the table.
        userInfoDao.deleteAll();
    }

    /**
     * 获取条件判断下的本地查询用 localId
     *
     * @param id   服务器用id
     */
    public long getLocalId(int id) {
        long localid = 0;
        try{
            QueryBuilder qb = userInfoDao.queryBuilder();
            qb.limit(1);

            UserInfo entity = (UserInfo) qb.where(UserInfoDao.Properties.ID.eq(id)).unique();
            // A missing user makes unique() return null, and the throw here is caught so the
            // method returns 0.
            localid = entity.getLocalId();
        } catch (Exception e) {

        }

        return localid;
    }

    public void insertOrUpdate(final UserInfo entity) {
        userInfoDao.insertOrReplace(entity);
    }
}
