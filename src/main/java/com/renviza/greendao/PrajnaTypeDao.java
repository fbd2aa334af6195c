/*
 * Maps PrajnaType objects to rows of the PRAJNA_TYPE SQLite table through greenDAO's AbstractDao,
 * keyed by the nullable Long LocalId stored in the autoincrement _id column. createTable and
 * dropTable manage the schema. The two bindValues overloads write an entity into a prepared
 * statement, and the two readEntity methods rebuild one from a cursor row. All of them depend on
 * one column order, given by the ordinals in Properties: bind parameter n carries ordinal n-1, and
 * cursor column offset+n carries ordinal n. After an insert, updateKeyAfterInsert writes the new
 * row id back into the entity so getKey and hasKey can see it.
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
 * DAO for table "PRAJNA_TYPE".
*/
public class PrajnaTypeDao extends AbstractDao<PrajnaType, Long> {

    /**
     * The SQL in createTable and dropTable repeats this name literally instead of using the
     * constant, so a rename has to change all three places.
     */
    public static final String TABLENAME = "PRAJNA_TYPE";

    /**
     * Properties of entity PrajnaType.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The true flag marks LocalId as the primary key on column _id; ordinal 0 is cursor column
         * offset+0 and bind parameter 1.
         */
        public final static Property LocalId = new Property(0, Long.class, "LocalId", true, "_id");
        /**
         * Id is a primitive int, so its column is NOT NULL and is always bound; the unique index
         * IDX_PRAJNA_TYPE_ID rejects a second row with the same Id.
         */
        public final static Property Id = new Property(1, int.class, "Id", false, "ID");
        public final static Property TypeName = new Property(2, String.class, "TypeName", false, "TYPE_NAME");
        public final static Property TypeDes = new Property(3, String.class, "TypeDes", false, "TYPE_DES");
        /**
         * Boxed Integer properties map to nullable columns, so a null field is stored as SQL NULL
         * rather than 0.
         */
        public final static Property ParentId = new Property(4, Integer.class, "ParentId", false, "PARENT_ID");
        public final static Property Total = new Property(5, Integer.class, "Total", false, "TOTAL");
        public final static Property Pic = new Property(6, String.class, "Pic", false, "PIC");
        public final static Property Sort = new Property(7, Integer.class, "Sort", false, "SORT");
        public final static Property CreateTime = new Property(8, Long.class, "CreateTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(9, Long.class, "UpdateTime", false, "UPDATE_TIME");
        /**
         * IsDeleted is a boxed Boolean stored as 1, 0 or NULL, while IsOpen is a primitive boolean
         * whose column is NOT NULL.
         */
        public final static Property IsDeleted = new Property(10, Boolean.class, "IsDeleted", false, "IS_DELETED");
        public final static Property IsOpen = new Property(11, boolean.class, "IsOpen", false, "IS_OPEN");
        public final static Property LastFileTime = new Property(12, long.class, "LastFileTime", false, "LAST_FILE_TIME");
        public final static Property CollectionState = new Property(13, int.class, "CollectionState", false, "COLLECTION_STATE");
        public final static Property CollectionId = new Property(14, int.class, "CollectionId", false, "COLLECTION_ID");
    }


    public PrajnaTypeDao(DaoConfig config) {
        super(config);
    }
    
    public PrajnaTypeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix goes into both the CREATE TABLE and the CREATE UNIQUE INDEX statements,
        // so with ifNotExists true neither statement fails when the object already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here must match the Properties ordinals; each column marked NOT NULL
        // corresponds to a primitive field that the binders always fill.
        db.execSQL("CREATE TABLE " + constraint + "\"PRAJNA_TYPE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: LocalId
                "\"ID\" INTEGER NOT NULL ," + // 1: Id
                "\"TYPE_NAME\" TEXT," + // 2: TypeName
                "\"TYPE_DES\" TEXT," + // 3: TypeDes
                "\"PARENT_ID\" INTEGER," + // 4: ParentId
                "\"TOTAL\" INTEGER," + // 5: Total
                "\"PIC\" TEXT," + // 6: Pic
                "\"SORT\" INTEGER," + // 7: Sort
                "\"CREATE_TIME\" INTEGER," + // 8: CreateTime
                "\"UPDATE_TIME\" INTEGER," + // 9: UpdateTime
                "\"IS_DELETED\" INTEGER," + // 10: IsDeleted
                "\"IS_OPEN\" INTEGER NOT NULL ," + // 11: IsOpen
                "\"LAST_FILE_TIME\" INTEGER NOT NULL ," + // 12: LastFileTime
                "\"COLLECTION_STATE\" INTEGER NOT NULL ," + // 13: CollectionState
                "\"COLLECTION_ID\" INTEGER NOT NULL );"); // 14: CollectionId
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_PRAJNA_TYPE_ID ON \"PRAJNA_TYPE\"" +
                " (\"ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // In SQLite, dropping the table also drops IDX_PRAJNA_TYPE_ID, so no separate index drop
        // is needed.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRAJNA_TYPE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PrajnaType entity) {
        // The statement can be reused across entities, and null fields are skipped rather than
        // bound. Without clearing, a value left over from the previous entity would stay at that
        // index; cleared parameters bind as NULL.
        stmt.clearBindings();
 
        Long LocalId = entity.getLocalId();
        // When LocalId is null, parameter 1 stays NULL, and the INTEGER PRIMARY KEY AUTOINCREMENT
        // column then receives a new row id from SQLite.
        if (LocalId != null) {
            stmt.bindLong(1, LocalId);
        }
        // Id is a primitive, so it is bound without a null check.
        stmt.bindLong(2, entity.getId());
 
