/*
 * Lazily opens the "HDZG" database once per process and hands out a shared greenDAO DaoMaster,
 * DaoSession and raw SQLiteDatabase. getDaoSession, getSQLiteDatabase and deleSQL all go through
 * getDaoMaster, which is the only place the database is opened.
 */
package com.renviza.hdzg.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.renviza.greendao.DaoMaster;
import com.renviza.greendao.DaoSession;

/**
 * 数据库helper
 */
public class DBHelper {
	private static DBHelper sInstance = null;
	private static Context sContext = null;
	public static final String DB_NAME = "HDZG";

	private DaoMaster mDaoMaster;
	private DaoSession mDaoSession;

	private SQLiteDatabase mDatabase;

	private DBHelper() {
	}

	public static DBHelper getInstance(Context context) {
		// The context is replaced on every call, but it is read only when the DaoMaster is first
		// built, so a later context does not change which database is open.
		sContext = context;
		if (sInstance == null) {
			sInstance = new DBHelper();
		}
		return sInstance;
	}

	public DaoMaster getDaoMaster() {
		if (mDaoMaster == null) {
			DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(sContext, DB_NAME, null);
			mDatabase = helper.getWritableDatabase();
			mDaoMaster = new DaoMaster(mDatabase);
		}
		return mDaoMaster;
	}

	public DaoSession getDaoSession() {
		if (mDaoSession == null) {
			if (mDaoMaster == null) {
				mDaoMaster = getDaoMaster();
			}
			mDaoSession = mDaoMaster.newSession();
		}
		// Clearing on each call empties the session's identity cache, so callers load fresh
		// objects.
		mDaoSession.clear();
		return mDaoSession;
	}


	public SQLiteDatabase getSQLiteDatabase() {
		// mDatabase is set only inside getDaoMaster, so that call must run first or this returns
		// null.
		if (mDaoMaster == null) {
			mDaoMaster = getDaoMaster();
		}
		return mDatabase;
	}

	public void clearAllData() {
		DaoSession daoSession = mDaoSession;
		if (daoSession != null) {
			daoSession.clear();
		}
	}

	public void deleSQL() {
		SQLiteDatabase db = getSQLiteDatabase();
		DaoMaster daoMaster = new DaoMaster(db);
		// The true flags make the drop and create skip tables that are missing or already present.
		DaoMaster.dropAllTables(daoMaster.getDatabase(), true);
		DaoMaster.createAllTables(daoMaster.getDatabase(), true);
	}
}
