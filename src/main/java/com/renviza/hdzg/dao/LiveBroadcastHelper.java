/*
 * Reads and writes LiveBroadcast rows through one DAO taken from the shared session. getAllData,
 * its limited form and getAllDataByType keep only rows with IsEnable 1, newest UpdateTime first.
 * getAllNewData filters without ordering, and getAllCacheData and getDataById ignore the flag. The
 * write methods differ in how they handle conflicts: addData(item) does a plain insert, and the
 * others insert or replace. The two time lookups pick the nearest start or end after a given
 * moment.
 */
package com.renviza.hdzg.dao;

import android.content.Context;

import com.renviza.greendao.DaoSession;
import com.renviza.greendao.LiveBroadcast;
import com.renviza.greendao.LiveBroadcastDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class LiveBroadcastHelper {
	private LiveBroadcastDao mLiveBroadcastDao;

	public LiveBroadcastHelper(Context context) {
		DBHelper dbHelper = DBHelper.getInstance(context);
		DaoSession daoSession = dbHelper.getDaoSession();
		mLiveBroadcastDao = daoSession.getLiveBroadcastDao();
		mLiveBroadcastDao.detachAll();
	}

	public boolean isSaved(int id) {
		QueryBuilder<LiveBroadcast> qb = mLiveBroadcastDao.queryBuilder();
		qb.where(LiveBroadcastDao.Properties.Id.eq(id));
		qb.buildCount().count();
		// True when at least one row has this Id.
		return qb.buildCount().count() > 0;
	}

	public List<LiveBroadcast> getAllData() {
		QueryBuilder<LiveBroadcast> queryBuilder = mLiveBroadcastDao
				.queryBuilder();
		queryBuilder.where(LiveBroadcastDao.Properties.IsEnable.eq(1))
				.orderDesc(LiveBroadcastDao.Properties.UpdateTime);
		return queryBuilder.list();

	}

	public List<LiveBroadcast> getAllDataByType(int type) {
		QueryBuilder<LiveBroadcast> queryBuilder = mLiveBroadcastDao
				.queryBuilder();
		queryBuilder.where(LiveBroadcastDao.Properties.IsEnable.eq(1))
				.orderDesc(LiveBroadcastDao.Properties.UpdateTime);
		return queryBuilder.list();

	}

	public List<LiveBroadcast> getAllData(int limit) {
		QueryBuilder<LiveBroadcast> queryBuilder = mLiveBroadcastDao
				.queryBuilder();
		queryBuilder.where(LiveBroadcastDao.Properties.IsEnable.eq(1))
				.orderDesc(LiveBroadcastDao.Properties.UpdateTime);
		// The limit applies after ordering. For example, limit 3 returns the three enabled rows
		// with the latest UpdateTime.
		queryBuilder.limit(limit);
		return queryBuilder.list();

	}

	public List<LiveBroadcast> getAllCacheData() {
		return mLiveBroadcastDao.queryBuilder().build().list();
	}

	public List<LiveBroadcast> getDataById(int id) {
		QueryBuilder<LiveBroadcast> queryBuilder = mLiveBroadcastDao
				.queryBuilder();
		queryBuilder.where(LiveBroadcastDao.Properties.Id.eq(id));
		return queryBuilder.list();

	}

	public List<LiveBroadcast> getAllNewData() {
		QueryBuilder<LiveBroadcast> queryBuilder = mLiveBroadcastDao
				.queryBuilder();
		queryBuilder.where(LiveBroadcastDao.Properties.IsEnable.eq(1));
		return queryBuilder.list();
	}

	/**
	 * 根据条件查询获取频道信息
	 * 
	 * @param where
	 *            条件
	 * @param selectionArgv
	 *            条件中传入的参数
	 */
	public List<LiveBroadcast> getDataBycondition(String where,
			Object... selectionArgv) {
		// The selectionArgv values bind to the ? placeholders in where, in order.
		return mLiveBroadcastDao.queryRawCreate(where, selectionArgv).list();
	}

	public List<LiveBroadcast> getEntityList(String sql) {
		List<LiveBroadcast> result = mLiveBroadcastDao.queryRaw(sql);
		return result;
	}

	public long getLastUpdateTime() {
		long result = 0;
		try {
			QueryBuilder<LiveBroadcast> queryBuilder = mLiveBroadcastDao
					.queryBuilder();
			queryBuilder.orderDesc(LiveBroadcastDao.Properties.UpdateTime);
			queryBuilder.limit(1);
			// limit(1) keeps unique() from failing when several rows exist. An empty table or any
			// query error leaves the result at 0.
			LiveBroadcast entity = queryBuilder.unique();
			if (null != entity) {
				result = entity.getUpdateTime();
			}
		} catch (Exception e) {

		}

		return result;
	}

	public LiveBroadcast getRowDataByID(long id){
		// Matches on the SQLite rowid.
		return mLiveBroadcastDao.loadByRowId(id);
	}

	public long addData(LiveBroadcast item) {
		// A plain insert, so a row whose key already exists is rejected with a constraint error,
		// unlike addOrReplaceData.
		return mLiveBroadcastDao.insert(item);
	}

	public long addOrReplaceData(LiveBroadcast item) {
		return mLiveBroadcastDao.insertOrReplace(item);
	}

	public void addData(List<LiveBroadcast> info) {
		mLiveBroadcastDao.insertOrReplaceInTx(info);
	}

	public void addDataByTransaction(final List<LiveBroadcast> list) {
		// Null or empty lists return at once. Otherwise every row goes into one session
		// transaction, so a failing item rolls back the whole batch.
		if (list == null || list.isEmpty()) {
			return;
		}
		mLiveBroadcastDao.getSession().runInTx(new Runnable() {

			@Override
			public void run() {
				for (LiveBroadcast item : list) {
					mLiveBroadcastDao.insertOrReplace(item);
				}

			}
		});
	}

	public void deleteAllData() {
		mLiveBroadcastDao.deleteAll();
	}

	public void deleteDataByID(int id) {
		// The int overload deletes by the Id column in SQL and leaves loaded objects cached.
		// Passing a long selects deleteByKey on the primary key instead.
		mLiveBroadcastDao.queryBuilder()
				.where(LiveBroadcastDao.Properties.Id.eq(id)).buildDelete()
				.executeDeleteWithoutDetachingEntities();
	}

	public void deleteDataByID(long id){
		mLiveBroadcastDao.deleteByKey(id);
	}

	public void deleteDataByEntity(LiveBroadcast item) {
		mLiveBroadcastDao.delete(item);
	}

	public void deleteDataByValue(String where, Object... selectionArgv) {

		// Matching rows are loaded first, then deleted together in one transaction.
		List<LiveBroadcast> list = getDataBycondition(where, selectionArgv);
		mLiveBroadcastDao.deleteInTx(list);
	}

	public void updateData(LiveBroadcast item) {
		mLiveBroadcastDao.update(item);
	}

	public void updateData(LiveBroadcast... items) {
		mLiveBroadcastDao.updateInTx(items);
	}

	public LiveBroadcast getEntityStartTimeByDateNow(long dateNow){
		List<LiveBroadcast> liveBroadcastList =
				mLiveBroadcastDao.queryBuilder().where(LiveBroadcastDao.Properties.StartTime.gt(dateNow))
						.orderAsc(LiveBroadcastDao.Properties.StartTime).limit(1).list();
		LiveBroadcast liveBroadcast = null;
		// Example: with start times 100, 200 and 300, dateNow 150 gives the row starting at 200.
		// dateNow 300 gives null, because the comparison is strict.
		if(liveBroadcastList!=null&&liveBroadcastList.size()>0){
			liveBroadcast = liveBroadcastList.get(0);
		}
		return liveBroadcast;
	}

	public LiveBroadcast getEntityEndTimeByDateNow(long dateNow){
		List<LiveBroadcast> liveBroadcastList =
				mLiveBroadcastDao.queryBuilder().where(LiveBroadcastDao.Properties.EndTime.gt(dateNow))
						.orderAsc(LiveBroadcastDao.Properties.EndTime).limit(1).list();
		LiveBroadcast liveBroadcast = null;
		// Ordering by EndTime returns the row whose end comes soonest after dateNow, which may be
		// a row that has already started.
		if(liveBroadcastList!=null&&liveBroadcastList.size()>0){
			liveBroadcast = liveBroadcastList.get(0);
		}
		return liveBroadcast;
	}

}
