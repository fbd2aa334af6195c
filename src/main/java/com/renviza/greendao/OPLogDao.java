/*
 * Maps OPLog objects to rows of the OPLOG SQLite table through greenDAO's AbstractDao, keyed by
 * the nullable Long LocalId stored in "_id". createTable and dropTable manage the schema, and both
 * bindValues overloads write entity fields into statement parameters. readKey and readEntity read
 * rows back from a cursor. The Properties ordinals, the column order in CREATE TABLE, the 1-based
 * bind positions and the cursor offsets share one order and must change together. Unlike
 * LIVE_BROADCAST, this table has no unique index, so rows are told apart only by _id.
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
 * DAO for table "OPLOG".
*/
public class OPLogDao extends AbstractDao<OPLog, Long> {

    public static final String TABLENAME = "OPLOG";

    /**
     * Properties of entity OPLog.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * LocalId is the only primary-key property. Null means the entity has no row yet.
         */
        public final static Property LocalId = new Property(0, Long.class, "LocalId", true, "_id");
        public final static Property OpType = new Property(1, int.class, "OpType", false, "OP_TYPE");
        public final static Property OpTypeName = new Property(2, String.class, "OpTypeName", false, "OP_TYPE_NAME");
        public final static Property OpFileId = new Property(3, int.class, "OpFileId", false, "OP_FILE_ID");
        public final static Property MemberId = new Property(4, int.class, "MemberId", false, "MEMBER_ID");
        public final static Property OpFileName = new Property(5, String.class, "OpFileName", false, "OP_FILE_NAME");
        public final static Property PhoneId = new Property(6, String.class, "PhoneId", false, "PHONE_ID");
        /**
         * SubmitTime and Progress are boxed Long, so their INTEGER columns allow NULL, unlike the
         * int columns.
         */
        public final static Property SubmitTime = new Property(7, Long.class, "SubmitTime", false, "SUBMIT_TIME");
        public final static Property Progress = new Property(8, Long.class, "Progress", false, "PROGRESS");
        /**
         * The boolean is stored as INTEGER: 1 or 0 on write, and any nonzero value reads back as
         * true.
         */
        public final static Property IsDeleted = new Property(9, boolean.class, "IsDeleted", false, "IS_DELETED");
    }


    /**
     * Builds the DAO from a DaoConfig alone.
     */
    public OPLogDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also passes daoSession through to AbstractDao.
     */
    public OPLogDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, calling this when OPLOG already exists fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT stops SQLite from reusing the ids of deleted rows. SUBMIT_TIME and
        // PROGRESS are the only INTEGER columns without NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"OPLOG\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: LocalId
                "\"OP_TYPE\" INTEGER NOT NULL ," + // 1: OpType
                "\"OP_TYPE_NAME\" TEXT," + // 2: OpTypeName
                "\"OP_FILE_ID\" INTEGER NOT NULL ," + // 3: OpFileId
                "\"MEMBER_ID\" INTEGER NOT NULL ," + // 4: MemberId
                "\"OP_FILE_NAME\" TEXT," + // 5: OpFileName
                "\"PHONE_ID\" TEXT," + // 6: PhoneId
                "\"SUBMIT_TIME\" INTEGER," + // 7: SubmitTime
                "\"PROGRESS\" INTEGER," + // 8: Progress
                "\"IS_DELETED\" INTEGER NOT NULL );"); // 9: IsDeleted
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OPLOG\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OPLog entity) {
        // After clearing, each skipped null field is left as NULL instead of keeping the previous
        // entity's value.
        stmt.clearBindings();
 
        // A null LocalId leaves _id NULL, so SQLite assigns a new row id on insert.
        Long LocalId = entity.getLocalId();
        if (LocalId != null) {
            stmt.bindLong(1, LocalId);
        }
        stmt.bindLong(2, entity.getOpType());
 
        String OpTypeName = entity.getOpTypeName();
        if (OpTypeName != null) {
            stmt.bindString(3, OpTypeName);
        }
        stmt.bindLong(4, entity.getOpFileId());
        stmt.bindLong(5, entity.getMemberId());
 
        String OpFileName = entity.getOpFileName();
        if (OpFileName != null) {
            stmt.bindString(6, OpFileName);
        }
 
        String PhoneId = entity.getPhoneId();
        if (PhoneId != null) {
            stmt.bindString(7, PhoneId);
        }
 
        // Binds position 8 (ordinal 7 plus one) only when SubmitTime is set; a null value stays
        // NULL.
        Long SubmitTime = entity.getSubmitTime();
        if (SubmitTime != null) {
            stmt.bindLong(8, SubmitTime);
        }
 
        Long Progress = entity.getProgress();
        if (Progress != null) {
            stmt.bindLong(9, Progress);
        }
        // Position 10 is the last parameter and holds 1 or 0.
        stmt.bindLong(10, entity.getIsDeleted() ? 1L: 0L);
    }

    /**
     * Same bindings for Android's SQLiteStatement. Keep it identical to the overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, OPLog entity) {
        stmt.clearBindings();
 
        Long LocalId = entity.getLocalId();
        if (LocalId != null) {
            stmt.bindLong(1, LocalId);
        }
        stmt.bindLong(2, entity.getOpType());
 
        String OpTypeName = entity.getOpTypeName();
        if (OpTypeName != null) {
            stmt.bindString(3, OpTypeName);
        }
        stmt.bindLong(4, entity.getOpFileId());
        stmt.bindLong(5, entity.getMemberId());
 
        String OpFileName = entity.getOpFileName();
        if (OpFileName != null) {
            stmt.bindString(6, OpFileName);
        }
 
        String PhoneId = entity.getPhoneId();
        if (PhoneId != null) {
            stmt.bindString(7, PhoneId);
        }
 
        Long SubmitTime = entity.getSubmitTime();
        if (SubmitTime != null) {
            stmt.bindLong(8, SubmitTime);
        }
 
        Long Progress = entity.getProgress();
        if (Progress != null) {
            stmt.bindLong(9, Progress);
        }
        stmt.bindLong(10, entity.getIsDeleted() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads _id from the first column of this entity's block, which starts at offset. NULL
        // gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public OPLog readEntity(Cursor cursor, int offset) {
        // Builds a new entity in constructor order. Nullable columns, including SUBMIT_TIME at
        // offset+7 and PROGRESS at offset+8, are checked with isNull so they come back as null
        // rather than 0.
        OPLog entity = new OPLog(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // LocalId
            cursor.getInt(offset + 1), // OpType
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // OpTypeName
            cursor.getInt(offset + 3), // OpFileId
            cursor.getInt(offset + 4), // MemberId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // OpFileName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // PhoneId
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // SubmitTime
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // Progress
            cursor.getShort(offset + 9) != 0 // IsDeleted
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OPLog entity, int offset) {
        // Refills an existing entity in place, with the same offsets and null checks as the
        // overload above.
        entity.setLocalId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOpType(cursor.getInt(offset + 1));
        entity.setOpTypeName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOpFileId(cursor.getInt(offset + 3));
        entity.setMemberId(cursor.getInt(offset + 4));
        entity.setOpFileName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPhoneId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSubmitTime(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setProgress(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setIsDeleted(cursor.getShort(offset + 9) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(OPLog entity, long rowId) {
        // Writes the assigned row id into the entity, so it has a key for later updates and
        // deletes.
        entity.setLocalId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(OPLog entity) {
        // Null-safe: returns null for a null entity or an unsaved one.
        if(entity != null) {
            return entity.getLocalId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OPLog entity) {
        // Dereferences entity, so it must not be null. The result is true once LocalId is set.
        return entity.getLocalId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // A constant true, reported to AbstractDao for every OPLog instance.
        return true;
    }
    
}
