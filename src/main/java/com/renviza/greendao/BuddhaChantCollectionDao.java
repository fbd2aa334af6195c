/*
 * Maps BuddhaChantCollection entities to and from the BUDDHA_CHANT_COLLECTION table for greenDAO's
 * AbstractDao, which does the SQL work and calls back into this class. createTable builds the
 * table and a unique index on ID, and dropTable removes the table. The two bindValues methods copy
 * an entity's fields into statement parameters 1 to 13, and the readEntity methods read the same
 * 13 columns back from a cursor. Both sides rely on one fixed column order, the Properties
 * ordinals 0 to 12, so a column added or moved has to change every method at the same position.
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
 * DAO for table "BUDDHA_CHANT_COLLECTION".
*/
public class BuddhaChantCollectionDao extends AbstractDao<BuddhaChantCollection, Long> {

    public static final String TABLENAME = "BUDDHA_CHANT_COLLECTION";

    /**
     * Properties of entity BuddhaChantCollection.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the row key, stored in "_id". Each ordinal is also the cursor column offset
         * that readEntity adds, and bind parameter ordinal+1.
         */
        public final static Property LocalId = new Property(0, Long.class, "LocalId", true, "_id");
        /**
         * Id is a primitive int with a NOT NULL column and a unique index, so it is a separate
         * value from the LocalId row key.
         */
        public final static Property Id = new Property(1, int.class, "Id", false, "ID");
        public final static Property Type = new Property(2, Integer.class, "Type", false, "TYPE");
        public final static Property FileId = new Property(3, Integer.class, "FileId", false, "FILE_ID");
        public final static Property MemberId = new Property(4, Integer.class, "MemberId", false, "MEMBER_ID");
        public final static Property CreateTime = new Property(5, Long.class, "CreateTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(6, Long.class, "UpdateTime", false, "UPDATE_TIME");
        /**
         * IsDeleted is a Boolean held in an INTEGER column as 1 or 0.
         */
        public final static Property IsDeleted = new Property(7, Boolean.class, "IsDeleted", false, "IS_DELETED");
        public final static Property SpecialName = new Property(8, String.class, "SpecialName", false, "SPECIAL_NAME");
        public final static Property FileName = new Property(9, String.class, "FileName", false, "FILE_NAME");
        public final static Property Pic = new Property(10, String.class, "Pic", false, "PIC");
        /**
         * FileCount is a primitive int, like Id, so it is bound and read without a null check.
         */
        public final static Property FileCount = new Property(11, int.class, "FileCount", false, "FILE_COUNT");
        public final static Property ChantDesTitle = new Property(12, String.class, "ChantDesTitle", false, "CHANT_DES_TITLE");
    }


    public BuddhaChantCollectionDao(DaoConfig config) {
        super(config);
    }
    
