/*
 * Stores download progress for each file, matched in practice on file id plus file type, and lets
 * it be read back, replaced or removed. Both save methods first look up an existing row for the
 * same pair and copy its id. insertOrReplace then overwrites that row instead of adding a second
 * one. Lookups call limit(1) before unique(), so they yield the first match or null rather than
 * failing on duplicates.
 */
package com.renviza.hdzg.dao;

import android.content.Context;

import com.renviza.greendao.DaoSession;
import com.renviza.greendao.EXDownLoadInfo;
import com.renviza.greendao.EXDownLoadInfoDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class EXDownLoadInfoDaoHelper {

	private EXDownLoadInfoDao mEXDownLoadInfoDao;
	@SuppressWarnings("unused")
	private Context mContext;

	public EXDownLoadInfoDaoHelper(Context context) {
		mContext = context;
		DBHelper dbHelper = DBHelper.getInstance(context);
		DaoSession daoSession = dbHelper.getDaoSession();
		mEXDownLoadInfoDao = daoSession.getEXDownLoadInfoDao();
		// detachAll drops cached entity objects, so reads here come from the database.
		mEXDownLoadInfoDao.detachAll();
	}

	public void saveDownInfo(int fileId, int fileType, int compeleteSize) {
		EXDownLoadInfo downLoadInfo = new EXDownLoadInfo();
        downLoadInfo.setFileId(fileId);
        downLoadInfo.setFileType(fileType);
        downLoadInfo.setCompeleteSize(compeleteSize);
        EXDownLoadInfo info = getEntity(downLoadInfo.getFileId(), downLoadInfo.getFileType());
        // Example: a row with id 5 exists for file 12, type 2. saveDownInfo(12, 2, 4096) sets id
        // 5, so row 5 now holds 4096 and no new row appears.
        if(info!=null&&info.getId()>0){
			downLoadInfo.setId(info.getId());
		}
		mEXDownLoadInfoDao.insertOrReplace(downLoadInfo);
	}

	public long insertOrUpdate(EXDownLoadInfo idata) {
		EXDownLoadInfo info = getEntity(idata.getFileId(), idata.getFileType());
		if(info!=null&&info.getId()>0){
			idata.setId(info.getId());
		}
		// Returns the row id that was written, reusing the stored id when the pair already exists.
		return mEXDownLoadInfoDao.insertOrReplace(idata);
	}

	public void delete(int fileId, int fileType){
		// Rows are deleted in SQL without detaching, so objects already loaded for them stay
		// cached in the session.
		mEXDownLoadInfoDao.queryBuilder().where(EXDownLoadInfoDao.Properties.FileId.eq(fileId),
				EXDownLoadInfoDao.Properties.FileType.eq(fileType))
				.buildDelete().executeDeleteWithoutDetachingEntities();
	}

	public EXDownLoadInfo getEntity(int fileId, int fileType){
		EXDownLoadInfo unique = null;
		QueryBuilder<EXDownLoadInfo> queryBuilder = mEXDownLoadInfoDao.queryBuilder();
		queryBuilder.limit(1);
		unique = queryBuilder.where(EXDownLoadInfoDao.Properties.FileId.eq(fileId),
				EXDownLoadInfoDao.Properties.FileType.eq(fileType)).unique();
		return unique;
	}

	public long getEntityCompeleteSize(int fileId, int fileType){
		EXDownLoadInfo unique = null;
		QueryBuilder<EXDownLoadInfo> queryBuilder = mEXDownLoadInfoDao.queryBuilder();
		queryBuilder.limit(1);
		unique = queryBuilder.where(EXDownLoadInfoDao.Properties.FileId.eq(fileId),
				EXDownLoadInfoDao.Properties.FileType.eq(fileType)).unique();
		// A missing row reads as a completed size of 0.
		return unique==null?0:unique.getCompeleteSize();
	}

	public EXDownLoadInfo getEntity(int fileId, int fileType, int threadId){
		EXDownLoadInfo unique = null;
		QueryBuilder<EXDownLoadInfo> queryBuilder = mEXDownLoadInfoDao.queryBuilder();
		queryBuilder.limit(1);
		// Adds the thread id to the match, for rows that share a file id and type.
		unique = queryBuilder.where(EXDownLoadInfoDao.Properties.FileId.eq(fileId),
				EXDownLoadInfoDao.Properties.FileType.eq(fileType),
				EXDownLoadInfoDao.Properties.ThreadId.eq(threadId)).unique();
		return unique;
	}

	public List<EXDownLoadInfo> getEXDownLoadInfoList(String sql){
		return mEXDownLoadInfoDao.queryRaw(sql);
	}

	public List<EXDownLoadInfo> getEXDownLoadInfoList(int fileId, int fileType){
		try {
			List<EXDownLoadInfo> list = mEXDownLoadInfoDao.queryBuilder().where(EXDownLoadInfoDao.Properties.FileId.eq(fileId),
					EXDownLoadInfoDao.Properties.FileType.eq(fileType)).list();
			return list;
		} catch (Exception e) {
			// A query failure comes back as null, not an empty list, so callers must check both.
			return null;
		}

	}
}
