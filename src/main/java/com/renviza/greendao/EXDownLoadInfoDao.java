/*
 * Maps EXDownLoadInfo objects to rows of the EXDOWN_LOAD_INFO SQLite table for greenDAO.
 * createTable and dropTable manage the schema, and the two bindValues overloads copy an entity's
 * fields into statement parameters 1 to 12. readKey and the readEntity methods copy cursor columns
 * back from a given offset, and updateKeyAfterInsert stores the new row id on the entity. Column
 * order is shared by the Properties ordinals, the CREATE TABLE text, the bind indexes (ordinal
 * plus one) and the cursor offsets (offset plus ordinal), so changing one means changing all of
 * them.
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
 * DAO for table "EXDOWN_LOAD_INFO".
*/
public class EXDownLoadInfoDao extends AbstractDao<EXDownLoadInfo, Long> {

    /**
     * Table name used by the base class when it builds its SQL statements; it must match the name
     * quoted in createTable and dropTable.
     */
    public static final String TABLENAME = "EXDOWN_LOAD_INFO";

    /**
     * Properties of entity EXDownLoadInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the column ordinal. Id is the only property flagged as primary
         * key, mapped to the _id column. An ordinal i is read at cursor offset plus i and bound at
         * parameter i plus one; for example, Len has ordinal 7, is bound at 8 and is read at
         * offset+7.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property FileId = new Property(1, int.class, "FileId", false, "FILE_ID");
        public final static Property FileType = new Property(2, int.class, "FileType", false, "FILE_TYPE");
        public final static Property ThreadId = new Property(3, int.class, "ThreadId", false, "THREAD_ID");
        public final static Property StartPos = new Property(4, long.class, "StartPos", false, "START_POS");
        public final static Property EndPos = new Property(5, long.class, "EndPos", false, "END_POS");
        public final static Property CompeleteSize = new Property(6, long.class, "CompeleteSize", false, "COMPELETE_SIZE");
        public final static Property Len = new Property(7, long.class, "Len", false, "LEN");
        public final static Property Url = new Property(8, String.class, "Url", false, "URL");
        public final static Property LocalPath = new Property(9, String.class, "LocalPath", false, "LOCAL_PATH");
        public final static Property TempName = new Property(10, String.class, "TempName", false, "TEMP_NAME");
        public final static Property FileName = new Property(11, String.class, "FileName", false, "FILE_NAME");
    }


    public EXDownLoadInfoDao(DaoConfig config) {
        super(config);
    }
    
    public EXDownLoadInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement starts "CREATE TABLE IF NOT EXISTS", so running it
        // against an existing table does nothing. With false, a second call fails because the
        // table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The numeric columns are NOT NULL to match their primitive Java fields, while the text
        // columns accept NULL. Only _id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite fills it
        // when the insert leaves it NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"EXDOWN_LOAD_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"FILE_ID\" INTEGER NOT NULL ," + // 1: FileId
                "\"FILE_TYPE\" INTEGER NOT NULL ," + // 2: FileType
                "\"THREAD_ID\" INTEGER NOT NULL ," + // 3: ThreadId
                "\"START_POS\" INTEGER NOT NULL ," + // 4: StartPos
                "\"END_POS\" INTEGER NOT NULL ," + // 5: EndPos
                "\"COMPELETE_SIZE\" INTEGER NOT NULL ," + // 6: CompeleteSize
                "\"LEN\" INTEGER NOT NULL ," + // 7: Len
                "\"URL\" TEXT," + // 8: Url
                "\"LOCAL_PATH\" TEXT," + // 9: LocalPath
                "\"TEMP_NAME\" TEXT," + // 10: TempName
                "\"FILE_NAME\" TEXT);"); // 11: FileName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true makes dropping a missing table a no-op; false makes it an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EXDOWN_LOAD_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, EXDownLoadInfo entity) {
        // Statements are reused across entities, so the earlier values must be cleared. Without
        // this, a null Url after an entity whose Url was "a" would skip binding 9 and write "a"
        // again; once cleared, a skipped parameter is NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so on insert SQLite assigns the next row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Numeric fields are bound unconditionally; the int values widen to long for bindLong.
        stmt.bindLong(2, entity.getFileId());
        stmt.bindLong(3, entity.getFileType());
        stmt.bindLong(4, entity.getThreadId());
        stmt.bindLong(5, entity.getStartPos());
        stmt.bindLong(6, entity.getEndPos());
        stmt.bindLong(7, entity.getCompeleteSize());
        stmt.bindLong(8, entity.getLen());
 
        // Text fields are bound only when non-null, so a null field becomes SQL NULL through the
        // clearBindings above.
        String Url = entity.getUrl();
        if (Url != null) {
            stmt.bindString(9, Url);
        }
 
        String LocalPath = entity.getLocalPath();
        if (LocalPath != null) {
            stmt.bindString(10, LocalPath);
        }
 
        String TempName = entity.getTempName();
        if (TempName != null) {
            stmt.bindString(11, TempName);
        }
 
        String FileName = entity.getFileName();
        if (FileName != null) {
            stmt.bindString(12, FileName);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but for a raw Android SQLiteStatement; both
     * must keep identical indexes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, EXDownLoadInfo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getFileId());
        stmt.bindLong(3, entity.getFileType());
        stmt.bindLong(4, entity.getThreadId());
        stmt.bindLong(5, entity.getStartPos());
        stmt.bindLong(6, entity.getEndPos());
        stmt.bindLong(7, entity.getCompeleteSize());
        stmt.bindLong(8, entity.getLen());
 
        String Url = entity.getUrl();
        if (Url != null) {
            stmt.bindString(9, Url);
        }
 
        String LocalPath = entity.getLocalPath();
        if (LocalPath != null) {
            stmt.bindString(10, LocalPath);
        }
 
        String TempName = entity.getTempName();
        if (TempName != null) {
            stmt.bindString(11, TempName);
        }
 
        String FileName = entity.getFileName();
        if (FileName != null) {
            stmt.bindString(12, FileName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin, which is non-zero when
        // the query also returns other tables' columns; with offset 5 the key is read from column
        // 5. A NULL there yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EXDownLoadInfo readEntity(Cursor cursor, int offset) {
        // Values are passed positionally into the twelve-argument constructor in ordinal order.
        // Only the key and the text columns are checked with isNull, matching the nullable columns
        // in createTable.
        EXDownLoadInfo entity = new EXDownLoadInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // FileId
            cursor.getInt(offset + 2), // FileType
            cursor.getInt(offset + 3), // ThreadId
            cursor.getLong(offset + 4), // StartPos
            cursor.getLong(offset + 5), // EndPos
            cursor.getLong(offset + 6), // CompeleteSize
            cursor.getLong(offset + 7), // Len
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // Url
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // LocalPath
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // TempName
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // FileName
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EXDownLoadInfo entity, int offset) {
        // Overwrites every field of an existing instance from the row, so an object already held
        // elsewhere takes the stored values and keeps its identity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFileId(cursor.getInt(offset + 1));
        entity.setFileType(cursor.getInt(offset + 2));
        entity.setThreadId(cursor.getInt(offset + 3));
        entity.setStartPos(cursor.getLong(offset + 4));
        entity.setEndPos(cursor.getLong(offset + 5));
        entity.setCompeleteSize(cursor.getLong(offset + 6));
        entity.setLen(cursor.getLong(offset + 7));
        entity.setUrl(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLocalPath(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setTempName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setFileName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(EXDownLoadInfo entity, long rowId) {
        // Runs after an insert: the SQLite row id becomes the entity's id, and the returned key
        // lets the base class file the entity under it, for example in the identity scope.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EXDownLoadInfo entity) {
        // Null entity gives a null key here instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(EXDownLoadInfo entity) {
        // Unlike getKey, this dereferences entity directly, so it expects a non-null argument;
        // true means the entity has been inserted or its id was set.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run update calls for this entity type.
        return true;
    }
    
}
