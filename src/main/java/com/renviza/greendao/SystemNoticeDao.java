/*
 * Maps SystemNotice objects to rows of the SYSTEM_NOTICE SQLite table for greenDAO's AbstractDao,
 * which calls these overrides on insert, update, load and refresh. Column order is fixed by the
 * Properties ordinals. The same order drives createTable, the bind indexes (ordinal plus one) and
 * the cursor offsets (offset plus ordinal), so all four must change together. Besides the LocalId
 * key, which SQLite assigns on insert and which is written back into the entity, the table has a
 * unique index on ID. The two boolean flags are kept as 0/1 integers.
 */
package com.renviza.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SYSTEM_NOTICE".
*/
public class SystemNoticeDao extends AbstractDao<SystemNotice, Long> {

    /**
     * Table name as stored; createTable and dropTable repeat it literally, so a rename needs all
     * three changed.
     */
    public static final String TABLENAME = "SYSTEM_NOTICE";

    /**
     * Properties of entity SystemNotice.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Key property: ordinal 0, primary-key flag, column "_id". The Long type lets unsaved
         * notices carry null.
         */
        public final static Property LocalId = new Property(0, Long.class, "LocalId", true, "_id");
        public final static Property Id = new Property(1, int.class, "Id", false, "ID");
        /**
         * String properties such as Guid map to nullable TEXT columns; only ID, not Guid, has a
         * uniqueness rule in this table.
         */
        public final static Property Guid = new Property(2, String.class, "Guid", false, "GUID");
        public final static Property AppId = new Property(3, int.class, "AppId", false, "APP_ID");
        public final static Property AppVersion = new Property(4, String.class, "AppVersion", false, "APP_VERSION");
        public final static Property Title = new Property(5, String.class, "Title", false, "TITLE");
        public final static Property Type = new Property(6, int.class, "Type", false, "TYPE");
        public final static Property Source = new Property(7, String.class, "Source", false, "SOURCE");
        public final static Property OpenType = new Property(8, int.class, "OpenType", false, "OPEN_TYPE");
        public final static Property OpenId = new Property(9, int.class, "OpenId", false, "OPEN_ID");
        public final static Property OpenUrl = new Property(10, String.class, "OpenUrl", false, "OPEN_URL");
        public final static Property CoverImg = new Property(11, String.class, "CoverImg", false, "COVER_IMG");
        public final static Property Content = new Property(12, String.class, "Content", false, "CONTENT");
        public final static Property CreateTime = new Property(13, long.class, "CreateTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(14, long.class, "UpdateTime", false, "UPDATE_TIME");
        public final static Property SortNum = new Property(15, int.class, "SortNum", false, "SORT_NUM");
        /**
         * Declared boolean but kept in an INTEGER column; the bind and read code converts between
         * true/false and 1/0.
         */
        public final static Property IsRead = new Property(16, boolean.class, "IsRead", false, "IS_READ");
        public final static Property IsDeleted = new Property(17, boolean.class, "IsDeleted", false, "IS_DELETED");
        public final static Property Position = new Property(18, int.class, "Position", false, "POSITION");
        public final static Property StartTime = new Property(19, long.class, "StartTime", false, "START_TIME");
        public final static Property EndTime = new Property(20, long.class, "EndTime", false, "END_TIME");
        public final static Property State = new Property(21, int.class, "State", false, "STATE");
    }


    /**
     * Builds the DAO from a table configuration alone; the other constructor also hands the owning
     * session to the base class.
     */
    public SystemNoticeDao(DaoConfig config) {
        super(config);
    }
    
