/*
 * Maps PrajnaBookshelf objects to rows of the PRAJNA_BOOKSHELF SQLite table through greenDAO's
 * AbstractDao, keyed by the auto-increment _id column. Four things must agree on column order: the
 * Properties ordinals, the column order in createTable, the 1-based bind positions in both
 * bindValues overloads, and the cursor offsets in readEntity. Column n is bound at position n+1
 * and read at offset+n. On insert, bindValues fills a statement and SQLite assigns a row id.
 * updateKeyAfterInsert then writes that id back to LocalId, which getKey and hasKey later use to
 * address the same row.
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
 * DAO for table "PRAJNA_BOOKSHELF".
 */
public class PrajnaBookshelfDao extends AbstractDao<PrajnaBookshelf, Long> {

    /**
     * createTable and dropTable write this table name into their SQL instead of using this
     * constant, so renaming the table means changing all three places.
     */
    public static final String TABLENAME = "PRAJNA_BOOKSHELF";

    /**
     * Properties of entity PrajnaBookshelf.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal, giving bind position ordinal+1 and cursor
         * offset+ordinal. Only LocalId is flagged as primary key, and it maps to SQLite's _id
         * column.
         */
        public final static Property LocalId = new Property(0, Long.class, "LocalId", true, "_id");
        /**
         * Id is the only non-key column held as a primitive, so the entity can never carry null
         * for it, and the table declares it NOT NULL.
         */
        public final static Property Id = new Property(1, int.class, "Id", false, "ID");
        public final static Property BookId = new Property(2, Integer.class, "BookId", false, "BOOK_ID");
        public final static Property MemberId = new Property(3, Integer.class, "MemberId", false, "MEMBER_ID");
        public final static Property ReadProgress = new Property(4, Integer.class, "ReadProgress", false, "READ_PROGRESS");
        public final static Property CreateTime = new Property(5, Long.class, "CreateTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(6, Long.class, "UpdateTime", false, "UPDATE_TIME");
        /**
         * Held in an INTEGER column as 1 or 0; bindValues and readEntity convert between that and
         * Boolean.
         */
        public final static Property IsDeleted = new Property(7, Boolean.class, "IsDeleted", false, "IS_DELETED");
        public final static Property ListId = new Property(8, Integer.class, "ListId", false, "LIST_ID");
        public final static Property NeedUpdate = new Property(9, Integer.class, "NeedUpdate", false, "NEED_UPDATE");
        public final static Property BookName = new Property(10, String.class, "BookName", false, "BOOK_NAME");
        public final static Property Pic = new Property(11, String.class, "Pic", false, "PIC");
        public final static Property BookFile = new Property(12, String.class, "BookFile", false, "BOOK_FILE");
        public final static Property Remark = new Property(13, String.class, "Remark", false, "REMARK");
    }


