/*
 * Wraps the greenDAO BannerDao with ready-made queries, writes and deletes for Banner rows, all
 * taken from the DAO session held by DBHelper. The constructor detaches every cached entity, so a
 * new helper's first reads come from the database rather than from instances kept in the DAO's
 * identity scope. Most list queries drop rows whose IsDeleted is nonzero and sort either by newest
 * UpdateTime or by ascending SortNum. The raw methods pass caller SQL straight to the DAO.
 */
package com.renviza.hdzg.dao;

import android.content.Context;

import com.renviza.greendao.Banner;
import com.renviza.greendao.BannerDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class BannerHelper {
    private BannerDao mBannerDao;

    public BannerHelper(Context context) {
        this.mBannerDao = DBHelper.getInstance(context).getDaoSession().getBannerDao();
        this.mBannerDao.detachAll();
    }

    /**
     * Counts rows whose Id equals saveId, whether deleted or not, and returns true when at least
     * one exists.
     */
    public boolean isSaved(int saveId) {
        QueryBuilder<Banner> builder = this.mBannerDao.queryBuilder();
        builder.where(BannerDao.Properties.Id.eq(saveId));
        builder.buildCount().count();
        if (builder.buildCount().count() > 0) {
            return true;
        }
        return false;
    }

    public List<Banner> getAllData() {
        QueryBuilder<Banner> builder = this.mBannerDao.queryBuilder();
        builder.where(BannerDao.Properties.IsDeleted.eq(0)).orderDesc(BannerDao.Properties.UpdateTime);
        return builder.list();
    }

    /**
     * Rows come back in ascending SortNum, so a banner with SortNum 1 precedes one with SortNum 2.
     */
    public List<Banner> getAllDataByType(int type) {
        QueryBuilder<Banner> builder = this.mBannerDao.queryBuilder();
        builder.where(BannerDao.Properties.IsDeleted.eq(0), BannerDao.Properties.Type.eq(type)).orderAsc(BannerDao.Properties.SortNum);
        return builder.list();
    }

    public List<Banner> getAllDataByType(int type, int specialId) {
        QueryBuilder<Banner> builder = this.mBannerDao.queryBuilder();
        builder.where(BannerDao.Properties.IsDeleted.eq(0), BannerDao.Properties.Type.eq(type), BannerDao.Properties.SpecialId.eq(specialId)).orderAsc(BannerDao.Properties.SortNum);
        return builder.list();
    }

    /**
     * Uses the same filter and order as getAllData(), cut to the limitCount most recently updated
     * rows.
     */
    public List<Banner> getAllData(int limitCount) {
        QueryBuilder<Banner> builder = this.mBannerDao.queryBuilder();
        builder.where(BannerDao.Properties.IsDeleted.eq(0)).orderDesc(BannerDao.Properties.UpdateTime);
        builder.limit(limitCount);
        return builder.list();
    }

    /**
     * Returns every row, including those marked deleted.
     */
    public List<Banner> getAllCacheData() {
        return this.mBannerDao.queryBuilder().build().list();
    }

    public List<Banner> getDataById(int ID) {
        QueryBuilder<Banner> builder = this.mBannerDao.queryBuilder();
        builder.where(BannerDao.Properties.Id.eq(ID));
        return builder.list();
    }

    public List<Banner> getAllNewData() {
        QueryBuilder<Banner> builder = this.mBannerDao.queryBuilder();
        builder.where(BannerDao.Properties.IsDeleted.eq(0));
        return builder.list();
    }

    /**
     * greenDAO appends conditionSql after its own SELECT ... FROM clause, so it must begin with
     * WHERE or a join, and args bind to its ? placeholders in order.
     */
    public List<Banner> getDataBycondition(String conditionSql, Object... args) {
        return this.mBannerDao.queryRawCreate(conditionSql, args).list();
    }

    /**
     * The same rule holds for sql here, but there are no bound arguments.
     */
    public List<Banner> getEntityList(String sql) {
        return this.mBannerDao.queryRaw(sql);
    }

    /**
     * Gives the newest UpdateTime over all rows, deleted ones included; returns 0 both when the
     * table is empty and when the query throws.
     */
    public long getLastUpdateTime() {
        try {
            QueryBuilder<Banner> builder = this.mBannerDao.queryBuilder();
            builder.orderDesc(BannerDao.Properties.UpdateTime);
            builder.limit(1);
            Banner ds = builder.unique();

            if (ds != null) {
                return ds.getUpdateTime();
            }
            return 0;
        } catch (Exception e) {
            return 0;
        }
    }

    public Banner getRowDataByID(long row_id) {
        return this.mBannerDao.loadByRowId(row_id);
    }

    /**
     * Plain insert that returns the row id; a duplicate key makes it fail, unlike
     * addOrReplaceData.
     */
    public long addData(Banner entity) {
        return this.mBannerDao.insert(entity);
    }

    public long addOrReplaceData(Banner banner) {
        return this.mBannerDao.insertOrReplace(banner);
    }

    /**
     * Despite the name, this replaces rows whose key already exists, all in one transaction.
     */
    public void addData(List<Banner> listEntity) {
        this.mBannerDao.insertOrReplaceInTx(listEntity);
    }

    /**
     * Skips null or empty lists; otherwise it replaces each entity inside the session's
     * transaction, so either all rows are written or none are.
     */
    public void addDataByTransaction(final List<Banner> entityList) {
        if (entityList != null && !entityList.isEmpty()) {
            this.mBannerDao.getSession().runInTx(new Runnable() {
                public void run() {
                    for (Banner entity : entityList) {
                        BannerHelper.this.mBannerDao.insertOrReplace(entity);
                    }
                }
            });
        }
    }

    public void deleteAllData() {
        this.mBannerDao.deleteAll();
    }

    public void deleteDataByID(int ID) {
        // Bulk delete on the Id column that leaves any cached Banner objects attached, so a later
        // load may still return a cached copy.
        this.mBannerDao.queryBuilder().where(BannerDao.Properties.Id.eq(ID)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public void deleteDataByID(long id) {
        // Deletes by the DAO's primary key directly rather than through a query.
        this.mBannerDao.deleteByKey(id);
    }

    public void deleteDataByEntity(Banner entity) {
        this.mBannerDao.delete(entity);
    }

    /**
     * Loads the matching rows with getDataBycondition first, then deletes them in one transaction;
     * the same WHERE-first rule applies.
     */
    public void deleteDataByValue(String conditionSql, Object... args) {
        this.mBannerDao.deleteInTx(getDataBycondition(conditionSql, args));
    }

    public void updateData(Banner entity) {
        this.mBannerDao.update(entity);
    }

    public void updateData(Banner... entitys) {
        this.mBannerDao.updateInTx(entitys);
    }

    /**
     * Returns the most recently updated banner of the given type, or null when there is none.
     */
    public Banner getBannerDetailByFileId(int fileId, int type) {
        List<Banner> listData = this.mBannerDao.queryBuilder()
                .where(BannerDao.Properties.Type.eq(type))
                .orderDesc(BannerDao.Properties.UpdateTime)
                .limit(1)
                .list();
        if (listData == null || listData.size() <= 0) {
            return null;
        }
        return listData.get(0);
    }
}
