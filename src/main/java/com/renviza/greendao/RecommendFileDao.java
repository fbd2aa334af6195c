/*
 * Maps RecommendFile objects to rows of the RECOMMEND_FILE SQLite table for greenDAO's
 * AbstractDao, which calls the overrides here when it inserts, updates, loads and refreshes rows.
 * The same thirteen-column order is used in four places: the Properties ordinals, the column list
 * in createTable, the bind indexes (ordinal plus one) and the cursor offsets (offset plus
 * ordinal). A column added or moved must change in all four at once. LocalId is the row key: it
 * stays null until an insert, and then the new row id is written back into the entity.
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
 * DAO for table "RECOMMEND_FILE".
*/
public class RecommendFileDao extends AbstractDao<RecommendFile, Long> {

    /**
     * Table name as stored; createTable and dropTable spell the name out again in their SQL, so a
     * rename must change all three.
     */
    public static final String TABLENAME = "RECOMMEND_FILE";

    /**
     * Properties of entity RecommendFile.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag marks LocalId as the key column "_id". The Long type
         * lets it be null for entities not yet saved.
         */
        public final static Property LocalId = new Property(0, Long.class, "LocalId", true, "_id");
        /**
         * Id is a separate int column with no index or unique rule on this table, so several rows
         * can hold the same Id.
         */
        public final static Property Id = new Property(1, int.class, "Id", false, "ID");
        public final static Property Type = new Property(2, int.class, "Type", false, "TYPE");
        public final static Property TypeId = new Property(3, int.class, "TypeId", false, "TYPE_ID");
        public final static Property TypeName = new Property(4, String.class, "TypeName", false, "TYPE_NAME");
        public final static Property Name = new Property(5, String.class, "Name", false, "NAME");
        public final static Property Pic = new Property(6, String.class, "Pic", false, "PIC");
        public final static Property Des = new Property(7, String.class, "Des", false, "DES");
        public final static Property TestFile = new Property(8, String.class, "TestFile", false, "TEST_FILE");
        public final static Property FileCount = new Property(9, int.class, "FileCount", false, "FILE_COUNT");
        public final static Property FileType = new Property(10, int.class, "FileType", false, "FILE_TYPE");
        public final static Property PublishTime = new Property(11, long.class, "PublishTime", false, "PUBLISH_TIME");
        public final static Property UpdateTime = new Property(12, long.class, "UpdateTime", false, "UPDATE_TIME");
    }


    /**
     * Builds the DAO from a table configuration alone; the other constructor also passes the
     * owning session to the base class.
     */
    public RecommendFileDao(DaoConfig config) {
        super(config);
    }
    
    public RecommendFileDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The flag text is spliced into the statement, so a true value makes creating an existing
        // table a no-op instead of an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every int and long property is NOT NULL, because Java primitives can't carry null, while
        // each String column may hold NULL. The key uses AUTOINCREMENT, so SQLite picks the row id
        // when _id is bound as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"RECOMMEND_FILE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: LocalId
                "\"ID\" INTEGER NOT NULL ," + // 1: Id
                "\"TYPE\" INTEGER NOT NULL ," + // 2: Type
                "\"TYPE_ID\" INTEGER NOT NULL ," + // 3: TypeId
                "\"TYPE_NAME\" TEXT," + // 4: TypeName
                "\"NAME\" TEXT," + // 5: Name
                "\"PIC\" TEXT," + // 6: Pic
                "\"DES\" TEXT," + // 7: Des
                "\"TEST_FILE\" TEXT," + // 8: TestFile
                "\"FILE_COUNT\" INTEGER NOT NULL ," + // 9: FileCount
                "\"FILE_TYPE\" INTEGER NOT NULL ," + // 10: FileType
                "\"PUBLISH_TIME\" INTEGER NOT NULL ," + // 11: PublishTime
                "\"UPDATE_TIME\" INTEGER NOT NULL );"); // 12: UpdateTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQL error from execSQL.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RECOMMEND_FILE\"";
        db.execSQL(sql);
    }

    /**
     * Fills a prepared insert or update statement from the entity using bind index = property
     * ordinal + 1; for example TypeName (ordinal 4) goes to index 5 and UpdateTime (ordinal 12) to
     * index 13.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, RecommendFile entity) {
        // A prepared statement keeps its bindings between uses, so this clear must come first.
        // Null fields are skipped below, and without it they would keep the previous entity's
        // value rather than becoming NULL.
        stmt.clearBindings();
 
        Long LocalId = entity.getLocalId();
        // A null LocalId leaves parameter 1 unbound, i.e. NULL, which lets SQLite assign the next
        // row id on insert.
        if (LocalId != null) {
            stmt.bindLong(1, LocalId);
        }
        stmt.bindLong(2, entity.getId());
        stmt.bindLong(3, entity.getType());
        stmt.bindLong(4, entity.getTypeId());
 
        String TypeName = entity.getTypeName();
        if (TypeName != null) {
            stmt.bindString(5, TypeName);
        }
 
        String Name = entity.getName();
        if (Name != null) {
            stmt.bindString(6, Name);
        }
 
        String Pic = entity.getPic();
        if (Pic != null) {
            stmt.bindString(7, Pic);
        }
 
        String Des = entity.getDes();
        if (Des != null) {
            stmt.bindString(8, Des);
        }
 
        String TestFile = entity.getTestFile();
        if (TestFile != null) {
            stmt.bindString(9, TestFile);
        }
        stmt.bindLong(10, entity.getFileCount());
        stmt.bindLong(11, entity.getFileType());
        stmt.bindLong(12, entity.getPublishTime());
        stmt.bindLong(13, entity.getUpdateTime());
    }

    /**
     * Same binding as the DatabaseStatement version above, for Android's SQLiteStatement type; the
     * two must be edited together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RecommendFile entity) {
        stmt.clearBindings();
 
        Long LocalId = entity.getLocalId();
        if (LocalId != null) {
            stmt.bindLong(1, LocalId);
        }
        stmt.bindLong(2, entity.getId());
        stmt.bindLong(3, entity.getType());
        stmt.bindLong(4, entity.getTypeId());
 
        String TypeName = entity.getTypeName();
        if (TypeName != null) {
            stmt.bindString(5, TypeName);
        }
 
        String Name = entity.getName();
        if (Name != null) {
            stmt.bindString(6, Name);
        }
 
        String Pic = entity.getPic();
        if (Pic != null) {
            stmt.bindString(7, Pic);
        }
 
        String Des = entity.getDes();
        if (Des != null) {
            stmt.bindString(8, Des);
        }
 
        String TestFile = entity.getTestFile();
        if (TestFile != null) {
            stmt.bindString(9, TestFile);
        }
        stmt.bindLong(10, entity.getFileCount());
        stmt.bindLong(11, entity.getFileType());
        stmt.bindLong(12, entity.getPublishTime());
        stmt.bindLong(13, entity.getUpdateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, so a row's key is known without reading every column; a NULL
        // _id yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public RecommendFile readEntity(Cursor cursor, int offset) {
        // Builds a new entity from thirteen columns starting at offset, which is where _id sits in
        // the cursor row (0 for a plain query on this table). The key and String columns are
        // null-checked. Primitive columns are read directly because the table forbids NULL in
        // them.
        RecommendFile entity = new RecommendFile( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // LocalId
            cursor.getInt(offset + 1), // Id
            cursor.getInt(offset + 2), // Type
            cursor.getInt(offset + 3), // TypeId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // TypeName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // Name
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // Pic
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // Des
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // TestFile
            cursor.getInt(offset + 9), // FileCount
            cursor.getInt(offset + 10), // FileType
            cursor.getLong(offset + 11), // PublishTime
            cursor.getLong(offset + 12) // UpdateTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RecommendFile entity, int offset) {
        // Overwrites every field of an existing entity from the row at offset, in the same column
        // order and with the same null handling as the constructor call above.
        entity.setLocalId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.getInt(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        entity.setTypeId(cursor.getInt(offset + 3));
        entity.setTypeName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPic(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDes(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTestFile(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setFileCount(cursor.getInt(offset + 9));
        entity.setFileType(cursor.getInt(offset + 10));
        entity.setPublishTime(cursor.getLong(offset + 11));
        entity.setUpdateTime(cursor.getLong(offset + 12));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(RecommendFile entity, long rowId) {
        // Stores the SQLite row id from the insert back into the entity so that later updates and
        // deletes find the same row; the same value is returned as the key.
        entity.setLocalId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(RecommendFile entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getLocalId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(RecommendFile entity) {
        // Unlike getKey, this dereferences entity directly, so a null argument throws
        // NullPointerException. True means the entity has a row id, either from an insert or set
        // by hand.
        return entity.getLocalId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true; the entity's setters let the three-argument readEntity and
        // updateKeyAfterInsert change an existing instance in place.
        return true;
    }
    
}
