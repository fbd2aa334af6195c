/*
 * Maps LiveBroadcast objects to rows of the LIVE_BROADCAST SQLite table through greenDAO's
 * AbstractDao, keyed by the nullable Long LocalId stored in "_id". The static createTable and
 * dropTable calls manage the schema, and the instance methods convert between entities and rows.
 * The Properties ordinals, the column order in CREATE TABLE, the 1-based bind positions in both
 * bindValues overloads and the 0-based cursor offsets in readKey and readEntity all follow one
 * column order. Adding or moving a column means changing every one of those places together. On
 * insert, a null LocalId lets SQLite pick the row id, and updateKeyAfterInsert writes that id back
 * into the entity.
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
 * DAO for table "LIVE_BROADCAST".
*/
public class LiveBroadcastDao extends AbstractDao<LiveBroadcast, Long> {

    /**
     * Same name as the quoted table name used in the CREATE, DROP and index statements below.
     */
    public static final String TABLENAME = "LIVE_BROADCAST";

    /**
     * Properties of entity LiveBroadcast.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * LocalId is the only property flagged as primary key. It is a boxed Long so that an
         * entity that was never saved can have no key (null).
         */
        public final static Property LocalId = new Property(0, Long.class, "LocalId", true, "_id");
        /**
         * Id is a separate int column, not the row key. The unique index built in createTable
         * allows at most one row per Id value.
         */
        public final static Property Id = new Property(1, int.class, "Id", false, "ID");
        public final static Property Name = new Property(2, String.class, "Name", false, "NAME");
        public final static Property Author = new Property(3, String.class, "Author", false, "AUTHOR");
        /**
         * Primitive long fields map to INTEGER NOT NULL columns, so they always hold a value; this
         * code does not fix what unit the times are in.
         */
        public final static Property PublishDate = new Property(4, long.class, "PublishDate", false, "PUBLISH_DATE");
        public final static Property VideoUrl = new Property(5, String.class, "VideoUrl", false, "VIDEO_URL");
        public final static Property AudioUrl = new Property(6, String.class, "AudioUrl", false, "AUDIO_URL");
        public final static Property StartTime = new Property(7, long.class, "StartTime", false, "START_TIME");
        public final static Property EndTime = new Property(8, long.class, "EndTime", false, "END_TIME");
        public final static Property StartTimeReal = new Property(9, long.class, "StartTimeReal", false, "START_TIME_REAL");
        public final static Property EndTimeReal = new Property(10, long.class, "EndTimeReal", false, "END_TIME_REAL");
        public final static Property Remark = new Property(11, String.class, "Remark", false, "REMARK");
        /**
         * The boolean is stored as INTEGER: bindValues writes 1 or 0, and readEntity treats any
         * nonzero value as true.
         */
        public final static Property IsEnable = new Property(12, boolean.class, "IsEnable", false, "IS_ENABLE");
        public final static Property PicBefore = new Property(13, String.class, "PicBefore", false, "PIC_BEFORE");
        public final static Property PicProcessing = new Property(14, String.class, "PicProcessing", false, "PIC_PROCESSING");
        public final static Property PicEnd = new Property(15, String.class, "PicEnd", false, "PIC_END");
        public final static Property PicError = new Property(16, String.class, "PicError", false, "PIC_ERROR");
        public final static Property CreateTime = new Property(17, long.class, "CreateTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(18, long.class, "UpdateTime", false, "UPDATE_TIME");
    }


