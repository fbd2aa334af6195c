/*
 * Maps PrajnaBookList objects to rows of the SQLite table PRAJNA_BOOK_LIST through greenDAO's
 * AbstractDao, keyed by a Long local row id. The ordinals in Properties fix each column's
 * position. The same position is used for the table definition, for statement parameters (ordinal
 * plus one) and for cursor columns (offset plus ordinal), so these must all change together.
 * Writes go from the entity through bindValues into an insert or update statement, and after an
 * insert updateKeyAfterInsert copies the new row id back into the entity. Reads go from a cursor
 * through readKey or readEntity: nullable columns come back as null, and boolean columns are
 * decoded from stored 0/1 integers.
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
 * DAO for table "PRAJNA_BOOK_LIST".
*/
public class PrajnaBookListDao extends AbstractDao<PrajnaBookList, Long> {

    /**
     * Must match the quoted table name hard-coded in createTable and dropTable.
     */
    public static final String TABLENAME = "PRAJNA_BOOK_LIST";

    /**
     * Properties of entity PrajnaBookList.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key and maps to SQLite's _id column; the third argument is the
         * entity field name and the last is the column name.
         */
        public final static Property LocalId = new Property(0, Long.class, "LocalId", true, "_id");
        /**
         * A primitive int whose column is NOT NULL and covered by a unique index, so it is always
         * bound, and a second row with the same value fails the insert.
         */
        public final static Property Id = new Property(1, int.class, "Id", false, "ID");
        public final static Property BookId = new Property(2, Integer.class, "BookId", false, "BOOK_ID");
        public final static Property ListSort = new Property(3, Integer.class, "ListSort", false, "LIST_SORT");
        public final static Property ListName = new Property(4, String.class, "ListName", false, "LIST_NAME");
        public final static Property BookFile = new Property(5, String.class, "BookFile", false, "BOOK_FILE");
        public final static Property PublishTime = new Property(6, Long.class, "PublishTime", false, "PUBLISH_TIME");
        public final static Property CreateTime = new Property(7, Long.class, "CreateTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(8, Long.class, "UpdateTime", false, "UPDATE_TIME");
        /**
         * Boolean properties are stored in INTEGER columns as 1 for true and 0 for false.
         */
        public final static Property IsDeleted = new Property(9, boolean.class, "IsDeleted", false, "IS_DELETED");
        public final static Property FilePath = new Property(10, String.class, "FilePath", false, "FILE_PATH");
        public final static Property FileStatus = new Property(11, Integer.class, "FileStatus", false, "FILE_STATUS");
        public final static Property IsDownCompeleted = new Property(12, boolean.class, "IsDownCompeleted", false, "IS_DOWN_COMPELETED");
        public final static Property IsOpen = new Property(13, boolean.class, "IsOpen", false, "IS_OPEN");
        /**
         * A primitive long, so the column is NOT NULL and an entity that never set it stores 0.
         */
        public final static Property FileSize = new Property(14, long.class, "FileSize", false, "FILE_SIZE");
    }


    public PrajnaBookListDao(DaoConfig config) {
        super(config);
    }
    
    public PrajnaBookListDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is applied to both the table and the index statements, so with
        // ifNotExists true a second call on an existing schema does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here matches the Properties ordinals, and the NOT NULL columns are exactly
        // the ones backed by primitive properties, which bindValues binds without a null check.
        db.execSQL("CREATE TABLE " + constraint + "\"PRAJNA_BOOK_LIST\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: LocalId
                "\"ID\" INTEGER NOT NULL ," + // 1: Id
                "\"BOOK_ID\" INTEGER," + // 2: BookId
                "\"LIST_SORT\" INTEGER," + // 3: ListSort
                "\"LIST_NAME\" TEXT," + // 4: ListName
                "\"BOOK_FILE\" TEXT," + // 5: BookFile
                "\"PUBLISH_TIME\" INTEGER," + // 6: PublishTime
                "\"CREATE_TIME\" INTEGER," + // 7: CreateTime
                "\"UPDATE_TIME\" INTEGER," + // 8: UpdateTime
                "\"IS_DELETED\" INTEGER NOT NULL ," + // 9: IsDeleted
                "\"FILE_PATH\" TEXT," + // 10: FilePath
                "\"FILE_STATUS\" INTEGER," + // 11: FileStatus
                "\"IS_DOWN_COMPELETED\" INTEGER NOT NULL ," + // 12: IsDownCompeleted
                "\"IS_OPEN\" INTEGER NOT NULL ," + // 13: IsOpen
                "\"FILE_SIZE\" INTEGER NOT NULL );"); // 14: FileSize
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_PRAJNA_BOOK_LIST_ID ON \"PRAJNA_BOOK_LIST\"" +
                " (\"ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRAJNA_BOOK_LIST\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PrajnaBookList entity) {
        // Statements are reused across entities, so earlier bindings must be cleared; without this
        // a null field would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        Long LocalId = entity.getLocalId();
        // A null LocalId leaves parameter 1 unbound (NULL), so on insert INTEGER PRIMARY KEY
        // AUTOINCREMENT assigns the next row id.
        if (LocalId != null) {
            stmt.bindLong(1, LocalId);
        }
        // The parameter index is the ordinal plus one: Id has ordinal 1 and binds at 2, and
        // FileSize has ordinal 14 and binds at 15.
        stmt.bindLong(2, entity.getId());
 
