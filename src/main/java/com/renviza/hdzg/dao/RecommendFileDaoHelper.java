/*
 * Stores recommended files through greenDAO's RecommendFileDao, grouped by a caller-supplied type
 * that batch inserts stamp onto each entity. The same type then drives the newest-UpdateTime
 * lookup, the filtered lists and the group delete. getEntity and getLastUpdateTime swallow
 * exceptions and return null or 0, while the other queries let exceptions reach the caller. The
 * two count methods filter on the TypeId column rather than Type.
 */
package com.renviza.hdzg.dao;

import android.content.Context;

import com.renviza.greendao.RecommendFile;
import com.renviza.greendao.RecommendFileDao;

import java.util.List;

import org.greenrobot.greendao.query.DeleteQuery;
import org.greenrobot.greendao.query.QueryBuilder;

public class RecommendFileDaoHelper {

    private RecommendFileDao mRecommendFileDao;

    public RecommendFileDaoHelper(Context context) {
        DBHelper dbhelper = DBHelper.getInstance(context);
        mRecommendFileDao = dbhelper.getDaoSession().getRecommendFileDao();
        // Clears this DAO's identity scope so later reads come from the database rather than from
        // entities cached earlier.
        mRecommendFileDao.detachAll();
    }

    public void insertOrUpdate(RecommendFile entity) {
        mRecommendFileDao.insertOrReplace(entity);
    }

    public void insertOrUpdateEntityList(final List<RecommendFile> entityList, final int type) {
        if(entityList == null || entityList.isEmpty()) {
            return;
        }
        // The whole list is written in one transaction, which rolls back together if any insert
        // fails.
        mRecommendFileDao.getSession().runInTx(new Runnable() {
            @Override
            public void run() {
                for (RecommendFile entity : entityList) {
                    // Overwrites whatever type each entity carried, so the entire list lands in
                    // the group given by the caller.
                    entity.setType(type);
                    mRecommendFileDao.insertOrReplace(entity);
                }
            }
        });
    }

    public RecommendFile getEntity(int id) {
        RecommendFile entity = null;
        try {
            QueryBuilder qb = mRecommendFileDao.queryBuilder();
            qb.limit(1);
            // unique() returns null when no row has this id, and limit(1) keeps it from throwing
            // on several matches.
            entity = (RecommendFile) qb.where(RecommendFileDao.Properties.Id.eq(id)).unique();
        } catch (Exception e) {

        }

        return entity;
    }

    public long getLastUpdateTime(int type) {
        long maxUpdateTime = 0;

        try {
            QueryBuilder qb = mRecommendFileDao.queryBuilder();
            qb.limit(1);
            qb.where(RecommendFileDao.Properties.Type.eq(type));
            // Descending order plus limit(1) leaves the row with the latest UpdateTime in that
            // type. Times 100, 250 and 180 give 250, and a type with no rows returns 0.
            qb.orderDesc(RecommendFileDao.Properties.UpdateTime);
            RecommendFile entity = (RecommendFile)qb.unique();
            if(entity != null) {
                maxUpdateTime = entity.getUpdateTime();
            }
        } catch (Exception e) {

        }

        return maxUpdateTime;
    }

    public List<RecommendFile> getEntityList(String sql) {
        List<RecommendFile> entityList = mRecommendFileDao.queryRaw(sql);

        return entityList;
    }

    public int getCountByType(int type) {
        int count = 0;
        QueryBuilder qb = mRecommendFileDao.queryBuilder();
        // The argument is matched against TypeId, not against the Type column used by the insert
        // and delete methods.
        qb.where(RecommendFileDao.Properties.TypeId.eq(type));
        count = (int) qb.count();
        return count;
    }

    public int getCountByTypeAndTime(int type) {
        int count = 0;
        QueryBuilder qb = mRecommendFileDao.queryBuilder();
        // Builds the same TypeId-only query as getCountByType, with no time condition.
        qb.where(RecommendFileDao.Properties.TypeId.eq(type));
        count = (int) qb.count();
        return count;
    }
    public List<RecommendFile> getRecommendFileListByType(int type) {
        QueryBuilder qb = mRecommendFileDao.queryBuilder();
        // Returns rows of this type except those whose TypeId is 9 or 253.
        qb.where(RecommendFileDao.Properties.Type.eq(type), RecommendFileDao.Properties.TypeId.notEq(9), RecommendFileDao.Properties.TypeId.notEq(253));
        return qb.list();
    }
    public List<RecommendFile> getXFDHRecommendFileListByType(int type,int typeId) {
        QueryBuilder qb = mRecommendFileDao.queryBuilder();
        qb.where(RecommendFileDao.Properties.Type.eq(type), RecommendFileDao.Properties.TypeId.eq(typeId));
        return qb.list();
    }

    public void deleteDataByType(int type) {
        QueryBuilder<RecommendFile> builder = mRecommendFileDao.queryBuilder();
        builder.where(RecommendFileDao.Properties.Type.eq(type));
        DeleteQuery<RecommendFile> bd = builder.buildDelete();
        // Runs a single SQL DELETE for every row of this type; entities already cached in the
        // identity scope are not detached.
        bd.executeDeleteWithoutDetachingEntities();
    }
}