    /**
     * Builds the DAO from a DaoConfig alone, handing it straight to AbstractDao.
     */
    public LiveBroadcastDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as above, but also passes daoSession through to AbstractDao.
     */
    public LiveBroadcastDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is reused for the index below. With ifNotExists true, both statements
        // are skipped when the objects already exist; with false, a second call fails on the
        // existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT stops SQLite from reusing the row id of a deleted row. String fields
        // become nullable TEXT, while primitive fields become INTEGER NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"LIVE_BROADCAST\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: LocalId
                "\"ID\" INTEGER NOT NULL ," + // 1: Id
                "\"NAME\" TEXT," + // 2: Name
                "\"AUTHOR\" TEXT," + // 3: Author
                "\"PUBLISH_DATE\" INTEGER NOT NULL ," + // 4: PublishDate
                "\"VIDEO_URL\" TEXT," + // 5: VideoUrl
                "\"AUDIO_URL\" TEXT," + // 6: AudioUrl
                "\"START_TIME\" INTEGER NOT NULL ," + // 7: StartTime
                "\"END_TIME\" INTEGER NOT NULL ," + // 8: EndTime
                "\"START_TIME_REAL\" INTEGER NOT NULL ," + // 9: StartTimeReal
                "\"END_TIME_REAL\" INTEGER NOT NULL ," + // 10: EndTimeReal
                "\"REMARK\" TEXT," + // 11: Remark
                "\"IS_ENABLE\" INTEGER NOT NULL ," + // 12: IsEnable
                "\"PIC_BEFORE\" TEXT," + // 13: PicBefore
                "\"PIC_PROCESSING\" TEXT," + // 14: PicProcessing
                "\"PIC_END\" TEXT," + // 15: PicEnd
                "\"PIC_ERROR\" TEXT," + // 16: PicError
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 17: CreateTime
                "\"UPDATE_TIME\" INTEGER NOT NULL );"); // 18: UpdateTime
        // Enforces one row per ID. A plain insert of a second entity with an Id already in the
        // table breaks this index and fails.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_LIVE_BROADCAST_ID ON \"LIVE_BROADCAST\"" +
                " (\"ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is missing raises an error from execSQL.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LIVE_BROADCAST\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LiveBroadcast entity) {
        // The statement is reused for many entities. Clearing first makes every parameter NULL, so
        // a null field that is skipped below writes NULL instead of the previous entity's value.
        stmt.clearBindings();
 
        // When LocalId is null, parameter 1 stays NULL. On insert, SQLite then assigns a new row
        // id to the INTEGER PRIMARY KEY column.
        Long LocalId = entity.getLocalId();
        if (LocalId != null) {
            stmt.bindLong(1, LocalId);
        }
        // Bind positions are the property ordinal plus one, because SQLite parameters are 1-based.
        // For example, Id has ordinal 1 and binds at 2; Name has ordinal 2 and binds at 3.
        stmt.bindLong(2, entity.getId());
 
        String Name = entity.getName();
        if (Name != null) {
            stmt.bindString(3, Name);
        }
 
        String Author = entity.getAuthor();
        if (Author != null) {
            stmt.bindString(4, Author);
        }
        stmt.bindLong(5, entity.getPublishDate());
 
        String VideoUrl = entity.getVideoUrl();
        if (VideoUrl != null) {
            stmt.bindString(6, VideoUrl);
        }
 
        String AudioUrl = entity.getAudioUrl();
        if (AudioUrl != null) {
            stmt.bindString(7, AudioUrl);
        }
        stmt.bindLong(8, entity.getStartTime());
        stmt.bindLong(9, entity.getEndTime());
        stmt.bindLong(10, entity.getStartTimeReal());
        stmt.bindLong(11, entity.getEndTimeReal());
 
        String Remark = entity.getRemark();
        if (Remark != null) {
            stmt.bindString(12, Remark);
        }
        // Stores true as 1 and false as 0, which fits the NOT NULL INTEGER column.
        stmt.bindLong(13, entity.getIsEnable() ? 1L: 0L);
 
        String PicBefore = entity.getPicBefore();
        if (PicBefore != null) {
            stmt.bindString(14, PicBefore);
        }
 
        String PicProcessing = entity.getPicProcessing();
        if (PicProcessing != null) {
            stmt.bindString(15, PicProcessing);
        }
 
        String PicEnd = entity.getPicEnd();
        if (PicEnd != null) {
            stmt.bindString(16, PicEnd);
        }
 
        String PicError = entity.getPicError();
        if (PicError != null) {
            stmt.bindString(17, PicError);
        }
        stmt.bindLong(18, entity.getCreateTime());
        // UpdateTime has ordinal 18, so it binds at 19, the last of the 19 parameters.
        stmt.bindLong(19, entity.getUpdateTime());
    }

    /**
     * Does the same work for Android's SQLiteStatement, with the same positions and null rules.
     * Keep it in step with the DatabaseStatement overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, LiveBroadcast entity) {
        // Clears earlier values for the same reason as in the other overload.
        stmt.clearBindings();
 
        Long LocalId = entity.getLocalId();
        if (LocalId != null) {
            stmt.bindLong(1, LocalId);
        }
        stmt.bindLong(2, entity.getId());
 
        String Name = entity.getName();
        if (Name != null) {
            stmt.bindString(3, Name);
        }
 
        String Author = entity.getAuthor();
        if (Author != null) {
            stmt.bindString(4, Author);
        }
        stmt.bindLong(5, entity.getPublishDate());
 
        String VideoUrl = entity.getVideoUrl();
        if (VideoUrl != null) {
            stmt.bindString(6, VideoUrl);
        }
 
        String AudioUrl = entity.getAudioUrl();
        if (AudioUrl != null) {
            stmt.bindString(7, AudioUrl);
        }
        stmt.bindLong(8, entity.getStartTime());
        stmt.bindLong(9, entity.getEndTime());
        stmt.bindLong(10, entity.getStartTimeReal());
        stmt.bindLong(11, entity.getEndTimeReal());
 
        String Remark = entity.getRemark();
        if (Remark != null) {
            stmt.bindString(12, Remark);
        }
        // Same 1/0 encoding as the other overload.
        stmt.bindLong(13, entity.getIsEnable() ? 1L: 0L);
 
        String PicBefore = entity.getPicBefore();
        if (PicBefore != null) {
            stmt.bindString(14, PicBefore);
        }
 
        String PicProcessing = entity.getPicProcessing();
        if (PicProcessing != null) {
            stmt.bindString(15, PicProcessing);
        }
 
        String PicEnd = entity.getPicEnd();
        if (PicEnd != null) {
            stmt.bindString(16, PicEnd);
        }
 
        String PicError = entity.getPicError();
        if (PicError != null) {
            stmt.bindString(17, PicError);
        }
        stmt.bindLong(18, entity.getCreateTime());
        stmt.bindLong(19, entity.getUpdateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns start, and the key is its first
        // column. A NULL _id comes back as null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public LiveBroadcast readEntity(Cursor cursor, int offset) {
        // Builds a new entity through the all-fields constructor, in ordinal order. Nullable TEXT
        // columns are checked with isNull so they come back as null. NOT NULL columns are read
        // directly. For example, with offset 0, Remark is read from column 11.
        LiveBroadcast entity = new LiveBroadcast(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // LocalId
            cursor.getInt(offset + 1), // Id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // Name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // Author
            cursor.getLong(offset + 4), // PublishDate
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // VideoUrl
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // AudioUrl
            cursor.getLong(offset + 7), // StartTime
            cursor.getLong(offset + 8), // EndTime
            cursor.getLong(offset + 9), // StartTimeReal
            cursor.getLong(offset + 10), // EndTimeReal
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // Remark
            cursor.getShort(offset + 12) != 0, // IsEnable
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // PicBefore
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // PicProcessing
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // PicEnd
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // PicError
            cursor.getLong(offset + 17), // CreateTime
            cursor.getLong(offset + 18) // UpdateTime
        );
        // The entity carries the LocalId read from the row, so it has a key (hasKey is true)
        // whenever _id was non-null.
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LiveBroadcast entity, int offset) {
        // Overwrites every field of an existing entity in place, with the same offsets and null
        // checks as the constructor-based overload.
        entity.setLocalId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.getInt(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAuthor(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPublishDate(cursor.getLong(offset + 4));
        entity.setVideoUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAudioUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setStartTime(cursor.getLong(offset + 7));
        entity.setEndTime(cursor.getLong(offset + 8));
        entity.setStartTimeReal(cursor.getLong(offset + 9));
        entity.setEndTimeReal(cursor.getLong(offset + 10));
        entity.setRemark(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        // Any nonzero stored value becomes true; only 0 becomes false.
        entity.setIsEnable(cursor.getShort(offset + 12) != 0);
        entity.setPicBefore(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setPicProcessing(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setPicEnd(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setPicError(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setCreateTime(cursor.getLong(offset + 17));
        entity.setUpdateTime(cursor.getLong(offset + 18));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(LiveBroadcast entity, long rowId) {
        // Stores the row id SQLite assigned, so later key lookups, updates and deletes on this
        // same object find its row.
        entity.setLocalId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(LiveBroadcast entity) {
        // Returns null for a null entity, and also for an entity that has not been inserted yet.
        if(entity != null) {
            return entity.getLocalId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LiveBroadcast entity) {
        // Dereferences entity, so callers must pass a non-null one. The result is true once a
        // LocalId is set, either by hand or by updateKeyAfterInsert.
        return entity.getLocalId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // A constant true, reported to AbstractDao for every LiveBroadcast instance.
        return true;
    }
    
}
