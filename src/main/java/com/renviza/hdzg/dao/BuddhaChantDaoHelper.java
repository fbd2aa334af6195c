/*
 * Stores and queries BuddhaChant rows, each tied to a special through SpecialId or SpecialId2;
 * counting and deleting by special test both columns. Every write through insertOrUpdate or its
 * list variant resets IsOpen to false. Two paths clear the download flags: clearDataForMediaCache
 * loads the matching entities and updates them through the DAO, so cached objects change too.
 * clearDataForChantCache issues a direct SQLite update on BUDDHA_CHANT, which cached BuddhaChant
 * objects do not reflect until they are reloaded. Some raw queries call detachAll first so they
 * return fresh objects.
 */
package com.renviza.hdzg.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.renviza.greendao.BuddhaChant;
import com.renviza.greendao.BuddhaChantDao;
import com.renviza.kdmsp.tool.LogHelper;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class BuddhaChantDaoHelper {
    /**
     * Used only to reach the raw SQLiteDatabase through DBHelper in updateData.
     */
    private Context mContext;
    private BuddhaChantDao mChantDao;

    public BuddhaChantDaoHelper(Context context) {
        this.mContext = context;
        this.mChantDao = DBHelper.getInstance(context).getDaoSession().getBuddhaChantDao();
        this.mChantDao.detachAll();
    }

    /**
     * Null is ignored, and IsOpen is forced to false whatever the caller set.
     */
    public void insertOrUpdate(BuddhaChant chant) {
        if (chant != null) {
            chant.setIsOpen(false);
            this.mChantDao.insertOrReplace(chant);
        }
    }

    public void insertOrUpdateBuddhaChantList(final List<BuddhaChant> entityList) {
        if (entityList != null && !entityList.isEmpty()) {
            this.mChantDao.getSession().runInTx(new Runnable() {
                public void run() {
                    for (BuddhaChant newEntity : entityList) {
                        newEntity.setIsOpen(false);
                        BuddhaChantDaoHelper.this.mChantDao.insertOrReplace(newEntity);
                    }
                }
            });
        }
    }

    public BuddhaChant getEntity(int id) {
        BuddhaChant entity = null;
        try {
            QueryBuilder<BuddhaChant> builder = this.mChantDao.queryBuilder();
            builder.limit(1);
            builder.where(BuddhaChantDao.Properties.Id.eq(id));
            entity = builder.unique();
            return entity;
        } catch (Exception e) {
            return entity;
        }
    }

    /**
     * Matches SpecialId only, not SpecialId2, and counts deleted rows; returns 0 when there are
     * none or on error.
     */
    public long getLastUpdateTime(int specialId) {
        try {
            QueryBuilder<BuddhaChant> builder = this.mChantDao.queryBuilder();
            builder.limit(1);
            builder.where(BuddhaChantDao.Properties.SpecialId.eq(specialId));
            builder.orderDesc(BuddhaChantDao.Properties.UpdateTime);
            BuddhaChant entity = builder.unique();
            if (entity != null) {
                return entity.getUpdateTime();
            }
            return 0;
        } catch (Exception e) {
            return 0;
        }
    }

    public long getLastUpdateTimeByType(int type) {
        try {
            QueryBuilder<BuddhaChant> builder = this.mChantDao.queryBuilder();
            builder.limit(1);
            builder.where(BuddhaChantDao.Properties.SpecialType.eq(type));
            builder.orderDesc(BuddhaChantDao.Properties.UpdateTime);
            BuddhaChant entity = builder.unique();
            if (entity != null) {
                return entity.getUpdateTime();
            }
            return 0;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Despite the name, this counts by special: whereOr then where combine as (SpecialId = x OR
     * SpecialId2 = x) AND IsDeleted = 0, the same query as getEntityCountBySpecialId.
     */
    public int getCountByStr(int specialId) {
        int count = 0;
        try {
            QueryBuilder<BuddhaChant> builder = this.mChantDao.queryBuilder();
            builder.whereOr(BuddhaChantDao.Properties.SpecialId.eq(specialId), BuddhaChantDao.Properties.SpecialId2.eq(specialId));
            builder.where(BuddhaChantDao.Properties.IsDeleted.eq(0));
            count = (int) builder.count();
        } catch (Exception e) {
        }
        return count;
    }

    public List<BuddhaChant> getBuddhaChantList(String sql) {
        // Dropping every cached BuddhaChant makes the rows come back freshly read; sql must start
        // with WHERE or a join.
        this.mChantDao.detachAll();
        return this.mChantDao.queryRaw(sql);
    }

    public void clearDataForMediaCache() {
        // The leading " where " is needed because queryRaw appends this text after its own SELECT
        // ... FROM.
        StringBuilder sbSql = new StringBuilder(" where ");
        sbSql.append(BuddhaChantDao.Properties.IsDownCompeleted.columnName).append(" =1 ");
        sbSql.append(" OR ");
        sbSql.append(BuddhaChantDao.Properties.IsDownTestCompeleted.columnName).append(" =1 ");
        List<BuddhaChant> entityList = getEntityList(sbSql.toString());
        if (entityList != null) {
            int count = entityList.size();
            if (count > 0) {
                for (int i = 0; i < count; i++) {
                    BuddhaChant newEntity = entityList.get(i);
                    newEntity.setIsDownCompeleted(false);
                    newEntity.setIsDownTestCompeleted(false);
                }
                // Updates all rows in one transaction; the entities are the DAO's cached
                // instances, so copies held in memory show the cleared flags.
                this.mChantDao.updateInTx(entityList);
            }
        }
    }

    public void clearDataForChantCache() {
        try {
            ContentValues values = new ContentValues();
            // SQLite stores Boolean false as 0, which matches the =1 tests on these flags.
            values.put(BuddhaChantDao.Properties.IsDownCompeleted.columnName, Boolean.valueOf(false));
            values.put(BuddhaChantDao.Properties.IsDownTestCompeleted.columnName, Boolean.valueOf(false));
            // Unlike clearDataForMediaCache, this clause has no "where" prefix, because
            // SQLiteDatabase.update adds WHERE itself.
            StringBuilder sbSql = new StringBuilder();
            sbSql.append(BuddhaChantDao.Properties.IsDownCompeleted.columnName).append(" =1 ");
            sbSql.append(" OR ");
            sbSql.append(BuddhaChantDao.Properties.IsDownTestCompeleted.columnName).append(" =1 ");
            updateData(values, sbSql.toString());
        } catch (Exception e) {
            LogHelper.customLogging(e.toString());
        }
    }

    /**
     * Writes straight to the BUDDHA_CHANT table in a transaction; the table name must match the
     * one the DAO uses.
     */
    private void updateData(ContentValues values, String whereClause) {
        SQLiteDatabase sQLiteDatabase = DBHelper.getInstance(this.mContext).getSQLiteDatabase();
        sQLiteDatabase.beginTransaction();
        sQLiteDatabase.update("BUDDHA_CHANT", values, whereClause, null);
        sQLiteDatabase.setTransactionSuccessful();
        sQLiteDatabase.endTransaction();
    }

    public List<BuddhaChant> getEntityList(String sql) {
        return this.mChantDao.queryRaw(sql);
    }

    public List<BuddhaChant> getDownEntityList(String sql) {
        // Works like getBuddhaChantList, detaching cached entities before the raw query.
        this.mChantDao.detachAll();
        return this.mChantDao.queryRaw(sql);
    }

    /**
     * Returns downloaded, non-deleted chants of one FileType.
     */
    public List<BuddhaChant> getDownCompleteChantList(int fileType) {
        QueryBuilder<BuddhaChant> builder = this.mChantDao.queryBuilder();
        builder.where(BuddhaChantDao.Properties.FileType.eq(fileType), BuddhaChantDao.Properties.IsDownCompeleted.eq(1), BuddhaChantDao.Properties.IsDeleted.eq(0));
        return builder.list();
    }

    public int getDownCompleteCountByType(int fileType) {
        int count = 0;
        try {
            QueryBuilder<BuddhaChant> builder = this.mChantDao.queryBuilder();
            builder.where(BuddhaChantDao.Properties.IsDownCompeleted.eq(1), BuddhaChantDao.Properties.FileType.eq(fileType), BuddhaChantDao.Properties.IsDeleted.eq(0));
            count = (int) builder.count();
        } catch (Exception e) {
        }
        return count;
    }

    public int getEntityCountBySpecialId(int specialId) {
        int count = 0;
        try {
            QueryBuilder<BuddhaChant> builder = this.mChantDao.queryBuilder();
            builder.whereOr(BuddhaChantDao.Properties.SpecialId.eq(specialId), BuddhaChantDao.Properties.SpecialId2.eq(specialId));
            builder.where(BuddhaChantDao.Properties.IsDeleted.eq(0));
            count = (int) builder.count();
        } catch (Exception e) {
        }
        return count;
    }

    /**
     * Removes rows tied to the special in either column, whether or not IsDeleted is set; cached
     * entities stay attached.
     */
    public void deleteDataBySpecialId(int specialId) {
        this.mChantDao.queryBuilder().whereOr(BuddhaChantDao.Properties.SpecialId.eq(specialId), BuddhaChantDao.Properties.SpecialId2.eq(specialId)).buildDelete().executeDeleteWithoutDetachingEntities();
    }
}
