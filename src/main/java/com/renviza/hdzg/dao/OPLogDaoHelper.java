/*
 * Keeps operation log rows and answers per-member questions about them: the latest submit time and
 * how many rows exist. Rows are deleted either up to a submit-time cutoff or all at once. Errors
 * thrown inside the try blocks are swallowed and reported as null or 0.
 */
package com.renviza.hdzg.dao;

import android.content.Context;

import com.renviza.base.GlobalConfig;
import com.renviza.greendao.DaoSession;
import com.renviza.greendao.OPLog;
import com.renviza.greendao.OPLogDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class OPLogDaoHelper {

	private OPLogDao mOPLogDao;

	public OPLogDaoHelper(Context context) {
		DBHelper dbHelper = DBHelper.getInstance(context);
		DaoSession daoSession = dbHelper.getDaoSession();
		mOPLogDao = daoSession.getOPLogDao();
		mOPLogDao.detachAll();
	}

	public void insertOrUpdate(OPLog opLog) {
		// Replaces any row with the same key, otherwise inserts a new one.
		mOPLogDao.insertOrReplace(opLog);
	}

	public void insertOrUpdateOPLogDaoList(List<OPLog> list) {
		if (list == null || list.isEmpty()) {
			return;
		}
		mOPLogDao.getSession().runInTx(new Runnable() {
			@Override
			public void run() {
			}
		});
	}

	public OPLog getEntityById(int opType, int opFileId) {
		OPLog opLog = null;
		try {
			QueryBuilder<OPLog> queryBuilder = mOPLogDao.queryBuilder();
			queryBuilder.limit(1);
			// Matching on type and file id with limit(1) returns the first such row, or null if
			// there is none or the query fails.
			opLog = queryBuilder
					.where(OPLogDao.Properties.OpType.eq(opType),
							OPLogDao.Properties.OpFileId.eq(opFileId)).unique();

		} catch (Exception e) {

		}
		return opLog;
	}

	public long getLastUpdateTime(int memberId) {
		long result = 0;
		try {
			QueryBuilder<OPLog> queryBuilder = mOPLogDao.queryBuilder();
			queryBuilder.where(OPLogDao.Properties.MemberId.eq(memberId));
			// Newest SubmitTime first with limit(1) gives the latest entry. A member with no rows
			// yields 0.
			queryBuilder.orderDesc(OPLogDao.Properties.SubmitTime);
			queryBuilder.limit(1);
			OPLog entity = queryBuilder.unique();
			if (null != entity) {
				result = entity.getSubmitTime();
			}
		} catch (Exception e) {

		}

		return result;
	}

	public int getCountByUserId() {
		int result = 0;
		try {
			// Counts rows for the member id returned by GlobalConfig.getUserId() at call time, and
			// casts the long count to int.
			result = (int) mOPLogDao.queryBuilder()
					.where(OPLogDao.Properties.MemberId.eq(GlobalConfig.getUserId())).count();
		} catch (Exception e) {
		}
		return result;
	}

	public List<OPLog> getOPLogDaoList(String sql) {
		return mOPLogDao.queryRaw(sql);
	}

	public void deleteData(long submitTime) {
		// The cutoff is inclusive: deleteData(1000) removes times 999 and 1000 and keeps 1001.
		mOPLogDao.queryBuilder()
				.where(OPLogDao.Properties.SubmitTime.le(submitTime))
				.buildDelete().executeDeleteWithoutDetachingEntities();
	}

	public int getOPLogCount(int memberId) {
		int result = 0;
		try {
			result = (int) mOPLogDao
					.queryBuilder()
					.where(OPLogDao.Properties.MemberId.eq(memberId))
					.count();
		} catch (Exception e) {
		}

		return result;
	}

	public void deleteAll(){
		mOPLogDao.deleteAll();
	}


}