    public SystemNoticeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same flag text goes into both the table statement and the index statement below, so
        // a true value makes rerunning createTable on an existing schema a no-op for both.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Primitive-typed properties get NOT NULL columns and String ones nullable TEXT. The
        // unique index on ID follows the table it refers to. After that, a plain insert whose Id
        // is already stored fails with a constraint error.
        db.execSQL("CREATE TABLE " + constraint + "\"SYSTEM_NOTICE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: LocalId
                "\"ID\" INTEGER NOT NULL ," + // 1: Id
                "\"GUID\" TEXT," + // 2: Guid
                "\"APP_ID\" INTEGER NOT NULL ," + // 3: AppId
                "\"APP_VERSION\" TEXT," + // 4: AppVersion
                "\"TITLE\" TEXT," + // 5: Title
                "\"TYPE\" INTEGER NOT NULL ," + // 6: Type
                "\"SOURCE\" TEXT," + // 7: Source
                "\"OPEN_TYPE\" INTEGER NOT NULL ," + // 8: OpenType
                "\"OPEN_ID\" INTEGER NOT NULL ," + // 9: OpenId
                "\"OPEN_URL\" TEXT," + // 10: OpenUrl
                "\"COVER_IMG\" TEXT," + // 11: CoverImg
                "\"CONTENT\" TEXT," + // 12: Content
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 13: CreateTime
                "\"UPDATE_TIME\" INTEGER NOT NULL ," + // 14: UpdateTime
                "\"SORT_NUM\" INTEGER NOT NULL ," + // 15: SortNum
                "\"IS_READ\" INTEGER NOT NULL ," + // 16: IsRead
                "\"IS_DELETED\" INTEGER NOT NULL ," + // 17: IsDeleted
                "\"POSITION\" INTEGER NOT NULL ," + // 18: Position
                "\"START_TIME\" INTEGER NOT NULL ," + // 19: StartTime
                "\"END_TIME\" INTEGER NOT NULL ," + // 20: EndTime
                "\"STATE\" INTEGER NOT NULL );"); // 21: State
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_SYSTEM_NOTICE_ID ON \"SYSTEM_NOTICE\"" +
                " (\"ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite removes a table's indexes when it drops the table, so IDX_SYSTEM_NOTICE_ID goes
        // too. With ifExists false, a missing table is an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SYSTEM_NOTICE\"";
        db.execSQL(sql);
    }

    /**
     * Binds the entity into a prepared insert or update statement at index = ordinal + 1; for
     * example Guid (ordinal 2) goes to index 3 and State (ordinal 21) to index 22.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SystemNotice entity) {
        // A reused statement keeps its old bindings, so this clear is needed. The null checks
        // below skip binding, and only a cleared parameter reads as NULL.
        stmt.clearBindings();
 
        Long LocalId = entity.getLocalId();
        // Leaving _id unbound when LocalId is null lets SQLite pick the row id on insert.
        if (LocalId != null) {
            stmt.bindLong(1, LocalId);
        }
        // Id is always bound, so it takes part in the unique-index check on every insert. Two
        // notices built with the no-argument constructor both carry Id 0 and collide.
        stmt.bindLong(2, entity.getId());
 
        String Guid = entity.getGuid();
        if (Guid != null) {
            stmt.bindString(3, Guid);
        }
        stmt.bindLong(4, entity.getAppId());
 
        String AppVersion = entity.getAppVersion();
        if (AppVersion != null) {
            stmt.bindString(5, AppVersion);
        }
 
        String Title = entity.getTitle();
        if (Title != null) {
            stmt.bindString(6, Title);
        }
        stmt.bindLong(7, entity.getType());
 
        String Source = entity.getSource();
        if (Source != null) {
            stmt.bindString(8, Source);
        }
        stmt.bindLong(9, entity.getOpenType());
        stmt.bindLong(10, entity.getOpenId());
 
        String OpenUrl = entity.getOpenUrl();
        if (OpenUrl != null) {
            stmt.bindString(11, OpenUrl);
        }
 
        String CoverImg = entity.getCoverImg();
        if (CoverImg != null) {
            stmt.bindString(12, CoverImg);
        }
 
        String Content = entity.getContent();
        if (Content != null) {
            stmt.bindString(13, Content);
        }
        stmt.bindLong(14, entity.getCreateTime());
        stmt.bindLong(15, entity.getUpdateTime());
        stmt.bindLong(16, entity.getSortNum());
        // True becomes 1 and false becomes 0, matching the nonzero test used when reading.
        stmt.bindLong(17, entity.getIsRead() ? 1L: 0L);
        stmt.bindLong(18, entity.getIsDeleted() ? 1L: 0L);
        stmt.bindLong(19, entity.getPosition());
        stmt.bindLong(20, entity.getStartTime());
        stmt.bindLong(21, entity.getEndTime());
        // Index 22 is the last of the twenty-two columns; a new column needs a new index here and
        // in the SQLiteStatement version.
        stmt.bindLong(22, entity.getState());
    }

    /**
     * Mirrors the DatabaseStatement version above for Android's SQLiteStatement; the two must stay
     * identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SystemNotice entity) {
        stmt.clearBindings();
 
        Long LocalId = entity.getLocalId();
        if (LocalId != null) {
            stmt.bindLong(1, LocalId);
        }
        stmt.bindLong(2, entity.getId());
 
        String Guid = entity.getGuid();
        if (Guid != null) {
            stmt.bindString(3, Guid);
        }
        stmt.bindLong(4, entity.getAppId());
 
        String AppVersion = entity.getAppVersion();
        if (AppVersion != null) {
            stmt.bindString(5, AppVersion);
        }
 
        String Title = entity.getTitle();
        if (Title != null) {
            stmt.bindString(6, Title);
        }
        stmt.bindLong(7, entity.getType());
 
        String Source = entity.getSource();
        if (Source != null) {
            stmt.bindString(8, Source);
        }
        stmt.bindLong(9, entity.getOpenType());
        stmt.bindLong(10, entity.getOpenId());
 
        String OpenUrl = entity.getOpenUrl();
        if (OpenUrl != null) {
            stmt.bindString(11, OpenUrl);
        }
 
        String CoverImg = entity.getCoverImg();
        if (CoverImg != null) {
            stmt.bindString(12, CoverImg);
        }
 
        String Content = entity.getContent();
        if (Content != null) {
            stmt.bindString(13, Content);
        }
        stmt.bindLong(14, entity.getCreateTime());
        stmt.bindLong(15, entity.getUpdateTime());
        stmt.bindLong(16, entity.getSortNum());
        stmt.bindLong(17, entity.getIsRead() ? 1L: 0L);
        stmt.bindLong(18, entity.getIsDeleted() ? 1L: 0L);
        stmt.bindLong(19, entity.getPosition());
        stmt.bindLong(20, entity.getStartTime());
        stmt.bindLong(21, entity.getEndTime());
        stmt.bindLong(22, entity.getState());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, for lookups that don't need the full entity; a NULL _id gives
        // null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SystemNotice readEntity(Cursor cursor, int offset) {
        // Builds a new notice from twenty-two columns starting at offset, the cursor position of
        // _id. The key and nullable TEXT columns are null-checked, and NOT NULL integer columns
        // are read directly. IS_READ and IS_DELETED are read with getShort and any nonzero value
        // becomes true, so a stored 1 gives true and 0 gives false.
        SystemNotice entity = new SystemNotice( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // LocalId
            cursor.getInt(offset + 1), // Id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // Guid
            cursor.getInt(offset + 3), // AppId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // AppVersion
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // Title
            cursor.getInt(offset + 6), // Type
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // Source
            cursor.getInt(offset + 8), // OpenType
            cursor.getInt(offset + 9), // OpenId
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // OpenUrl
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // CoverImg
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // Content
            cursor.getLong(offset + 13), // CreateTime
            cursor.getLong(offset + 14), // UpdateTime
            cursor.getInt(offset + 15), // SortNum
            cursor.getShort(offset + 16) != 0, // IsRead
            cursor.getShort(offset + 17) != 0, // IsDeleted
            cursor.getInt(offset + 18), // Position
            cursor.getLong(offset + 19), // StartTime
            cursor.getLong(offset + 20), // EndTime
            cursor.getInt(offset + 21) // State
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SystemNotice entity, int offset) {
        // Refreshes an existing instance in place, using the same column order and conversions as
        // the constructor path above.
        entity.setLocalId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.getInt(offset + 1));
        entity.setGuid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAppId(cursor.getInt(offset + 3));
        entity.setAppVersion(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTitle(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setType(cursor.getInt(offset + 6));
        entity.setSource(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setOpenType(cursor.getInt(offset + 8));
        entity.setOpenId(cursor.getInt(offset + 9));
        entity.setOpenUrl(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCoverImg(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setContent(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setCreateTime(cursor.getLong(offset + 13));
        entity.setUpdateTime(cursor.getLong(offset + 14));
        entity.setSortNum(cursor.getInt(offset + 15));
        // Any nonzero stored value counts as read, not only 1.
        entity.setIsRead(cursor.getShort(offset + 16) != 0);
        entity.setIsDeleted(cursor.getShort(offset + 17) != 0);
        entity.setPosition(cursor.getInt(offset + 18));
        entity.setStartTime(cursor.getLong(offset + 19));
        entity.setEndTime(cursor.getLong(offset + 20));
        entity.setState(cursor.getInt(offset + 21));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SystemNotice entity, long rowId) {
        // Writes the new row id into LocalId so that later update and delete calls target this
        // row. For example, an insert that returns row id 7 leaves getLocalId() equal to 7.
        entity.setLocalId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SystemNotice entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getLocalId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(SystemNotice entity) {
        // Dereferences entity directly, so unlike getKey a null argument throws
        // NullPointerException.
        return entity.getLocalId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true; the setters let the three-argument readEntity and updateKeyAfterInsert
        // change an existing notice in place.
        return true;
    }
    
}
