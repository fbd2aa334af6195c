/*
 * Ties together the DAO classes of schema version 23: it creates or drops their tables in one
 * pass, registers each DAO class so it gets a configuration, and starts DaoSessions that share
 * those configurations. The OpenHelper subclasses give SQLite's open helper the schema version. On
 * first open they create every table, and on a version increase DevOpenHelper drops every table
 * and creates them again, so all stored rows are lost. Typical use is to open a database through a
 * helper, wrap it in a DaoMaster, and then call newSession.
 */
package com.renviza.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/** 
 * Master of DAO (schema version 23): knows all DAOs.
*/ 
public class DaoMaster extends AbstractDaoMaster {
    /**
     * The open helpers compare this number with the version stored in the database file, and a
     * higher number here triggers onUpgrade.
     */
    public static final int SCHEMA_VERSION = 23;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        BannerDao.createTable(db, ifNotExists);
        BuddhaChantDao.createTable(db, ifNotExists);
        BuddhaChantAlbumDao.createTable(db, ifNotExists);
        BuddhaChantCollectionDao.createTable(db, ifNotExists);
        EXDownLoadInfoDao.createTable(db, ifNotExists);
        LiveBroadcastDao.createTable(db, ifNotExists);
        OPLogDao.createTable(db, ifNotExists);
        PrajnaBookDao.createTable(db, ifNotExists);
        PrajnaBookListDao.createTable(db, ifNotExists);
        PrajnaBookshelfDao.createTable(db, ifNotExists);
        PrajnaTypeDao.createTable(db, ifNotExists);
        PushMessageDao.createTable(db, ifNotExists);
        RecommendFileDao.createTable(db, ifNotExists);
        SystemNoticeDao.createTable(db, ifNotExists);
        UserInfoDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        BannerDao.dropTable(db, ifExists);
        BuddhaChantDao.dropTable(db, ifExists);
        BuddhaChantAlbumDao.dropTable(db, ifExists);
        BuddhaChantCollectionDao.dropTable(db, ifExists);
        EXDownLoadInfoDao.dropTable(db, ifExists);
        LiveBroadcastDao.dropTable(db, ifExists);
        OPLogDao.dropTable(db, ifExists);
        PrajnaBookDao.dropTable(db, ifExists);
        PrajnaBookListDao.dropTable(db, ifExists);
        PrajnaBookshelfDao.dropTable(db, ifExists);
        PrajnaTypeDao.dropTable(db, ifExists);
        PushMessageDao.dropTable(db, ifExists);
        RecommendFileDao.dropTable(db, ifExists);
        SystemNoticeDao.dropTable(db, ifExists);
        UserInfoDao.dropTable(db, ifExists);
    }
    
    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // Opening the database writable causes onCreate or onUpgrade to run here whenever the file
        // is new or its version is older.
        Database db = 
            new DaoMaster.DevOpenHelper(context, name).getWritableDb(); 
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession(); 
    }

    /**
     * Wraps the raw Android database in greenDAO's StandardDatabase and delegates to the Database
     * constructor.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // Stores the database and checks the schema version before any DAO class is registered.
        super(db,SCHEMA_VERSION);
        // Each registration adds a DaoConfig to daoConfigMap. A DAO left out here gets no
        // configuration, so sessions cannot provide it.
        registerDaoClass(BannerDao.class);
        registerDaoClass(BuddhaChantDao.class);
        registerDaoClass(BuddhaChantAlbumDao.class);
        registerDaoClass(BuddhaChantCollectionDao.class);
        registerDaoClass(EXDownLoadInfoDao.class);
        registerDaoClass(LiveBroadcastDao.class);
        registerDaoClass(OPLogDao.class);
        registerDaoClass(PrajnaBookDao.class);
        registerDaoClass(PrajnaBookListDao.class);
        registerDaoClass(PrajnaBookshelfDao.class);
        registerDaoClass(PrajnaTypeDao.class);
        registerDaoClass(PushMessageDao.class);
        registerDaoClass(RecommendFileDao.class);
        registerDaoClass(SystemNoticeDao.class);
        registerDaoClass(UserInfoDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // The Session identity scope caches loaded entities by key, so loading the same row twice
        // in one session returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // Every session from this master shares the same database and DAO configurations and
        // differs only in its identity scope.
        return new DaoSession(db, type, daoConfigMap);
    }
    
    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)} 
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // ifNotExists is false because onCreate runs only for a new database, so a table that
            // already exists makes this call fail.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // ifExists is true so that tables missing from the old schema do not make the drop
            // fail. onCreate then rebuilds the tables for the current version.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
