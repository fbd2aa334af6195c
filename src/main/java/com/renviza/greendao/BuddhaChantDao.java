/*
 * Maps BuddhaChant objects to and from rows of the BUDDHA_CHANT SQLite table through greenDAO's
 * AbstractDao base class. Properties fixes each field's ordinal, Java type and column name.
 * createTable and dropTable manage the schema. The bindValues overloads write an entity's fields
 * into an insert or update statement by position, and the readEntity/readKey methods read them
 * back from a cursor by the same positions. After an insert, updateKeyAfterInsert copies the
 * generated row id into the entity's LocalId, and getKey/hasKey use that id. The shared column
 * order is the contract that binds all of these together.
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
 * DAO for table "BUDDHA_CHANT".
*/
public class BuddhaChantDao extends AbstractDao<BuddhaChant, Long> {

    /**
     * Quoted by createTable and dropTable as a literal rather than through this constant, so
     * renaming the table means editing those SQL strings too.
     */
    public static final String TABLENAME = "BUDDHA_CHANT";

    /**
     * Properties of entity BuddhaChant.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes an ordinal, a Java type, a field name, a primary-key flag and a
         * column name, in that order. The ordinal is the column position used everywhere else:
         * ChantName has ordinal 5, so it is bound at statement index 6 and read from cursor column
         * offset + 5. Only LocalId, mapped to "_id", is flagged as the primary key.
         */
        public final static Property LocalId = new Property(0, Long.class, "LocalId", true, "_id");
        /**
         * Id is separate from the primary key LocalId; createTable puts a unique index on its
         * column, so two rows cannot share the same Id value.
         */
        public final static Property Id = new Property(1, int.class, "Id", false, "ID");
        public final static Property SpecialId = new Property(2, int.class, "SpecialId", false, "SPECIAL_ID");
        /**
         * Boxed types such as Integer here mark nullable columns with no NOT NULL in createTable.
         * Primitive types such as the int SpecialId map to NOT NULL columns.
         */
        public final static Property SpecialId2 = new Property(3, Integer.class, "SpecialId2", false, "SPECIAL_ID2");
        public final static Property SpecialType = new Property(4, int.class, "SpecialType", false, "SPECIAL_TYPE");
        /**
         * String fields map to TEXT columns that accept NULL; bindValues skips binding them when
         * the getter returns null.
         */
        public final static Property ChantName = new Property(5, String.class, "ChantName", false, "CHANT_NAME");
        public final static Property ChantAuthor = new Property(6, String.class, "ChantAuthor", false, "CHANT_AUTHOR");
        public final static Property ChantDesTitle = new Property(7, String.class, "ChantDesTitle", false, "CHANT_DES_TITLE");
        public final static Property ChantDes = new Property(8, String.class, "ChantDes", false, "CHANT_DES");
        public final static Property ChantShortDes = new Property(9, String.class, "ChantShortDes", false, "CHANT_SHORT_DES");
        public final static Property ChantFile = new Property(10, String.class, "ChantFile", false, "CHANT_FILE");
        public final static Property FileSize = new Property(11, long.class, "FileSize", false, "FILE_SIZE");
        public final static Property TestFileSize = new Property(12, long.class, "TestFileSize", false, "TEST_FILE_SIZE");
        public final static Property ChantLyrics = new Property(13, String.class, "ChantLyrics", false, "CHANT_LYRICS");
        public final static Property Time = new Property(14, int.class, "Time", false, "TIME");
        public final static Property TestFileTime = new Property(15, int.class, "TestFileTime", false, "TEST_FILE_TIME");
        public final static Property TestFile = new Property(16, String.class, "TestFile", false, "TEST_FILE");
        /**
         * The field name is lower-case here while the column stays PUBLISH_TIME; both bindValues
         * overloads and both readEntity methods still place it at ordinal 17 and statement index
         * 18.
         */
        public final static Property PublishTime = new Property(17, String.class, "publishTime", false, "PUBLISH_TIME");
        public final static Property CreateTime = new Property(18, long.class, "CreateTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(19, long.class, "UpdateTime", false, "UPDATE_TIME");
        public final static Property ChantAuthorId = new Property(20, int.class, "ChantAuthorId", false, "CHANT_AUTHOR_ID");
        public final static Property SectId = new Property(21, int.class, "SectId", false, "SECT_ID");
        /**
         * Boolean properties are stored as INTEGER columns holding 1 or 0.
         */
        public final static Property IsFee = new Property(22, boolean.class, "IsFee", false, "IS_FEE");
        public final static Property IsHasDes = new Property(23, boolean.class, "IsHasDes", false, "IS_HAS_DES");
        public final static Property IsDeleted = new Property(24, boolean.class, "IsDeleted", false, "IS_DELETED");
        public final static Property IsPractice = new Property(25, boolean.class, "IsPractice", false, "IS_PRACTICE");
        public final static Property SortNum = new Property(26, int.class, "SortNum", false, "SORT_NUM");
        public final static Property Cycle = new Property(27, int.class, "Cycle", false, "CYCLE");
        public final static Property ChantAllTime = new Property(28, long.class, "ChantAllTime", false, "CHANT_ALL_TIME");
        public final static Property SetTopTime = new Property(29, long.class, "SetTopTime", false, "SET_TOP_TIME");
        public final static Property SetTopTimeDowned = new Property(30, long.class, "SetTopTimeDowned", false, "SET_TOP_TIME_DOWNED");
        public final static Property SetTopTimePraise = new Property(31, long.class, "SetTopTimePraise", false, "SET_TOP_TIME_PRAISE");
        public final static Property IsDownCompeleted = new Property(32, boolean.class, "IsDownCompeleted", false, "IS_DOWN_COMPELETED");
        public final static Property IsDownTestCompeleted = new Property(33, boolean.class, "IsDownTestCompeleted", false, "IS_DOWN_TEST_COMPELETED");
        public final static Property PraiseState = new Property(34, int.class, "PraiseState", false, "PRAISE_STATE");
        public final static Property PraiseId = new Property(35, int.class, "PraiseId", false, "PRAISE_ID");
        public final static Property Praise = new Property(36, int.class, "Praise", false, "PRAISE");
        public final static Property Point = new Property(37, int.class, "Point", false, "POINT");
        public final static Property RingPoint = new Property(38, int.class, "RingPoint", false, "RING_POINT");
        public final static Property ShareDes = new Property(39, String.class, "ShareDes", false, "SHARE_DES");
        public final static Property WallpaperSrc = new Property(40, String.class, "WallpaperSrc", false, "WALLPAPER_SRC");
        public final static Property CoverImg = new Property(41, String.class, "CoverImg", false, "COVER_IMG");
        public final static Property WallpaperPoint = new Property(42, int.class, "WallpaperPoint", false, "WALLPAPER_POINT");
        public final static Property PlayCount = new Property(43, int.class, "PlayCount", false, "PLAY_COUNT");
        public final static Property RelationBook = new Property(44, Integer.class, "RelationBook", false, "RELATION_BOOK");
        public final static Property RelationChant = new Property(45, Integer.class, "RelationChant", false, "RELATION_CHANT");
        public final static Property RelationBookListId = new Property(46, Integer.class, "RelationBookListId", false, "RELATION_BOOK_LIST_ID");
        public final static Property LastTimeProgress = new Property(47, long.class, "LastTimeProgress", false, "LAST_TIME_PROGRESS");
        public final static Property IsOpen = new Property(48, boolean.class, "IsOpen", false, "IS_OPEN");
        public final static Property CollectionState = new Property(49, int.class, "CollectionState", false, "COLLECTION_STATE");
        public final static Property CollectionId = new Property(50, int.class, "CollectionId", false, "COLLECTION_ID");
        public final static Property FileType = new Property(51, int.class, "FileType", false, "FILE_TYPE");
    }