        Integer BookId = entity.getBookId();
        if (BookId != null) {
            stmt.bindLong(3, BookId);
        }
 
        Integer ListSort = entity.getListSort();
        if (ListSort != null) {
            stmt.bindLong(4, ListSort);
        }
 
        String ListName = entity.getListName();
        if (ListName != null) {
            stmt.bindString(5, ListName);
        }
 
        String BookFile = entity.getBookFile();
        if (BookFile != null) {
            stmt.bindString(6, BookFile);
        }
 
        Long PublishTime = entity.getPublishTime();
        if (PublishTime != null) {
            stmt.bindLong(7, PublishTime);
        }
 
        Long CreateTime = entity.getCreateTime();
        if (CreateTime != null) {
            stmt.bindLong(8, CreateTime);
        }
 
        Long UpdateTime = entity.getUpdateTime();
        if (UpdateTime != null) {
            stmt.bindLong(9, UpdateTime);
        }
        // For example, IsDeleted true binds 1L and false binds 0L; readEntity treats any non-zero
        // value as true.
        stmt.bindLong(10, entity.getIsDeleted() ? 1L: 0L);
 
        String FilePath = entity.getFilePath();
        if (FilePath != null) {
            stmt.bindString(11, FilePath);
        }
 
        Integer FileStatus = entity.getFileStatus();
        if (FileStatus != null) {
            stmt.bindLong(12, FileStatus);
        }
        stmt.bindLong(13, entity.getIsDownCompeleted() ? 1L: 0L);
        stmt.bindLong(14, entity.getIsOpen() ? 1L: 0L);
        stmt.bindLong(15, entity.getFileSize());
    }

    /**
     * Binds the same values in the same order as the DatabaseStatement overload, but to the
     * Android SQLiteStatement type, so a column change must be made in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PrajnaBookList entity) {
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
 
        Integer ListSort = entity.getListSort();
        if (ListSort != null) {
            stmt.bindLong(4, ListSort);
        }
 
        String ListName = entity.getListName();
        if (ListName != null) {
            stmt.bindString(5, ListName);
        }
 
        String BookFile = entity.getBookFile();
        if (BookFile != null) {
            stmt.bindString(6, BookFile);
        }
 
        Long PublishTime = entity.getPublishTime();
        if (PublishTime != null) {
            stmt.bindLong(7, PublishTime);
        }
 
        Long CreateTime = entity.getCreateTime();
        if (CreateTime != null) {
            stmt.bindLong(8, CreateTime);
        }
 
        Long UpdateTime = entity.getUpdateTime();
        if (UpdateTime != null) {
            stmt.bindLong(9, UpdateTime);
        }
        stmt.bindLong(10, entity.getIsDeleted() ? 1L: 0L);
 
        String FilePath = entity.getFilePath();
        if (FilePath != null) {
            stmt.bindString(11, FilePath);
        }
 
        Integer FileStatus = entity.getFileStatus();
        if (FileStatus != null) {
            stmt.bindLong(12, FileStatus);
        }
        stmt.bindLong(13, entity.getIsDownCompeleted() ? 1L: 0L);
        stmt.bindLong(14, entity.getIsOpen() ? 1L: 0L);
        stmt.bindLong(15, entity.getFileSize());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the primary key at offset + 0. The offset lets this table's columns start later in
        // a wider cursor: with offset 5, LocalId is read from column 5 and FileSize from column
        // 19.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PrajnaBookList readEntity(Cursor cursor, int offset) {
        // Arguments reach the constructor in ordinal order. Columns read without an isNull check
        // are the NOT NULL ones, and boolean columns become true for any non-zero stored value.
        PrajnaBookList entity = new PrajnaBookList(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // LocalId
            cursor.getInt(offset + 1), // Id
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // BookId
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // ListSort
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // ListName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // BookFile
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // PublishTime
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // CreateTime
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // UpdateTime
            cursor.getShort(offset + 9) != 0, // IsDeleted
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // FilePath
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // FileStatus
            cursor.getShort(offset + 12) != 0, // IsDownCompeleted
            cursor.getShort(offset + 13) != 0, // IsOpen
            cursor.getLong(offset + 14) // FileSize
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PrajnaBookList entity, int offset) {
        // Refills an existing instance in place from the same column layout, so each setter here
        // must stay in step with the constructor-based readEntity above.
        entity.setLocalId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.getInt(offset + 1));
        entity.setBookId(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setListSort(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setListName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBookFile(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPublishTime(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setCreateTime(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setUpdateTime(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setIsDeleted(cursor.getShort(offset + 9) != 0);
        entity.setFilePath(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setFileStatus(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setIsDownCompeleted(cursor.getShort(offset + 12) != 0);
        entity.setIsOpen(cursor.getShort(offset + 13) != 0);
        entity.setFileSize(cursor.getLong(offset + 14));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(PrajnaBookList entity, long rowId) {
        // rowId is the id SQLite returned for the insert. Storing it in LocalId makes hasKey true,
        // so later update or delete calls can find the row.
        entity.setLocalId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(PrajnaBookList entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getLocalId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(PrajnaBookList entity) {
        // True once LocalId is set, either by the caller or by updateKeyAfterInsert after an
        // insert.
        return entity.getLocalId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