    public PrajnaBookshelfDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * This form passes the owning DaoSession to AbstractDao; the single-argument form above passes
     * none.
     */
    public PrajnaBookshelfDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, both the table and the index statements get IF NOT EXISTS, so
        // repeating the call on an existing schema does nothing. With false, a second call makes
        // SQLite report that the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so a row inserted with no LocalId gets a new
        // id that SQLite does not reuse after deletes. The unique index on BOOK_ID rejects a
        // second row with the same non-null BOOK_ID with a constraint error, yet SQLite still
        // allows many rows whose BOOK_ID is NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"PRAJNA_BOOKSHELF\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: LocalId
                "\"ID\" INTEGER NOT NULL ," + // 1: Id
                "\"BOOK_ID\" INTEGER," + // 2: BookId
                "\"MEMBER_ID\" INTEGER," + // 3: MemberId
                "\"READ_PROGRESS\" INTEGER," + // 4: ReadProgress
                "\"CREATE_TIME\" INTEGER," + // 5: CreateTime
                "\"UPDATE_TIME\" INTEGER," + // 6: UpdateTime
                "\"IS_DELETED\" INTEGER," + // 7: IsDeleted
                "\"LIST_ID\" INTEGER," + // 8: ListId
                "\"NEED_UPDATE\" INTEGER," + // 9: NeedUpdate
                "\"BOOK_NAME\" TEXT," + // 10: BookName
                "\"PIC\" TEXT," + // 11: Pic
                "\"BOOK_FILE\" TEXT," + // 12: BookFile
                "\"REMARK\" TEXT);"); // 13: Remark
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_PRAJNA_BOOKSHELF_BOOK_ID ON \"PRAJNA_BOOKSHELF\"" +
                " (\"BOOK_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // In SQLite, dropping the table also removes its index. With ifExists false, dropping a
        // missing table is an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRAJNA_BOOKSHELF\"";
        db.execSQL(sql);
    }

    /**
     * Binds one parameter per column at position ordinal+1, from LocalId at 1 to Remark at 14.
     * Fields that are null are skipped rather than bound.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, PrajnaBookshelf entity) {
        // Clearing first is what turns skipped fields into NULL. Without it, a reused statement
        // would keep the previous entity's value for any field that is null now.
        stmt.clearBindings();
 
        Long LocalId = entity.getLocalId();
        if (LocalId != null) {
            // A null LocalId leaves _id unbound and therefore NULL, so SQLite assigns the next row
            // id.
            stmt.bindLong(1, LocalId);
        }
        // Id is bound unconditionally because the primitive has no null state, which keeps the NOT
        // NULL column satisfied.
        stmt.bindLong(2, entity.getId());
 
        Integer BookId = entity.getBookId();
        if (BookId != null) {
            stmt.bindLong(3, BookId);
        }
 
        Integer MemberId = entity.getMemberId();
        if (MemberId != null) {
            stmt.bindLong(4, MemberId);
        }
 
        Integer ReadProgress = entity.getReadProgress();
        if (ReadProgress != null) {
            stmt.bindLong(5, ReadProgress);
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
            // true binds 1L and false binds 0L. A null IsDeleted leaves the column NULL, which
            // readEntity turns back into null.
            stmt.bindLong(8, IsDeleted ? 1L: 0L);
        }
 
        Integer ListId = entity.getListId();
        if (ListId != null) {
            stmt.bindLong(9, ListId);
        }
 
        Integer NeedUpdate = entity.getNeedUpdate();
        if (NeedUpdate != null) {
            stmt.bindLong(10, NeedUpdate);
        }
 
        String BookName = entity.getBookName();
        if (BookName != null) {
            stmt.bindString(11, BookName);
        }
 
        String Pic = entity.getPic();
        if (Pic != null) {
            stmt.bindString(12, Pic);
        }
 
        String BookFile = entity.getBookFile();
        if (BookFile != null) {
            stmt.bindString(13, BookFile);
        }
 
        String Remark = entity.getRemark();
        if (Remark != null) {
            stmt.bindString(14, Remark);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload, applied to Android's SQLiteStatement; a
     * column change has to be made in both overloads.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PrajnaBookshelf entity) {
        stmt.clearBindings();
 
        Long LocalId = entity.getLocalId();
        if (LocalId != null) {
            stmt.bindLong(1, LocalId);
        }
        stmt.bindLong(2, entity.getId());
 
        Integer BookId = entity.getBookId();
        if (BookId != null) {
            stmt.bindLong(3, BookId);
        }
 
        Integer MemberId = entity.getMemberId();
        if (MemberId != null) {
            stmt.bindLong(4, MemberId);
        }
 
        Integer ReadProgress = entity.getReadProgress();
        if (ReadProgress != null) {
            stmt.bindLong(5, ReadProgress);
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
 
        Integer ListId = entity.getListId();
        if (ListId != null) {
            stmt.bindLong(9, ListId);
        }
 
        Integer NeedUpdate = entity.getNeedUpdate();
        if (NeedUpdate != null) {
            stmt.bindLong(10, NeedUpdate);
        }
 
        String BookName = entity.getBookName();
        if (BookName != null) {
            stmt.bindString(11, BookName);
        }
 
        String Pic = entity.getPic();
        if (Pic != null) {
            stmt.bindString(12, Pic);
        }
 
        String BookFile = entity.getBookFile();
        if (BookFile != null) {
            stmt.bindString(13, BookFile);
        }
 
        String Remark = entity.getRemark();
        if (Remark != null) {
            stmt.bindString(14, Remark);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the _id column at offset+0, read as null when the cursor holds NULL there.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PrajnaBookshelf readEntity(Cursor cursor, int offset) {
        // Reads offset+0 through offset+13 in ordinal order; a non-zero offset lets these columns
        // start later in a wider row. Every nullable column is tested with isNull first because
        // Cursor getters return primitives and cannot signal NULL. IsDeleted treats any non-zero
        // value as true, so a stored 1 becomes true and 0 becomes false.
        PrajnaBookshelf entity = new PrajnaBookshelf( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // LocalId
            cursor.getInt(offset + 1), // Id
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // BookId
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // MemberId
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // ReadProgress
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // CreateTime
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // UpdateTime
            cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0, // IsDeleted
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // ListId
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // NeedUpdate
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // BookName
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // Pic
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // BookFile
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // Remark
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PrajnaBookshelf entity, int offset) {
        // Uses the same column layout but overwrites an existing entity in place, setting fields
        // to null wherever the row holds NULL.
        entity.setLocalId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Id is read without an isNull check, matching its NOT NULL column.
        entity.setId(cursor.getInt(offset + 1));
        entity.setBookId(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setMemberId(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setReadProgress(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setCreateTime(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setUpdateTime(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setIsDeleted(cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0);
        entity.setListId(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setNeedUpdate(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setBookName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPic(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setBookFile(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setRemark(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(PrajnaBookshelf entity, long rowId) {
        // rowId is SQLite's row id, which equals _id for an INTEGER PRIMARY KEY column. Storing it
        // in LocalId lets later updates and deletes target this row.
        entity.setLocalId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(PrajnaBookshelf entity) {
        // A null entity yields a null key instead of a dereference.
        if(entity != null) {
            return entity.getLocalId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(PrajnaBookshelf entity) {
        // True once LocalId is set, either by the caller or by updateKeyAfterInsert after an
        // insert.
        return entity.getLocalId() != null;
    }

    /**
     * Returning true tells AbstractDao that update operations are allowed for this entity.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
