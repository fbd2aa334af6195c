/*
 * Wraps the greenDAO PrajnaTypeDao for type rows with ParentId, Total, IsOpen, UpdateTime and
 * IsDeleted columns. Queries count or fetch rows by Id, ParentId or newest UpdateTime, and writes
 * go straight to the DAO. addDataByTransaction replaces incoming rows in one session transaction,
 * clearing IsOpen only for rows whose Total differs from the stored row.
 */
package com.renviza.hdzg.dao;

import android.content.Context;

import com.renviza.greendao.PrajnaType;
import com.renviza.greendao.PrajnaTypeDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class PrajnaTypeHelper {

    private PrajnaTypeDao mPrajnaTypeDao;

    public PrajnaTypeHelper(Context context) {
        mPrajnaTypeDao = DBHelper.getInstance(context).getDaoSession().getPrajnaTypeDao();

        // detachAll clears the shared DAO's entity cache, so later loads read the current rows.
        mPrajnaTypeDao.detachAll();
    }

    /**
     * Uses a COUNT query on Id without loading entities; true when one or more rows match.
     */
    public boolean isSaved(int id) {
        QueryBuilder<PrajnaType> queryBuilder = mPrajnaTypeDao.queryBuilder();

        queryBuilder.where(PrajnaTypeDao.Properties.Id.eq(id));

        queryBuilder.buildCount().count();

        if (queryBuilder.buildCount().count() > 0) {
            return true;
        } else {
            return false;
        }
    }

    public List<PrajnaType> getAllData() {
        return mPrajnaTypeDao.loadAll();
    }

    public List<PrajnaType> getAllCacheData() {
        return mPrajnaTypeDao.queryBuilder().build().list();
    }

    public List<PrajnaType> getDataById(int id) {
        QueryBuilder<PrajnaType> queryBuilder = mPrajnaTypeDao.queryBuilder();

        queryBuilder.where(PrajnaTypeDao.Properties.Id.eq(id));

        return queryBuilder.list();
    }

    public List<PrajnaType> getDataBycondition(String whereCondition, Object... params) {
        // whereCondition is appended after greenDAO's SELECT over this table; params bind to its ?
        // placeholders in order.
        return mPrajnaTypeDao.queryRawCreate(whereCondition, params).list();
    }


    public List<PrajnaType> getEntityList(String sqlWhere) {
        return mPrajnaTypeDao.queryRaw(sqlWhere);
    }

    /**
     * Newest UpdateTime over all rows, deleted ones included; an empty table or any failure gives
     * 0.
     */
    public long getLastUpdateTime() {
        long lastTime = 0;
        try {
            QueryBuilder<PrajnaType> queryBuilder = mPrajnaTypeDao.queryBuilder();

            queryBuilder.limit(1);
            queryBuilder.orderDesc(PrajnaTypeDao.Properties.UpdateTime);

            PrajnaType pt = queryBuilder.unique();
            if (null != pt) {
                lastTime = pt.getUpdateTime();
            }

        } catch (Exception e) {

        }

        return lastTime;
    }

    public int getDataCount() {
        int result = 0;
        try {
            // Counts undeleted rows whose ParentId is 0, narrowed to int; any failure gives 0.
            result = (int) mPrajnaTypeDao.queryBuilder()
                    .where(PrajnaTypeDao.Properties.ParentId.eq(0), PrajnaTypeDao.Properties.IsDeleted.eq(0))
                    .count();
        } catch (Exception ex) {
        }
        return result;
    }


    /**
     * 根据greenDao生成的rowId来获取具体信息。
     * greenDao在创建实体类时会自动创建一个long型的rowId用来绑定实体类。和主键无必然联系。
     *
     * @param currentRealRowId
     * @return
     */
    public PrajnaType getRowDataByID(long currentRealRowId) {
        return mPrajnaTypeDao.loadByRowId(currentRealRowId);
    }

    /**
     * 添加数据
     *
     * @param prajnaType
     * @return
     */
    public long addData(PrajnaType prajnaType) {
        // Plain insert returns the new row id and does not replace an existing row, unlike
        // addOrReplaceData.
        return mPrajnaTypeDao.insert(prajnaType);
    }

    /**
     * 添加或者覆盖数据
     *
     * @param prajnaType
     * @return
     */
    public long addOrReplaceData(PrajnaType prajnaType) {
        return mPrajnaTypeDao.insertOrReplace(prajnaType);
    }


    public void addData(List<PrajnaType> prajnaTypeList) {
        // Inserts or replaces the list in one transaction without the Total check, so IsOpen is
        // stored as given.
        mPrajnaTypeDao.insertOrReplaceInTx(prajnaTypeList);

    }

    public void addDataByTransaction(final List<PrajnaType> types) {

        if (types == null || types.isEmpty()) {
            return;
        }

        // runInTx wraps every lookup and write in one transaction, so a failure on any row rolls
        // back the batch.
        mPrajnaTypeDao.getSession().runInTx(new Runnable() {

            @Override
            public void run() {
                PrajnaType temp;
                for (PrajnaType type : types) {
                    // The stored row is looked up by SQLite rowid, using the incoming Id as that
                    // rowid.
                    temp = getRowDataByID(type.getId());
                    if (temp != null) {
                        //总数有变化时重置展开状态
                        if (type.getTotal() != temp.getTotal()) {
                            type.setIsOpen(false);
                        }

                    }

                    mPrajnaTypeDao.insertOrReplace(type);
                }
            }
        });
    }

    public void deleteAllData() {
        mPrajnaTypeDao.deleteAll();
    }


    public void deleteDataByID(int id) {
        // The rows are deleted in SQL, while entity objects already loaded for them stay attached
        // in the DAO cache.
        mPrajnaTypeDao.queryBuilder()
                .where(PrajnaTypeDao.Properties.Id.eq(id))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();

    }


    public void deleteDataByID(long id) {
        mPrajnaTypeDao.deleteByKey(id);
    }


    public void deleteDataByEntity(PrajnaType entity) {
        mPrajnaTypeDao.delete(entity);
    }


    public void deleteDataByValue(String whereCondition, Object... params) {
        // Loads the matching rows first, then deletes them in one transaction; no match yields an
        // empty delete.
        List<PrajnaType> deleteList = getDataBycondition(whereCondition, params);
        mPrajnaTypeDao.deleteInTx(deleteList);
    }


    public void updateData(PrajnaType entity) {
        mPrajnaTypeDao.update(entity);

    }

    /**
     * 一次更新多条数据
     *
     * @param entity
     */
    public void updateData(PrajnaType... entity) {
        mPrajnaTypeDao.updateInTx(entity);
    }

    /**
     * 根据Id获得数据
     *
     * @param id
     * @return
     */
    public PrajnaType getEntityById(int id) {
        PrajnaType result = null;
        try {
            QueryBuilder<PrajnaType> queryBuilder = mPrajnaTypeDao.queryBuilder();

            // limit 1 keeps unique() to one row; any failure is swallowed and null is returned.
            queryBuilder.limit(1);

            queryBuilder.where(PrajnaTypeDao.Properties.Id.eq(id));

            result = queryBuilder.unique();

        } catch (Exception e) {

        }
        return result;
    }
}
