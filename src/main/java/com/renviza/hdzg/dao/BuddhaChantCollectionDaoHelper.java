/*
 * Reads and writes BuddhaChantCollection rows, found either by Id or by the FileId, Type and
 * MemberId triple. Writes are plain insertOrReplace calls with no merging, so an incoming entity
 * overwrites every stored column. Lookups pair limit(1) with unique() and return null or 0 on
 * failure instead of throwing. The UpdateTime and count queries let callers limit their work to
 * one member and type.
 */
package com.renviza.hdzg.dao;

import android.content.Context;

import com.renviza.greendao.BuddhaChantCollection;
import com.renviza.greendao.BuddhaChantCollectionDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class BuddhaChantCollectionDaoHelper {
    private BuddhaChantCollectionDao mBuddhaChantCollectionDao;

    public BuddhaChantCollectionDaoHelper(Context context) {
        this.mBuddhaChantCollectionDao = DBHelper.getInstance(context).getDaoSession().getBuddhaChantCollectionDao();
        this.mBuddhaChantCollectionDao.detachAll();
    }

    /**
     * Returns the LocalId of the row with this Id, or 0 when the row is missing or the lookup
     * throws; the exception's stack trace is printed.
     */
    public long getLocalId(int id) {
        try {
            BuddhaChantCollection entity = getEntityById(id);
            if (entity != null) {
                return entity.getLocalId();
            }
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public BuddhaChantCollection getEntityById(int id) {
        BuddhaChantCollection entity = null;
        try {
            QueryBuilder<BuddhaChantCollection> builder = this.mBuddhaChantCollectionDao.queryBuilder();
            builder.limit(1);
            builder.where(BuddhaChantCollectionDao.Properties.Id.eq(id));
            entity = builder.unique();
            return entity;
        } catch (Exception e) {
            return entity;
        }
    }

    /**
     * Finds the single row for one file, type and member; returns null when none exists or on
     * error.
     */
    public BuddhaChantCollection getEntityByFileId(int fileId, int type, int userId) {
        BuddhaChantCollection entity = null;
        try {
            QueryBuilder<BuddhaChantCollection> builder = this.mBuddhaChantCollectionDao.queryBuilder();
            builder.limit(1);
            builder.where(BuddhaChantCollectionDao.Properties.FileId.eq(fileId), BuddhaChantCollectionDao.Properties.Type.eq(type), BuddhaChantCollectionDao.Properties.MemberId.eq(userId));
            entity = builder.unique();
            return entity;
        } catch (Exception e) {
            return entity;
        }
    }

    /**
     * Replaces the whole stored row for the entity's key; nothing is merged from the existing row.
     */
    public void insertOrUpdate(BuddhaChantCollection newEntity) {
        this.mBuddhaChantCollectionDao.insertOrReplace(newEntity);
    }

    /**
     * Gives the newest UpdateTime for one member and type, deleted rows included; returns 0 when
     * there are none.
     */
    public long getLastUpdateTime(int type, int memberId) {
        try {
            QueryBuilder<BuddhaChantCollection> builder = this.mBuddhaChantCollectionDao.queryBuilder();
            builder.where(BuddhaChantCollectionDao.Properties.MemberId.eq(memberId), BuddhaChantCollectionDao.Properties.Type.eq(type));
            builder.limit(1);
            builder.orderDesc(BuddhaChantCollectionDao.Properties.UpdateTime);
            BuddhaChantCollection entity = builder.unique();
            if (entity != null) {
                return entity.getUpdateTime();
            }
            return 0;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Applies the same replace as insertOrUpdate to each entity inside one transaction; null or
     * empty lists are ignored.
     */
    public void insertOrUpdateEntityList(final List<BuddhaChantCollection> entityList) {
        if (entityList != null && !entityList.isEmpty()) {
            this.mBuddhaChantCollectionDao.getSession().runInTx(new Runnable() {
                public void run() {
                    for (BuddhaChantCollection newEntity : entityList) {
                        mBuddhaChantCollectionDao.insertOrReplace(newEntity);
                    }
                }
            });
        }
    }

    /**
     * sql follows greenDAO queryRaw's rule and must begin with WHERE or a join.
     */
    public List<BuddhaChantCollection> getEntityListByStr(String sql) {
        return this.mBuddhaChantCollectionDao.queryRaw(sql);
    }

    /**
     * The arguments come as userId then type, the reverse of getLastUpdateTime(type, memberId);
     * errors yield 0.
     */
    public int getCountByTypeUserId(int userId, int type) {
        int count = 0;
        try {
            QueryBuilder<BuddhaChantCollection> builder = this.mBuddhaChantCollectionDao.queryBuilder();
            builder.where(BuddhaChantCollectionDao.Properties.MemberId.eq(userId), BuddhaChantCollectionDao.Properties.Type.eq(type), BuddhaChantCollectionDao.Properties.IsDeleted.eq(0));
            count = (int) builder.count();
        } catch (Exception e) {
        }
        return count;
    }

    /**
     * Counts non-deleted rows across all members and types.
     */
    public int getAllCount() {
        int count = 0;
        try {
            QueryBuilder<BuddhaChantCollection> builder = this.mBuddhaChantCollectionDao.queryBuilder();
            builder.where(BuddhaChantCollectionDao.Properties.IsDeleted.eq(0));
            count = (int) builder.count();
        } catch (Exception e) {
        }
        return count;
    }
}
