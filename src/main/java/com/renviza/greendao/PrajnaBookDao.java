/*
 * Maps PrajnaBook objects to rows of the SQLite table PRAJNA_BOOK through greenDAO's AbstractDao,
 * keyed by the Long LocalId stored in the "_id" column. The Properties ordinals, the column order
 * in createTable, the bind indexes in bindValues and the cursor positions in readEntity all
 * describe one 30-column layout. Column n sits at property ordinal n, at cursor position offset +
 * n and at bind index n + 1. Writes go from entity through bindValues into a statement, and reads
 * go from a cursor through readEntity into an entity. After an insert, updateKeyAfterInsert copies
 * the new row id back into the entity, so adding or moving a column means changing every one of
 * these places together.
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
 * DAO for table "PRAJNA_BOOK".
*/
public class PrajnaBookDao extends AbstractDao<PrajnaBook, Long> {

    /**
     * The same name is written again, quoted, inside the SQL of createTable and dropTable, so a
     * rename has to touch all three.
     */
    public static final String TABLENAME = "PRAJNA_BOOK";

    /**
     * Properties of entity PrajnaBook.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the column position, equal to the cursor offset used in readEntity
         * and one less than the bind index in bindValues. The true flag marks LocalId as the only
         * primary-key property, mapped to the column "_id".
         */
        public final static Property LocalId = new Property(0, Long.class, "LocalId", true, "_id");
        /**
         * Id is a separate int held in the column ID, which createTable declares NOT NULL and
         * covers with a unique index, so SQLite rejects a second row carrying the same Id value.
         */
        public final static Property Id = new Property(1, int.class, "Id", false, "ID");
        public final static Property PrajnaType = new Property(2, Integer.class, "PrajnaType", false, "PRAJNA_TYPE");
        public final static Property PrajnaType2 = new Property(3, Integer.class, "PrajnaType2", false, "PRAJNA_TYPE2");
        public final static Property PrajnaAuthor = new Property(4, String.class, "PrajnaAuthor", false, "PRAJNA_AUTHOR");
        public final static Property Name = new Property(5, String.class, "Name", false, "NAME");
        public final static Property Pic = new Property(6, String.class, "Pic", false, "PIC");
        /**
         * Primitive types (int, boolean, long) map to NOT NULL columns and are always bound.
         * Wrapper types (Integer, Long, Boolean, String) map to nullable columns and are bound
         * only when non-null.
         */
        public final static Property Praise = new Property(7, int.class, "Praise", false, "PRAISE");
        public final static Property CommentCount = new Property(8, int.class, "CommentCount", false, "COMMENT_COUNT");
        public final static Property ReadCount = new Property(9, int.class, "ReadCount", false, "READ_COUNT");
        public final static Property Point = new Property(10, int.class, "Point", false, "POINT");
        public final static Property SortNum = new Property(11, Integer.class, "SortNum", false, "SORT_NUM");
        public final static Property ShowTitle = new Property(12, String.class, "ShowTitle", false, "SHOW_TITLE");
        public final static Property PublishTime = new Property(13, Long.class, "PublishTime", false, "PUBLISH_TIME");
        public final static Property Statement = new Property(14, String.class, "Statement", false, "STATEMENT");
        /**
         * Boolean properties are stored as INTEGER 1 or 0, and readEntity turns any non-zero value
         * back into true.
         */
        public final static Property IsContinuous = new Property(15, Boolean.class, "IsContinuous", false, "IS_CONTINUOUS");
        public final static Property IsRecommend = new Property(16, Boolean.class, "IsRecommend", false, "IS_RECOMMEND");
        public final static Property BookDes = new Property(17, String.class, "BookDes", false, "BOOK_DES");
        public final static Property BookList = new Property(18, String.class, "BookList", false, "BOOK_LIST");
        public final static Property CreateTime = new Property(19, Long.class, "CreateTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(20, Long.class, "UpdateTime", false, "UPDATE_TIME");
        public final static Property IsDeleted = new Property(21, Boolean.class, "IsDeleted", false, "IS_DELETED");
        public final static Property BookListCount = new Property(22, Integer.class, "BookListCount", false, "BOOK_LIST_COUNT");
        public final static Property BookFile = new Property(23, String.class, "BookFile", false, "BOOK_FILE");
        public final static Property AudioFile = new Property(24, String.class, "AudioFile", false, "AUDIO_FILE");
        public final static Property CollectionState = new Property(25, int.class, "CollectionState", false, "COLLECTION_STATE");
        public final static Property CollectionId = new Property(26, int.class, "CollectionId", false, "COLLECTION_ID");
        public final static Property IsOpen = new Property(27, boolean.class, "IsOpen", false, "IS_OPEN");
        public final static Property IsDownCompeleted = new Property(28, boolean.class, "IsDownCompeleted", false, "IS_DOWN_COMPELETED");
        public final static Property FileSize = new Property(29, long.class, "FileSize", false, "FILE_SIZE");
    }