    /**
     * Both constructors only forward to AbstractDao; the second also hands it a DaoSession.
     */
    public BuddhaChantDao(DaoConfig config) {
        super(config);
    }
    
    public BuddhaChantDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is applied to the CREATE TABLE and the CREATE UNIQUE INDEX statements.
        // With ifNotExists true, re-running on an existing schema leaves both untouched; with
        // false, the table statement fails if the table already exists. For example, true yields
        // "CREATE TABLE IF NOT EXISTS \"BUDDHA_CHANT\" (...".
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order in this statement must match the Properties ordinals, the bind indexes
        // (ordinal + 1) and the cursor offsets in readEntity. Inserting a column in the middle
        // shifts every later index in all of those places. AUTOINCREMENT on _id makes SQLite
        // assign a new, larger row id whenever the inserted key is NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"BUDDHA_CHANT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: LocalId
                "\"ID\" INTEGER NOT NULL ," + // 1: Id
                "\"SPECIAL_ID\" INTEGER NOT NULL ," + // 2: SpecialId
                "\"SPECIAL_ID2\" INTEGER," + // 3: SpecialId2
                "\"SPECIAL_TYPE\" INTEGER NOT NULL ," + // 4: SpecialType
                "\"CHANT_NAME\" TEXT," + // 5: ChantName
                "\"CHANT_AUTHOR\" TEXT," + // 6: ChantAuthor
                "\"CHANT_DES_TITLE\" TEXT," + // 7: ChantDesTitle
                "\"CHANT_DES\" TEXT," + // 8: ChantDes
                "\"CHANT_SHORT_DES\" TEXT," + // 9: ChantShortDes
                "\"CHANT_FILE\" TEXT," + // 10: ChantFile
                "\"FILE_SIZE\" INTEGER NOT NULL ," + // 11: FileSize
                "\"TEST_FILE_SIZE\" INTEGER NOT NULL ," + // 12: TestFileSize
                "\"CHANT_LYRICS\" TEXT," + // 13: ChantLyrics
                "\"TIME\" INTEGER NOT NULL ," + // 14: Time
                "\"TEST_FILE_TIME\" INTEGER NOT NULL ," + // 15: TestFileTime
                "\"TEST_FILE\" TEXT," + // 16: TestFile
                "\"PUBLISH_TIME\" TEXT," + // 17: publishTime
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 18: CreateTime
                "\"UPDATE_TIME\" INTEGER NOT NULL ," + // 19: UpdateTime
                "\"CHANT_AUTHOR_ID\" INTEGER NOT NULL ," + // 20: ChantAuthorId
                "\"SECT_ID\" INTEGER NOT NULL ," + // 21: SectId
                "\"IS_FEE\" INTEGER NOT NULL ," + // 22: IsFee
                "\"IS_HAS_DES\" INTEGER NOT NULL ," + // 23: IsHasDes
                "\"IS_DELETED\" INTEGER NOT NULL ," + // 24: IsDeleted
                "\"IS_PRACTICE\" INTEGER NOT NULL ," + // 25: IsPractice
                "\"SORT_NUM\" INTEGER NOT NULL ," + // 26: SortNum
                "\"CYCLE\" INTEGER NOT NULL ," + // 27: Cycle
                "\"CHANT_ALL_TIME\" INTEGER NOT NULL ," + // 28: ChantAllTime
                "\"SET_TOP_TIME\" INTEGER NOT NULL ," + // 29: SetTopTime
                "\"SET_TOP_TIME_DOWNED\" INTEGER NOT NULL ," + // 30: SetTopTimeDowned
                "\"SET_TOP_TIME_PRAISE\" INTEGER NOT NULL ," + // 31: SetTopTimePraise
                "\"IS_DOWN_COMPELETED\" INTEGER NOT NULL ," + // 32: IsDownCompeleted
                "\"IS_DOWN_TEST_COMPELETED\" INTEGER NOT NULL ," + // 33: IsDownTestCompeleted
                "\"PRAISE_STATE\" INTEGER NOT NULL ," + // 34: PraiseState
                "\"PRAISE_ID\" INTEGER NOT NULL ," + // 35: PraiseId
                "\"PRAISE\" INTEGER NOT NULL ," + // 36: Praise
                "\"POINT\" INTEGER NOT NULL ," + // 37: Point
                "\"RING_POINT\" INTEGER NOT NULL ," + // 38: RingPoint
                "\"SHARE_DES\" TEXT," + // 39: ShareDes
                "\"WALLPAPER_SRC\" TEXT," + // 40: WallpaperSrc
                "\"COVER_IMG\" TEXT," + // 41: CoverImg
                "\"WALLPAPER_POINT\" INTEGER NOT NULL ," + // 42: WallpaperPoint
                "\"PLAY_COUNT\" INTEGER NOT NULL ," + // 43: PlayCount
                "\"RELATION_BOOK\" INTEGER," + // 44: RelationBook
                "\"RELATION_CHANT\" INTEGER," + // 45: RelationChant
                "\"RELATION_BOOK_LIST_ID\" INTEGER," + // 46: RelationBookListId
                "\"LAST_TIME_PROGRESS\" INTEGER NOT NULL ," + // 47: LastTimeProgress
                "\"IS_OPEN\" INTEGER NOT NULL ," + // 48: IsOpen
                "\"COLLECTION_STATE\" INTEGER NOT NULL ," + // 49: CollectionState
                "\"COLLECTION_ID\" INTEGER NOT NULL ," + // 50: CollectionId
                "\"FILE_TYPE\" INTEGER NOT NULL );"); // 51: FileType
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_BUDDHA_CHANT_ID ON \"BUDDHA_CHANT\"" +
                " (\"ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping the table in SQLite also removes IDX_BUDDHA_CHANT_ID, so no separate index drop
        // is needed. With ifExists false, the statement fails when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BUDDHA_CHANT\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement for greenDAO's DatabaseStatement wrapper. The
     * SQLiteStatement overload below repeats the same bindings, and any column change must be made
     * in both.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, BuddhaChant entity) {
        // Clearing first resets every parameter to NULL. That is what makes skipping a null field
        // work: an unbound parameter stays NULL instead of keeping a value left over from the
        // previously bound entity.
        stmt.clearBindings();
 
        // LocalId is bound only when set. When it is null, _id stays NULL, SQLite generates the
        // key, and updateKeyAfterInsert later writes it back to the entity.
        Long LocalId = entity.getLocalId();
        if (LocalId != null) {
            stmt.bindLong(1, LocalId);
        }
        // Statement indexes are 1-based, so each value goes to its property ordinal plus one: Id,
        // ordinal 1, binds at index 2.
        stmt.bindLong(2, entity.getId());
        stmt.bindLong(3, entity.getSpecialId());
 
        // Nullable Integer fields are unboxed into bindLong only after the null check, so a null
        // SpecialId2 leaves index 4 as NULL rather than throwing on unboxing.
        Integer SpecialId2 = entity.getSpecialId2();
        if (SpecialId2 != null) {
            stmt.bindLong(4, SpecialId2);
        }
        stmt.bindLong(5, entity.getSpecialType());
 
        String ChantName = entity.getChantName();
        if (ChantName != null) {
            stmt.bindString(6, ChantName);
        }
 
        String ChantAuthor = entity.getChantAuthor();
        if (ChantAuthor != null) {
            stmt.bindString(7, ChantAuthor);
        }
 
        String ChantDesTitle = entity.getChantDesTitle();
        if (ChantDesTitle != null) {
            stmt.bindString(8, ChantDesTitle);
        }
 
        String ChantDes = entity.getChantDes();
        if (ChantDes != null) {
            stmt.bindString(9, ChantDes);
        }
 
        String ChantShortDes = entity.getChantShortDes();
        if (ChantShortDes != null) {
            stmt.bindString(10, ChantShortDes);
        }
 
        String ChantFile = entity.getChantFile();
        if (ChantFile != null) {
            stmt.bindString(11, ChantFile);
        }
        stmt.bindLong(12, entity.getFileSize());
        stmt.bindLong(13, entity.getTestFileSize());
 
        String ChantLyrics = entity.getChantLyrics();
        if (ChantLyrics != null) {
            stmt.bindString(14, ChantLyrics);
        }
        stmt.bindLong(15, entity.getTime());
        stmt.bindLong(16, entity.getTestFileTime());
 
        String TestFile = entity.getTestFile();
        if (TestFile != null) {
            stmt.bindString(17, TestFile);
        }
 
        String publishTime = entity.getPublishTime();
        if (publishTime != null) {
            stmt.bindString(18, publishTime);
        }
        stmt.bindLong(19, entity.getCreateTime());
        stmt.bindLong(20, entity.getUpdateTime());
        stmt.bindLong(21, entity.getChantAuthorId());
        stmt.bindLong(22, entity.getSectId());
        // Booleans are encoded as 1L for true and 0L for false. readEntity decodes them by
        // comparing against zero.
        stmt.bindLong(23, entity.getIsFee() ? 1L: 0L);
        stmt.bindLong(24, entity.getIsHasDes() ? 1L: 0L);
        stmt.bindLong(25, entity.getIsDeleted() ? 1L: 0L);
        stmt.bindLong(26, entity.getIsPractice() ? 1L: 0L);
        stmt.bindLong(27, entity.getSortNum());
        stmt.bindLong(28, entity.getCycle());
        stmt.bindLong(29, entity.getChantAllTime());
        stmt.bindLong(30, entity.getSetTopTime());
        stmt.bindLong(31, entity.getSetTopTimeDowned());
        stmt.bindLong(32, entity.getSetTopTimePraise());
        stmt.bindLong(33, entity.getIsDownCompeleted() ? 1L: 0L);
        stmt.bindLong(34, entity.getIsDownTestCompeleted() ? 1L: 0L);
        stmt.bindLong(35, entity.getPraiseState());
        stmt.bindLong(36, entity.getPraiseId());
        stmt.bindLong(37, entity.getPraise());
        stmt.bindLong(38, entity.getPoint());
        stmt.bindLong(39, entity.getRingPoint());
 
        String ShareDes = entity.getShareDes();
        if (ShareDes != null) {
            stmt.bindString(40, ShareDes);
        }
 
        String WallpaperSrc = entity.getWallpaperSrc();
        if (WallpaperSrc != null) {
            stmt.bindString(41, WallpaperSrc);
        }
 
        String CoverImg = entity.getCoverImg();
        if (CoverImg != null) {
            stmt.bindString(42, CoverImg);
        }
        stmt.bindLong(43, entity.getWallpaperPoint());
        stmt.bindLong(44, entity.getPlayCount());
 
        Integer RelationBook = entity.getRelationBook();
        if (RelationBook != null) {
            stmt.bindLong(45, RelationBook);
        }
 
        Integer RelationChant = entity.getRelationChant();
        if (RelationChant != null) {
            stmt.bindLong(46, RelationChant);
        }
 
        Integer RelationBookListId = entity.getRelationBookListId();
        if (RelationBookListId != null) {
            stmt.bindLong(47, RelationBookListId);
        }
        stmt.bindLong(48, entity.getLastTimeProgress());
        stmt.bindLong(49, entity.getIsOpen() ? 1L: 0L);
        stmt.bindLong(50, entity.getCollectionState());
        stmt.bindLong(51, entity.getCollectionId());
        // FileType at index 52 is the last of the 52 columns; the parameter count in the statement
        // must cover every index up to here.
        stmt.bindLong(52, entity.getFileType());
    }

    /**
     * Binds exactly the same values at the same indexes as the DatabaseStatement overload, but
     * onto a raw Android SQLiteStatement. The two bodies must stay in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BuddhaChant entity) {
        // Resets all parameters to NULL, so the null-skipping branches below leave those columns
        // NULL for this entity.
        stmt.clearBindings();
 
        Long LocalId = entity.getLocalId();
        if (LocalId != null) {
            stmt.bindLong(1, LocalId);
        }
        stmt.bindLong(2, entity.getId());
        stmt.bindLong(3, entity.getSpecialId());
 
        Integer SpecialId2 = entity.getSpecialId2();
        if (SpecialId2 != null) {
            stmt.bindLong(4, SpecialId2);
        }
        stmt.bindLong(5, entity.getSpecialType());
 
        String ChantName = entity.getChantName();
        if (ChantName != null) {
            stmt.bindString(6, ChantName);
        }
 
        String ChantAuthor = entity.getChantAuthor();
        if (ChantAuthor != null) {
            stmt.bindString(7, ChantAuthor);
        }
 
        String ChantDesTitle = entity.getChantDesTitle();
        if (ChantDesTitle != null) {
            stmt.bindString(8, ChantDesTitle);
        }
 
        String ChantDes = entity.getChantDes();
        if (ChantDes != null) {
            stmt.bindString(9, ChantDes);
        }
 
        String ChantShortDes = entity.getChantShortDes();
        if (ChantShortDes != null) {
            stmt.bindString(10, ChantShortDes);
        }
 
        String ChantFile = entity.getChantFile();
        if (ChantFile != null) {
            stmt.bindString(11, ChantFile);
        }
        stmt.bindLong(12, entity.getFileSize());
        stmt.bindLong(13, entity.getTestFileSize());
 
        String ChantLyrics = entity.getChantLyrics();
        if (ChantLyrics != null) {
            stmt.bindString(14, ChantLyrics);
        }
        stmt.bindLong(15, entity.getTime());
        stmt.bindLong(16, entity.getTestFileTime());
 
        String TestFile = entity.getTestFile();
        if (TestFile != null) {
            stmt.bindString(17, TestFile);
        }
 
        String publishTime = entity.getPublishTime();
        if (publishTime != null) {
            stmt.bindString(18, publishTime);
        }
        stmt.bindLong(19, entity.getCreateTime());
        stmt.bindLong(20, entity.getUpdateTime());
        stmt.bindLong(21, entity.getChantAuthorId());
        stmt.bindLong(22, entity.getSectId());
        stmt.bindLong(23, entity.getIsFee() ? 1L: 0L);
        stmt.bindLong(24, entity.getIsHasDes() ? 1L: 0L);
        stmt.bindLong(25, entity.getIsDeleted() ? 1L: 0L);
        stmt.bindLong(26, entity.getIsPractice() ? 1L: 0L);
        stmt.bindLong(27, entity.getSortNum());
        stmt.bindLong(28, entity.getCycle());
        stmt.bindLong(29, entity.getChantAllTime());
        stmt.bindLong(30, entity.getSetTopTime());
        stmt.bindLong(31, entity.getSetTopTimeDowned());
        stmt.bindLong(32, entity.getSetTopTimePraise());
        stmt.bindLong(33, entity.getIsDownCompeleted() ? 1L: 0L);
        stmt.bindLong(34, entity.getIsDownTestCompeleted() ? 1L: 0L);
        stmt.bindLong(35, entity.getPraiseState());
        stmt.bindLong(36, entity.getPraiseId());
        stmt.bindLong(37, entity.getPraise());
        stmt.bindLong(38, entity.getPoint());
        stmt.bindLong(39, entity.getRingPoint());
 
        String ShareDes = entity.getShareDes();
        if (ShareDes != null) {
            stmt.bindString(40, ShareDes);
        }
 
        String WallpaperSrc = entity.getWallpaperSrc();
        if (WallpaperSrc != null) {
            stmt.bindString(41, WallpaperSrc);
        }
 
        String CoverImg = entity.getCoverImg();
        if (CoverImg != null) {
            stmt.bindString(42, CoverImg);
        }
        stmt.bindLong(43, entity.getWallpaperPoint());
        stmt.bindLong(44, entity.getPlayCount());
 
        Integer RelationBook = entity.getRelationBook();
        if (RelationBook != null) {
            stmt.bindLong(45, RelationBook);
        }
 
        Integer RelationChant = entity.getRelationChant();
        if (RelationChant != null) {
            stmt.bindLong(46, RelationChant);
        }
 
        Integer RelationBookListId = entity.getRelationBookListId();
        if (RelationBookListId != null) {
            stmt.bindLong(47, RelationBookListId);
        }
        stmt.bindLong(48, entity.getLastTimeProgress());
        stmt.bindLong(49, entity.getIsOpen() ? 1L: 0L);
        stmt.bindLong(50, entity.getCollectionState());
        stmt.bindLong(51, entity.getCollectionId());
        stmt.bindLong(52, entity.getFileType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the primary key from column offset + 0, the _id column. It returns null when
        // the column is NULL instead of reading it as a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from one cursor row. The offset lets the row's columns start at a
     * position other than 0, with each field at offset + ordinal. The constructor arguments are
     * positional and must follow the same 52-column order as createTable.
     */
    @Override
    public BuddhaChant readEntity(Cursor cursor, int offset) {
        // Nullable columns are checked with isNull before reading, so NULL becomes a Java null.
        // NOT NULL columns are read directly into primitives. Booleans use getShort(...) != 0: a
        // stored 1 gives true and 0 gives false.
        BuddhaChant entity = new BuddhaChant( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // LocalId
            cursor.getInt(offset + 1), // Id
            cursor.getInt(offset + 2), // SpecialId
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // SpecialId2
            cursor.getInt(offset + 4), // SpecialType
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // ChantName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // ChantAuthor
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // ChantDesTitle
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // ChantDes
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // ChantShortDes
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // ChantFile
            cursor.getLong(offset + 11), // FileSize
            cursor.getLong(offset + 12), // TestFileSize
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // ChantLyrics
            cursor.getInt(offset + 14), // Time
            cursor.getInt(offset + 15), // TestFileTime
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // TestFile
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // publishTime
            cursor.getLong(offset + 18), // CreateTime
            cursor.getLong(offset + 19), // UpdateTime
            cursor.getInt(offset + 20), // ChantAuthorId
            cursor.getInt(offset + 21), // SectId
            cursor.getShort(offset + 22) != 0, // IsFee
            cursor.getShort(offset + 23) != 0, // IsHasDes
            cursor.getShort(offset + 24) != 0, // IsDeleted
            cursor.getShort(offset + 25) != 0, // IsPractice
            cursor.getInt(offset + 26), // SortNum
            cursor.getInt(offset + 27), // Cycle
            cursor.getLong(offset + 28), // ChantAllTime
            cursor.getLong(offset + 29), // SetTopTime
            cursor.getLong(offset + 30), // SetTopTimeDowned
            cursor.getLong(offset + 31), // SetTopTimePraise
            cursor.getShort(offset + 32) != 0, // IsDownCompeleted
            cursor.getShort(offset + 33) != 0, // IsDownTestCompeleted
            cursor.getInt(offset + 34), // PraiseState
            cursor.getInt(offset + 35), // PraiseId
            cursor.getInt(offset + 36), // Praise
            cursor.getInt(offset + 37), // Point
            cursor.getInt(offset + 38), // RingPoint
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // ShareDes
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // WallpaperSrc
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // CoverImg
            cursor.getInt(offset + 42), // WallpaperPoint
            cursor.getInt(offset + 43), // PlayCount
            cursor.isNull(offset + 44) ? null : cursor.getInt(offset + 44), // RelationBook
            cursor.isNull(offset + 45) ? null : cursor.getInt(offset + 45), // RelationChant
            cursor.isNull(offset + 46) ? null : cursor.getInt(offset + 46), // RelationBookListId
            cursor.getLong(offset + 47), // LastTimeProgress
            cursor.getShort(offset + 48) != 0, // IsOpen
            cursor.getInt(offset + 49), // CollectionState
            cursor.getInt(offset + 50), // CollectionId
            cursor.getInt(offset + 51) // FileType
        );
        // The returned instance has its LocalId taken from the row, so getKey and hasKey work on
        // it immediately.
        return entity;
    }
     
    /**
     * Overwrites every field of an existing instance from a cursor row, using the same offset +
     * ordinal positions and null checks as the constructing readEntity. The two readers must list
     * columns identically, or reloading an entity and building one from the same row would give
     * different results.
     */
    @Override
    public void readEntity(Cursor cursor, BuddhaChant entity, int offset) {
        // LocalId is set from the row as well, so the entity's key always reflects the row that
        // was read.
        entity.setLocalId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.getInt(offset + 1));
        entity.setSpecialId(cursor.getInt(offset + 2));
        entity.setSpecialId2(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setSpecialType(cursor.getInt(offset + 4));
        entity.setChantName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setChantAuthor(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setChantDesTitle(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setChantDes(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setChantShortDes(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setChantFile(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setFileSize(cursor.getLong(offset + 11));
        entity.setTestFileSize(cursor.getLong(offset + 12));
        entity.setChantLyrics(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setTime(cursor.getInt(offset + 14));
        entity.setTestFileTime(cursor.getInt(offset + 15));
        entity.setTestFile(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setPublishTime(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setCreateTime(cursor.getLong(offset + 18));
        entity.setUpdateTime(cursor.getLong(offset + 19));
        entity.setChantAuthorId(cursor.getInt(offset + 20));
        entity.setSectId(cursor.getInt(offset + 21));
        entity.setIsFee(cursor.getShort(offset + 22) != 0);
        entity.setIsHasDes(cursor.getShort(offset + 23) != 0);
        entity.setIsDeleted(cursor.getShort(offset + 24) != 0);
        entity.setIsPractice(cursor.getShort(offset + 25) != 0);
        entity.setSortNum(cursor.getInt(offset + 26));
        entity.setCycle(cursor.getInt(offset + 27));
        entity.setChantAllTime(cursor.getLong(offset + 28));
        entity.setSetTopTime(cursor.getLong(offset + 29));
        entity.setSetTopTimeDowned(cursor.getLong(offset + 30));
        entity.setSetTopTimePraise(cursor.getLong(offset + 31));
        entity.setIsDownCompeleted(cursor.getShort(offset + 32) != 0);
        entity.setIsDownTestCompeleted(cursor.getShort(offset + 33) != 0);
        entity.setPraiseState(cursor.getInt(offset + 34));
        entity.setPraiseId(cursor.getInt(offset + 35));
        entity.setPraise(cursor.getInt(offset + 36));
        entity.setPoint(cursor.getInt(offset + 37));
        entity.setRingPoint(cursor.getInt(offset + 38));
        entity.setShareDes(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setWallpaperSrc(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setCoverImg(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setWallpaperPoint(cursor.getInt(offset + 42));
        entity.setPlayCount(cursor.getInt(offset + 43));
        entity.setRelationBook(cursor.isNull(offset + 44) ? null : cursor.getInt(offset + 44));
        entity.setRelationChant(cursor.isNull(offset + 45) ? null : cursor.getInt(offset + 45));
        entity.setRelationBookListId(cursor.isNull(offset + 46) ? null : cursor.getInt(offset + 46));
        entity.setLastTimeProgress(cursor.getLong(offset + 47));
        entity.setIsOpen(cursor.getShort(offset + 48) != 0);
        entity.setCollectionState(cursor.getInt(offset + 49));
        entity.setCollectionId(cursor.getInt(offset + 50));
        // FileType, ordinal 51, is the last column read; the cursor row must hold at least offset
        // + 52 columns.
        entity.setFileType(cursor.getInt(offset + 51));
     }
    
    /**
     * Called after an insert with the row id SQLite produced. It stores that id in LocalId and
     * returns it as the key. For example, if SQLite assigns 8, the entity's LocalId becomes 8, so
     * later updates and deletes through this DAO target row 8.
     */
    @Override
    protected final Long updateKeyAfterInsert(BuddhaChant entity, long rowId) {
        entity.setLocalId(rowId);
        return rowId;
    }
    
    /**
     * Returns null both for a null entity and for an entity not yet inserted, since LocalId is
     * null until updateKeyAfterInsert or readEntity sets it.
     */
    @Override
    public Long getKey(BuddhaChant entity) {
        if(entity != null) {
            return entity.getLocalId();
        } else {
            return null;
        }
    }

    /**
     * Reports whether the entity already has a primary key, meaning LocalId is non-null. The
     * entity argument must be non-null, because getLocalId is called on it without a check.
     */
    @Override
    public boolean hasKey(BuddhaChant entity) {
        return entity.getLocalId() != null;
    }

    /**
     * Returns true: the entity has setters, which updateKeyAfterInsert and the three-argument
     * readEntity use to change an existing instance in place.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