        String TypeName = entity.getTypeName();
        if (TypeName != null) {
            stmt.bindString(3, TypeName);
        }
 
        String TypeDes = entity.getTypeDes();
        if (TypeDes != null) {
            stmt.bindString(4, TypeDes);
        }
 
        Integer ParentId = entity.getParentId();
        if (ParentId != null) {
            stmt.bindLong(5, ParentId);
        }
 
        Integer Total = entity.getTotal();
        if (Total != null) {
            stmt.bindLong(6, Total);
        }
 
        String Pic = entity.getPic();
        if (Pic != null) {
            stmt.bindString(7, Pic);
        }
 
        Integer Sort = entity.getSort();
        if (Sort != null) {
            stmt.bindLong(8, Sort);
        }
 
        Long CreateTime = entity.getCreateTime();
        if (CreateTime != null) {
            stmt.bindLong(9, CreateTime);
        }
 
        Long UpdateTime = entity.getUpdateTime();
        if (UpdateTime != null) {
            stmt.bindLong(10, UpdateTime);
        }
 
        Boolean IsDeleted = entity.getIsDeleted();
        if (IsDeleted != null) {
            // A Boolean is stored as 1 or 0. A null IsDeleted leaves the parameter NULL, which
            // readEntity turns back into null and not false.
            stmt.bindLong(11, IsDeleted ? 1L: 0L);
        }
        // These four primitive fields are always bound, which satisfies the NOT NULL constraints
        // on their columns.
        stmt.bindLong(12, entity.getIsOpen() ? 1L: 0L);
        stmt.bindLong(13, entity.getLastFileTime());
        stmt.bindLong(14, entity.getCollectionState());
        stmt.bindLong(15, entity.getCollectionId());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PrajnaType entity) {
        // This overload binds the same mapping as the DatabaseStatement version onto Android's
        // SQLiteStatement; any column change must be made identically in both.
        stmt.clearBindings();
 
        Long LocalId = entity.getLocalId();
        if (LocalId != null) {
            stmt.bindLong(1, LocalId);
        }
        stmt.bindLong(2, entity.getId());
 
        String TypeName = entity.getTypeName();
        if (TypeName != null) {
            stmt.bindString(3, TypeName);
        }
 
        String TypeDes = entity.getTypeDes();
        if (TypeDes != null) {
            stmt.bindString(4, TypeDes);
        }
 
        Integer ParentId = entity.getParentId();
        if (ParentId != null) {
            stmt.bindLong(5, ParentId);
        }
 
        Integer Total = entity.getTotal();
        if (Total != null) {
            stmt.bindLong(6, Total);
        }
 
        String Pic = entity.getPic();
        if (Pic != null) {
            stmt.bindString(7, Pic);
        }
 
        Integer Sort = entity.getSort();
        if (Sort != null) {
            stmt.bindLong(8, Sort);
        }
 
        Long CreateTime = entity.getCreateTime();
        if (CreateTime != null) {
            stmt.bindLong(9, CreateTime);
        }
 
        Long UpdateTime = entity.getUpdateTime();
        if (UpdateTime != null) {
            stmt.bindLong(10, UpdateTime);
        }
 
        Boolean IsDeleted = entity.getIsDeleted();
        if (IsDeleted != null) {
            stmt.bindLong(11, IsDeleted ? 1L: 0L);
        }
        stmt.bindLong(12, entity.getIsOpen() ? 1L: 0L);
        stmt.bindLong(13, entity.getLastFileTime());
        stmt.bindLong(14, entity.getCollectionState());
        stmt.bindLong(15, entity.getCollectionId());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only the _id column is read. The offset lets the entity's columns start later in the
        // row; for example, with offset 3 the key comes from column 3 and Id from column 4.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
 
    /** @inheritdoc */
    @Override
    public PrajnaType readEntity(Cursor cursor, int offset) {
        // The constructor arguments are positional and must follow the ordinal order. Nullable
        // columns are checked with isNull first, while NOT NULL columns are read directly.
        // Booleans are decoded as getShort != 0, so a stored 1 gives true and a stored 0 gives
        // false.
        PrajnaType entity = new PrajnaType( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // LocalId
            cursor.getInt(offset + 1), // Id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // TypeName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // TypeDes
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // ParentId
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // Total
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // Pic
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // Sort
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // CreateTime
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // UpdateTime
            cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0, // IsDeleted
            cursor.getShort(offset + 11) != 0, // IsOpen
            cursor.getLong(offset + 12), // LastFileTime
            cursor.getInt(offset + 13), // CollectionState
            cursor.getInt(offset + 14) // CollectionId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PrajnaType entity, int offset) {
        // Every field of the existing object is overwritten, including LocalId, which becomes null
        // if _id is NULL. Fields are never merged with earlier values.
        entity.setLocalId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.getInt(offset + 1));
        entity.setTypeName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTypeDes(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setParentId(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setTotal(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setPic(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSort(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setCreateTime(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setUpdateTime(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setIsDeleted(cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0);
        entity.setIsOpen(cursor.getShort(offset + 11) != 0);
        entity.setLastFileTime(cursor.getLong(offset + 12));
        entity.setCollectionState(cursor.getInt(offset + 13));
        entity.setCollectionId(cursor.getInt(offset + 14));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(PrajnaType entity, long rowId) {
        // The row id from the insert becomes the entity's key. For example, an insert that returns
        // rowId 42 sets LocalId to 42 and returns 42.
        entity.setLocalId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(PrajnaType entity) {
        // getKey tolerates a null entity and returns null. hasKey, by contrast, calls getLocalId
        // directly, so it needs a non-null entity.
        if(entity != null) {
            return entity.getLocalId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(PrajnaType entity) {
        return entity.getLocalId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