    /**
     * Passes the config straight to AbstractDao; this form attaches no DaoSession.
     */
    public PrajnaBookDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the constructor above, but also hands the DaoSession to the base class.
     */
    public PrajnaBookDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix guards both the table and its index, so a repeated call with ifNotExists
        // true leaves an existing table and index alone instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals. Because _id is INTEGER PRIMARY KEY
        // AUTOINCREMENT, SQLite assigns it when the bound value is NULL and does not reuse the ids
        // of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"PRAJNA_BOOK\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: LocalId
                "\"ID\" INTEGER NOT NULL ," + // 1: Id
                "\"PRAJNA_TYPE\" INTEGER," + // 2: PrajnaType
                "\"PRAJNA_TYPE2\" INTEGER," + // 3: PrajnaType2
                "\"PRAJNA_AUTHOR\" TEXT," + // 4: PrajnaAuthor
                "\"NAME\" TEXT," + // 5: Name
                "\"PIC\" TEXT," + // 6: Pic
                "\"PRAISE\" INTEGER NOT NULL ," + // 7: Praise
                "\"COMMENT_COUNT\" INTEGER NOT NULL ," + // 8: CommentCount
                "\"READ_COUNT\" INTEGER NOT NULL ," + // 9: ReadCount
                "\"POINT\" INTEGER NOT NULL ," + // 10: Point
                "\"SORT_NUM\" INTEGER," + // 11: SortNum
                "\"SHOW_TITLE\" TEXT," + // 12: ShowTitle
                "\"PUBLISH_TIME\" INTEGER," + // 13: PublishTime
                "\"STATEMENT\" TEXT," + // 14: Statement
                "\"IS_CONTINUOUS\" INTEGER," + // 15: IsContinuous
                "\"IS_RECOMMEND\" INTEGER," + // 16: IsRecommend
                "\"BOOK_DES\" TEXT," + // 17: BookDes
                "\"BOOK_LIST\" TEXT," + // 18: BookList
                "\"CREATE_TIME\" INTEGER," + // 19: CreateTime
                "\"UPDATE_TIME\" INTEGER," + // 20: UpdateTime
                "\"IS_DELETED\" INTEGER," + // 21: IsDeleted
                "\"BOOK_LIST_COUNT\" INTEGER," + // 22: BookListCount
                "\"BOOK_FILE\" TEXT," + // 23: BookFile
                "\"AUDIO_FILE\" TEXT," + // 24: AudioFile
                "\"COLLECTION_STATE\" INTEGER NOT NULL ," + // 25: CollectionState
                "\"COLLECTION_ID\" INTEGER NOT NULL ," + // 26: CollectionId
                "\"IS_OPEN\" INTEGER NOT NULL ," + // 27: IsOpen
                "\"IS_DOWN_COMPELETED\" INTEGER NOT NULL ," + // 28: IsDownCompeleted
                "\"FILE_SIZE\" INTEGER NOT NULL );"); // 29: FileSize
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_PRAJNA_BOOK_ID ON \"PRAJNA_BOOK\"" +
                " (\"ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // In SQLite, dropping the table also drops IDX_PRAJNA_BOOK_ID. With ifExists false,
        // dropping a table that does not exist makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRAJNA_BOOK\"";
        db.execSQL(sql);
    }

    /**
     * Fills a prepared insert or update statement whose 30 parameters follow the Properties order,
     * with bind index equal to ordinal + 1; for example Name, ordinal 5, binds at 6.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, PrajnaBook entity) {
        // Resets every parameter to NULL first. Nullable fields below are skipped rather than
        // bound when null, so without this a statement reused for the next entity would keep the
        // previous entity's value, such as an old Pic.
        stmt.clearBindings();
 
        Long LocalId = entity.getLocalId();
        // A null LocalId leaves parameter 1 as NULL, so the database picks the next _id on insert.
        if (LocalId != null) {
            stmt.bindLong(1, LocalId);
        }
        // Primitive getters cannot return null, so this field and the other primitive ones are
        // bound on every call.
        stmt.bindLong(2, entity.getId());
 
        Integer PrajnaType = entity.getPrajnaType();
        if (PrajnaType != null) {
            stmt.bindLong(3, PrajnaType);
        }
 
        Integer PrajnaType2 = entity.getPrajnaType2();
        if (PrajnaType2 != null) {
            stmt.bindLong(4, PrajnaType2);
        }
 
        String PrajnaAuthor = entity.getPrajnaAuthor();
        if (PrajnaAuthor != null) {
            stmt.bindString(5, PrajnaAuthor);
        }
 
        String Name = entity.getName();
        if (Name != null) {
            stmt.bindString(6, Name);
        }
 
        String Pic = entity.getPic();
        if (Pic != null) {
            stmt.bindString(7, Pic);
        }
        stmt.bindLong(8, entity.getPraise());
        stmt.bindLong(9, entity.getCommentCount());
        stmt.bindLong(10, entity.getReadCount());
        stmt.bindLong(11, entity.getPoint());
 
        Integer SortNum = entity.getSortNum();
        if (SortNum != null) {
            stmt.bindLong(12, SortNum);
        }
 
        String ShowTitle = entity.getShowTitle();
        if (ShowTitle != null) {
            stmt.bindString(13, ShowTitle);
        }
 
        Long PublishTime = entity.getPublishTime();
        if (PublishTime != null) {
            stmt.bindLong(14, PublishTime);
        }
 
        String Statement = entity.getStatement();
        if (Statement != null) {
            stmt.bindString(15, Statement);
        }
 
        Boolean IsContinuous = entity.getIsContinuous();
        if (IsContinuous != null) {
            // true becomes 1 and false becomes 0, while null stays NULL, which keeps three
            // distinct states in the column.
            stmt.bindLong(16, IsContinuous ? 1L: 0L);
        }
 
        Boolean IsRecommend = entity.getIsRecommend();
        if (IsRecommend != null) {
            stmt.bindLong(17, IsRecommend ? 1L: 0L);
        }
 
        String BookDes = entity.getBookDes();
        if (BookDes != null) {
            stmt.bindString(18, BookDes);
        }
 
        String BookList = entity.getBookList();
        if (BookList != null) {
            stmt.bindString(19, BookList);
        }
 
        Long CreateTime = entity.getCreateTime();
        if (CreateTime != null) {
            stmt.bindLong(20, CreateTime);
        }
 
        Long UpdateTime = entity.getUpdateTime();
        if (UpdateTime != null) {
            stmt.bindLong(21, UpdateTime);
        }
 
        Boolean IsDeleted = entity.getIsDeleted();
        if (IsDeleted != null) {
            stmt.bindLong(22, IsDeleted ? 1L: 0L);
        }
 
        Integer BookListCount = entity.getBookListCount();
        if (BookListCount != null) {
            stmt.bindLong(23, BookListCount);
        }
 
        String BookFile = entity.getBookFile();
        if (BookFile != null) {
            stmt.bindString(24, BookFile);
        }
 
        String AudioFile = entity.getAudioFile();
        if (AudioFile != null) {
            stmt.bindString(25, AudioFile);
        }
        stmt.bindLong(26, entity.getCollectionState());
        stmt.bindLong(27, entity.getCollectionId());
        // These two fields are primitive booleans, so they are always written as 1 or 0 and never
        // as NULL, which matches their NOT NULL columns.
        stmt.bindLong(28, entity.getIsOpen() ? 1L: 0L);
        stmt.bindLong(29, entity.getIsDownCompeleted() ? 1L: 0L);
        stmt.bindLong(30, entity.getFileSize());
    }

    /**
     * Does the same bindings as the DatabaseStatement overload, but for a raw Android
     * SQLiteStatement. The two overloads must change together, or rows written through one path
     * will differ from rows written through the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PrajnaBook entity) {
        // Cleared first for the same reason as in the other overload, since null fields are
        // skipped.
        stmt.clearBindings();
 
        Long LocalId = entity.getLocalId();
        if (LocalId != null) {
            stmt.bindLong(1, LocalId);
        }
        stmt.bindLong(2, entity.getId());
 
        Integer PrajnaType = entity.getPrajnaType();
        if (PrajnaType != null) {
            stmt.bindLong(3, PrajnaType);
        }
 
        Integer PrajnaType2 = entity.getPrajnaType2();
        if (PrajnaType2 != null) {
            stmt.bindLong(4, PrajnaType2);
        }
 
        String PrajnaAuthor = entity.getPrajnaAuthor();
        if (PrajnaAuthor != null) {
            stmt.bindString(5, PrajnaAuthor);
        }
 
        String Name = entity.getName();
        if (Name != null) {
            stmt.bindString(6, Name);
        }
 
        String Pic = entity.getPic();
        if (Pic != null) {
            stmt.bindString(7, Pic);
        }
        stmt.bindLong(8, entity.getPraise());
        stmt.bindLong(9, entity.getCommentCount());
        stmt.bindLong(10, entity.getReadCount());
        stmt.bindLong(11, entity.getPoint());
 
        Integer SortNum = entity.getSortNum();
        if (SortNum != null) {
            stmt.bindLong(12, SortNum);
        }
 
        String ShowTitle = entity.getShowTitle();
        if (ShowTitle != null) {
            stmt.bindString(13, ShowTitle);
        }
 
        Long PublishTime = entity.getPublishTime();
        if (PublishTime != null) {
            stmt.bindLong(14, PublishTime);
        }
 
        String Statement = entity.getStatement();
        if (Statement != null) {
            stmt.bindString(15, Statement);
        }
 
        Boolean IsContinuous = entity.getIsContinuous();
        if (IsContinuous != null) {
            stmt.bindLong(16, IsContinuous ? 1L: 0L);
        }
 
        Boolean IsRecommend = entity.getIsRecommend();
        if (IsRecommend != null) {
            stmt.bindLong(17, IsRecommend ? 1L: 0L);
        }
 
        String BookDes = entity.getBookDes();
        if (BookDes != null) {
            stmt.bindString(18, BookDes);
        }
 
        String BookList = entity.getBookList();
        if (BookList != null) {
            stmt.bindString(19, BookList);
        }
 
        Long CreateTime = entity.getCreateTime();
        if (CreateTime != null) {
            stmt.bindLong(20, CreateTime);
        }
 
        Long UpdateTime = entity.getUpdateTime();
        if (UpdateTime != null) {
            stmt.bindLong(21, UpdateTime);
        }
 
        Boolean IsDeleted = entity.getIsDeleted();
        if (IsDeleted != null) {
            stmt.bindLong(22, IsDeleted ? 1L: 0L);
        }
 
        Integer BookListCount = entity.getBookListCount();
        if (BookListCount != null) {
            stmt.bindLong(23, BookListCount);
        }
 
        String BookFile = entity.getBookFile();
        if (BookFile != null) {
            stmt.bindString(24, BookFile);
        }
 
        String AudioFile = entity.getAudioFile();
        if (AudioFile != null) {
            stmt.bindString(25, AudioFile);
        }
        stmt.bindLong(26, entity.getCollectionState());
        stmt.bindLong(27, entity.getCollectionId());
        stmt.bindLong(28, entity.getIsOpen() ? 1L: 0L);
        stmt.bindLong(29, entity.getIsDownCompeleted() ? 1L: 0L);
        stmt.bindLong(30, entity.getFileSize());
    }

    /**
     * Reads only the key, from the first of this entity's columns; a NULL _id yields null rather
     * than 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PrajnaBook readEntity(Cursor cursor, int offset) {
        // Builds a new PrajnaBook from one cursor row, reading column offset + n for property n.
        // The offset lets the entity's columns start later in a wider row; with offset 10, for
        // example, Name is read from column 15. Arguments are passed by position, so their order
        // must match the PrajnaBook constructor's parameter order.
        PrajnaBook entity = new PrajnaBook( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // LocalId
            cursor.getInt(offset + 1), // Id
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // PrajnaType
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // PrajnaType2
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // PrajnaAuthor
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // Name
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // Pic
            cursor.getInt(offset + 7), // Praise
            cursor.getInt(offset + 8), // CommentCount
            cursor.getInt(offset + 9), // ReadCount
            cursor.getInt(offset + 10), // Point
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // SortNum
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // ShowTitle
            cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13), // PublishTime
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // Statement
            cursor.isNull(offset + 15) ? null : cursor.getShort(offset + 15) != 0, // IsContinuous
            cursor.isNull(offset + 16) ? null : cursor.getShort(offset + 16) != 0, // IsRecommend
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // BookDes
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // BookList
            cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19), // CreateTime
            cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20), // UpdateTime
            cursor.isNull(offset + 21) ? null : cursor.getShort(offset + 21) != 0, // IsDeleted
            cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22), // BookListCount
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // BookFile
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // AudioFile
            cursor.getInt(offset + 25), // CollectionState
            cursor.getInt(offset + 26), // CollectionId
            cursor.getShort(offset + 27) != 0, // IsOpen
            cursor.getShort(offset + 28) != 0, // IsDownCompeleted
            cursor.getLong(offset + 29) // FileSize
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PrajnaBook entity, int offset) {
        // Overwrites every field of an existing entity using the same column mapping as above. A
        // NULL column sets the field to null, so no stale value from before the refresh survives.
        entity.setLocalId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.getInt(offset + 1));
        entity.setPrajnaType(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setPrajnaType2(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setPrajnaAuthor(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPic(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPraise(cursor.getInt(offset + 7));
        entity.setCommentCount(cursor.getInt(offset + 8));
        entity.setReadCount(cursor.getInt(offset + 9));
        entity.setPoint(cursor.getInt(offset + 10));
        entity.setSortNum(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setShowTitle(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setPublishTime(cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13));
        entity.setStatement(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        // A stored 0 reads back as false, any other number as true, and NULL as null.
        entity.setIsContinuous(cursor.isNull(offset + 15) ? null : cursor.getShort(offset + 15) != 0);
        entity.setIsRecommend(cursor.isNull(offset + 16) ? null : cursor.getShort(offset + 16) != 0);
        entity.setBookDes(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setBookList(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setCreateTime(cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19));
        entity.setUpdateTime(cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20));
        entity.setIsDeleted(cursor.isNull(offset + 21) ? null : cursor.getShort(offset + 21) != 0);
        entity.setBookListCount(cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22));
        entity.setBookFile(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setAudioFile(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setCollectionState(cursor.getInt(offset + 25));
        entity.setCollectionId(cursor.getInt(offset + 26));
        // These columns are NOT NULL, so they are read without an isNull check.
        entity.setIsOpen(cursor.getShort(offset + 27) != 0);
        entity.setIsDownCompeleted(cursor.getShort(offset + 28) != 0);
        entity.setFileSize(cursor.getLong(offset + 29));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(PrajnaBook entity, long rowId) {
        // The new row id becomes LocalId. Since _id is declared INTEGER PRIMARY KEY, it is the
        // SQLite rowid itself, so both hold the same number.
        entity.setLocalId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(PrajnaBook entity) {
        // A null entity yields null instead of failing.
        if(entity != null) {
            return entity.getLocalId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(PrajnaBook entity) {
        // Unlike getKey, this dereferences the entity directly, so it expects a non-null argument.
        // It returns false while LocalId is null, for example before the first insert fills it
        // through updateKeyAfterInsert.
        return entity.getLocalId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true, the flag AbstractDao reads to learn that this entity type is updateable.
        return true;
    }
    
}