    public BuddhaChantCollectionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix serves both statements, so the table and the index are either both
        // guarded by IF NOT EXISTS or neither is.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"BUDDHA_CHANT_COLLECTION\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: LocalId
                "\"ID\" INTEGER NOT NULL ," + // 1: Id
                "\"TYPE\" INTEGER," + // 2: Type
                "\"FILE_ID\" INTEGER," + // 3: FileId
                "\"MEMBER_ID\" INTEGER," + // 4: MemberId
                "\"CREATE_TIME\" INTEGER," + // 5: CreateTime
                "\"UPDATE_TIME\" INTEGER," + // 6: UpdateTime
                "\"IS_DELETED\" INTEGER," + // 7: IsDeleted
                "\"SPECIAL_NAME\" TEXT," + // 8: SpecialName
                "\"FILE_NAME\" TEXT," + // 9: FileName
                "\"PIC\" TEXT," + // 10: Pic
                "\"FILE_COUNT\" INTEGER NOT NULL ," + // 11: FileCount
                "\"CHANT_DES_TITLE\" TEXT);"); // 12: ChantDesTitle
        // Because of this unique index, inserting a second row with an ID already in the table
        // violates the constraint.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_BUDDHA_CHANT_COLLECTION_ID ON \"BUDDHA_CHANT_COLLECTION\"" +
                " (\"ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not present raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BUDDHA_CHANT_COLLECTION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BuddhaChantCollection entity) {
        // Clearing first matters because nullable fields are bound only when non-null. A parameter
        // left unbound is written as SQL NULL instead of a value left over from an earlier entity.
        stmt.clearBindings();
 
        // A null LocalId leaves parameter 1 unbound, so AUTOINCREMENT picks the key and
        // updateKeyAfterInsert later copies it back into the entity.
        Long LocalId = entity.getLocalId();
        if (LocalId != null) {
            stmt.bindLong(1, LocalId);
        }
        // Id and FileCount are always bound, which satisfies their NOT NULL columns.
        stmt.bindLong(2, entity.getId());
 
        Integer Type = entity.getType();
        if (Type != null) {
            stmt.bindLong(3, Type);
        }
 
        Integer FileId = entity.getFileId();
        if (FileId != null) {
            stmt.bindLong(4, FileId);
        }
 
        Integer MemberId = entity.getMemberId();
        if (MemberId != null) {
            stmt.bindLong(5, MemberId);
        }
 
        Long CreateTime = entity.getCreateTime();
        if (CreateTime != null) {
            stmt.bindLong(6, CreateTime);
        }
 
        Long UpdateTime = entity.getUpdateTime();
        if (UpdateTime != null) {
            stmt.bindLong(7, UpdateTime);
        }
 
        Boolean IsDeleted = entity.getIsDeleted();
        if (IsDeleted != null) {
            // true is stored as 1 and false as 0. A null value is stored as NULL, which readEntity
            // turns back into null rather than false.
            stmt.bindLong(8, IsDeleted ? 1L: 0L);
        }
 
        String SpecialName = entity.getSpecialName();
        if (SpecialName != null) {
            stmt.bindString(9, SpecialName);
        }
 
        String FileName = entity.getFileName();
        if (FileName != null) {
            stmt.bindString(10, FileName);
        }
 
        String Pic = entity.getPic();
        if (Pic != null) {
            stmt.bindString(11, Pic);
        }
        // Parameter 12 is FileCount (ordinal 11). Parameter numbers stay one above the Properties
        // ordinals the whole way through.
        stmt.bindLong(12, entity.getFileCount());
 
        String ChantDesTitle = entity.getChantDesTitle();
        if (ChantDesTitle != null) {
            stmt.bindString(13, ChantDesTitle);
        }
    }

    /**
     * This copy works on a raw Android SQLiteStatement instead of the greenDAO Database wrapper,
     * and has to stay identical to the method above, parameter for parameter.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BuddhaChantCollection entity) {
        stmt.clearBindings();
 
        Long LocalId = entity.getLocalId();
        if (LocalId != null) {
            stmt.bindLong(1, LocalId);
        }
        stmt.bindLong(2, entity.getId());
 
        Integer Type = entity.getType();
        if (Type != null) {
            stmt.bindLong(3, Type);
        }
 
        Integer FileId = entity.getFileId();
        if (FileId != null) {
            stmt.bindLong(4, FileId);
        }
 
        Integer MemberId = entity.getMemberId();
        if (MemberId != null) {
            stmt.bindLong(5, MemberId);
        }
 
        Long CreateTime = entity.getCreateTime();
        if (CreateTime != null) {
            stmt.bindLong(6, CreateTime);
        }
 
        Long UpdateTime = entity.getUpdateTime();
        if (UpdateTime != null) {
            stmt.bindLong(7, UpdateTime);
        }
 
        Boolean IsDeleted = entity.getIsDeleted();
        if (IsDeleted != null) {
            stmt.bindLong(8, IsDeleted ? 1L: 0L);
        }
 
        String SpecialName = entity.getSpecialName();
        if (SpecialName != null) {
            stmt.bindString(9, SpecialName);
        }
 
        String FileName = entity.getFileName();
        if (FileName != null) {
            stmt.bindString(10, FileName);
        }
 
        String Pic = entity.getPic();
        if (Pic != null) {
            stmt.bindString(11, Pic);
        }
        stmt.bindLong(12, entity.getFileCount());
 
        String ChantDesTitle = entity.getChantDesTitle();
        if (ChantDesTitle != null) {
            stmt.bindString(13, ChantDesTitle);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of the entity's columns, which may start at a non-zero offset in a
        // cursor shared with other tables.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public BuddhaChantCollection readEntity(Cursor cursor, int offset) {
        // Each field is read from column offset plus its ordinal. For offset 5, LocalId comes from
        // column 5 and ChantDesTitle from column 17. The nullable columns are checked with isNull
        // so that SQL NULL becomes Java null, while Id and FileCount are read directly.
        BuddhaChantCollection entity = new BuddhaChantCollection(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // LocalId
            cursor.getInt(offset + 1), // Id
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // Type
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // FileId
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // MemberId
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // CreateTime
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // UpdateTime
            cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0, // IsDeleted
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // SpecialName
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // FileName
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // Pic
            cursor.getInt(offset + 11), // FileCount
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // ChantDesTitle
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, BuddhaChantCollection entity, int offset) {
        // Refills an existing instance field by field in the same column order, in place of the
        // constructor.
        entity.setLocalId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.getInt(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setFileId(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setMemberId(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setCreateTime(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setUpdateTime(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        // Any non-zero stored value reads back as true, so a 2 in this column also yields true.
        entity.setIsDeleted(cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0);
        entity.setSpecialName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setFileName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPic(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setFileCount(cursor.getInt(offset + 11));
        entity.setChantDesTitle(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }
    
    /**
     * After an insert, the rowid that SQLite assigned is written into LocalId, so the entity now
     * has a key for later update, delete or refresh.
     */
    @Override
    protected final Long updateKeyAfterInsert(BuddhaChantCollection entity, long rowId) {
        entity.setLocalId(rowId);
        return rowId;
    }
    
    /**
     * Returns null both for a null entity and for one not yet inserted.
     */
    @Override
    public Long getKey(BuddhaChantCollection entity) {
        if(entity != null) {
            return entity.getLocalId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this calls a getter on entity directly, so the entity must be non-null.
     */
    @Override
    public boolean hasKey(BuddhaChantCollection entity) {
        return entity.getLocalId() != null;
    }

    /**
     * Returning true lets AbstractDao run its update operations for this entity type.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
