/*
 * Maps BuddhaChantAlbum objects to rows of the BUDDHA_CHANT_ALBUM SQLite table for greenDAO's
 * AbstractDao, which supplies the query, insert and load logic and calls back into the methods
 * here. Writes go through bindValues, which copies each field into a prepared statement. Reads go
 * through readKey and the two readEntity methods, which pull the same fields back out of a cursor.
 * Four layouts must agree column for column: the Properties ordinals, the CREATE TABLE column
 * list, the statement bind indices and the cursor offsets. After an insert, updateKeyAfterInsert
 * stores the database-assigned row id in the entity, and getKey and hasKey read it back.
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
 * Long is the key type because LocalId, the "_id" column, is the primary key. The Id field is a
 * separate int column with its own unique index.
 */
public class BuddhaChantAlbumDao extends AbstractDao<BuddhaChantAlbum, Long> {

    public static final String TABLENAME = "BUDDHA_CHANT_ALBUM";

    /**
     * Properties of entity BuddhaChantAlbum.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 through 31 give each column's position. The cursor reads column N at offset +
         * N, and the statement binds it at index N + 1 because SQLite bind indices start at 1. For
         * example, SpecialName has ordinal 5, so it is read at offset + 5 and bound at index 6.
         * Only LocalId passes true as the primary-key flag.
         */
        public final static Property LocalId = new Property(0, Long.class, "LocalId", true, "_id");
        public final static Property Id = new Property(1, int.class, "Id", false, "ID");
        public final static Property SpecialType = new Property(2, int.class, "SpecialType", false, "SPECIAL_TYPE");
        /**
         * ParentId is an Integer rather than an int, which makes it the only INTEGER column
         * besides "_id" that may hold NULL. The boxed type is what lets a null value survive a
         * write and a read.
         */
        public final static Property ParentId = new Property(3, Integer.class, "ParentId", false, "PARENT_ID");
        public final static Property TypeName = new Property(4, String.class, "TypeName", false, "TYPE_NAME");
        public final static Property SpecialName = new Property(5, String.class, "SpecialName", false, "SPECIAL_NAME");
        public final static Property SpecialAuthor = new Property(6, String.class, "SpecialAuthor", false, "SPECIAL_AUTHOR");
        public final static Property SpecialDes = new Property(7, String.class, "SpecialDes", false, "SPECIAL_DES");
        public final static Property SpeicalShortDes = new Property(8, String.class, "SpeicalShortDes", false, "SPEICAL_SHORT_DES");
        public final static Property SpecialImg = new Property(9, String.class, "SpecialImg", false, "SPECIAL_IMG");
        public final static Property HomePageImg = new Property(10, String.class, "HomePageImg", false, "HOME_PAGE_IMG");
        public final static Property Copyright = new Property(11, String.class, "Copyright", false, "COPYRIGHT");
        public final static Property Count = new Property(12, int.class, "Count", false, "COUNT");
        public final static Property FileCount = new Property(13, int.class, "FileCount", false, "FILE_COUNT");
        public final static Property PraiseState = new Property(14, int.class, "PraiseState", false, "PRAISE_STATE");
        public final static Property PraiseId = new Property(15, int.class, "PraiseId", false, "PRAISE_ID");
        public final static Property Praise = new Property(16, int.class, "Praise", false, "PRAISE");
        public final static Property SetTopTime = new Property(17, long.class, "SetTopTime", false, "SET_TOP_TIME");
        /**
         * Boolean properties like this one are stored as INTEGER 1 or 0. They are bound as 1L/0L
         * in bindValues and read back as getShort(...) != 0, so any non-zero stored value reads as
         * true.
         */
        public final static Property IsDownCompeleted = new Property(18, boolean.class, "IsDownCompeleted", false, "IS_DOWN_COMPELETED");
        public final static Property PublishTime = new Property(19, String.class, "PublishTime", false, "PUBLISH_TIME");
        public final static Property CreateTime = new Property(20, long.class, "CreateTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(21, long.class, "UpdateTime", false, "UPDATE_TIME");
        public final static Property LastFileTime = new Property(22, long.class, "LastFileTime", false, "LAST_FILE_TIME");
        public final static Property IsDeleted = new Property(23, boolean.class, "IsDeleted", false, "IS_DELETED");
        public final static Property LastFileCount = new Property(24, int.class, "LastFileCount", false, "LAST_FILE_COUNT");
        public final static Property IsOpen = new Property(25, boolean.class, "IsOpen", false, "IS_OPEN");
        public final static Property CollectionState = new Property(26, int.class, "CollectionState", false, "COLLECTION_STATE");
        public final static Property CollectionId = new Property(27, int.class, "CollectionId", false, "COLLECTION_ID");
        public final static Property IsRecommend = new Property(28, boolean.class, "IsRecommend", false, "IS_RECOMMEND");
        public final static Property SortNum = new Property(29, int.class, "SortNum", false, "SORT_NUM");
        public final static Property SortNumLocal = new Property(30, int.class, "SortNumLocal", false, "SORT_NUM_LOCAL");
        public final static Property IsMyFav = new Property(31, boolean.class, "IsMyFav", false, "IS_MY_FAV");
    }


    public BuddhaChantAlbumDao(DaoConfig config) {
        super(config);
    }
    
    public BuddhaChantAlbumDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is reused for the index below. With ifNotExists true, a repeated call
        // therefore leaves both the table and the index alone instead of failing. The unique index
        // on ID makes inserting a second row with the same Id fail with a constraint error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must follow the Properties ordinals. NOT NULL is put on every column
        // backed by a primitive field, while the String columns and the boxed ParentId stay
        // nullable. "_id" INTEGER PRIMARY KEY is SQLite's rowid alias, so when the key is left
        // NULL on insert, AUTOINCREMENT supplies a new value that is never reused.
        db.execSQL("CREATE TABLE " + constraint + "\"BUDDHA_CHANT_ALBUM\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: LocalId
                "\"ID\" INTEGER NOT NULL ," + // 1: Id
                "\"SPECIAL_TYPE\" INTEGER NOT NULL ," + // 2: SpecialType
                "\"PARENT_ID\" INTEGER," + // 3: ParentId
                "\"TYPE_NAME\" TEXT," + // 4: TypeName
                "\"SPECIAL_NAME\" TEXT," + // 5: SpecialName
                "\"SPECIAL_AUTHOR\" TEXT," + // 6: SpecialAuthor
                "\"SPECIAL_DES\" TEXT," + // 7: SpecialDes
                "\"SPEICAL_SHORT_DES\" TEXT," + // 8: SpeicalShortDes
                "\"SPECIAL_IMG\" TEXT," + // 9: SpecialImg
                "\"HOME_PAGE_IMG\" TEXT," + // 10: HomePageImg
                "\"COPYRIGHT\" TEXT," + // 11: Copyright
                "\"COUNT\" INTEGER NOT NULL ," + // 12: Count
                "\"FILE_COUNT\" INTEGER NOT NULL ," + // 13: FileCount
                "\"PRAISE_STATE\" INTEGER NOT NULL ," + // 14: PraiseState
                "\"PRAISE_ID\" INTEGER NOT NULL ," + // 15: PraiseId
                "\"PRAISE\" INTEGER NOT NULL ," + // 16: Praise
                "\"SET_TOP_TIME\" INTEGER NOT NULL ," + // 17: SetTopTime
                "\"IS_DOWN_COMPELETED\" INTEGER NOT NULL ," + // 18: IsDownCompeleted
                "\"PUBLISH_TIME\" TEXT," + // 19: PublishTime
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 20: CreateTime
                "\"UPDATE_TIME\" INTEGER NOT NULL ," + // 21: UpdateTime
                "\"LAST_FILE_TIME\" INTEGER NOT NULL ," + // 22: LastFileTime
                "\"IS_DELETED\" INTEGER NOT NULL ," + // 23: IsDeleted
                "\"LAST_FILE_COUNT\" INTEGER NOT NULL ," + // 24: LastFileCount
                "\"IS_OPEN\" INTEGER NOT NULL ," + // 25: IsOpen
                "\"COLLECTION_STATE\" INTEGER NOT NULL ," + // 26: CollectionState
                "\"COLLECTION_ID\" INTEGER NOT NULL ," + // 27: CollectionId
                "\"IS_RECOMMEND\" INTEGER NOT NULL ," + // 28: IsRecommend
                "\"SORT_NUM\" INTEGER NOT NULL ," + // 29: SortNum
                "\"SORT_NUM_LOCAL\" INTEGER NOT NULL ," + // 30: SortNumLocal
                "\"IS_MY_FAV\" INTEGER NOT NULL );"); // 31: IsMyFav
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_BUDDHA_CHANT_ALBUM_ID ON \"BUDDHA_CHANT_ALBUM\"" +
                " (\"ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL throw; with true
        // it does nothing. SQLite removes the ID index together with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BUDDHA_CHANT_ALBUM\"";
        db.execSQL(sql);
    }

    /**
     * Fills a prepared statement from the entity, binding column N at index N + 1. Nullable fields
     * are bound only when non-null, and skipped ones stay NULL. Primitive fields are always bound,
     * with booleans turned into 1L or 0L.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, BuddhaChantAlbum entity) {
        // Resets all 32 parameters to NULL first. Without this, a field skipped because it is null
        // on this entity could keep a value bound for an earlier entity on the same statement.
        stmt.clearBindings();
 
        Long LocalId = entity.getLocalId();
        // When LocalId is null the key is left unbound, so NULL goes into "_id" and SQLite chooses
        // the row id. updateKeyAfterInsert then copies that id into the entity.
        if (LocalId != null) {
            stmt.bindLong(1, LocalId);
        }
        stmt.bindLong(2, entity.getId());
        stmt.bindLong(3, entity.getSpecialType());
 
        Integer ParentId = entity.getParentId();
        // The Integer is unboxed into bindLong's long parameter only after the null check, which
        // keeps a null ParentId from throwing.
        if (ParentId != null) {
            stmt.bindLong(4, ParentId);
        }
 
        String TypeName = entity.getTypeName();
        if (TypeName != null) {
            stmt.bindString(5, TypeName);
        }
 
        String SpecialName = entity.getSpecialName();
        if (SpecialName != null) {
            stmt.bindString(6, SpecialName);
        }
 
        String SpecialAuthor = entity.getSpecialAuthor();
        if (SpecialAuthor != null) {
            stmt.bindString(7, SpecialAuthor);
        }
 
        String SpecialDes = entity.getSpecialDes();
        if (SpecialDes != null) {
            stmt.bindString(8, SpecialDes);
        }
 
        String SpeicalShortDes = entity.getSpeicalShortDes();
        if (SpeicalShortDes != null) {
            stmt.bindString(9, SpeicalShortDes);
        }
 
        String SpecialImg = entity.getSpecialImg();
        if (SpecialImg != null) {
            stmt.bindString(10, SpecialImg);
        }
 
        String HomePageImg = entity.getHomePageImg();
        if (HomePageImg != null) {
            stmt.bindString(11, HomePageImg);
        }
 
        String Copyright = entity.getCopyright();
        if (Copyright != null) {
            stmt.bindString(12, Copyright);
        }
        stmt.bindLong(13, entity.getCount());
        stmt.bindLong(14, entity.getFileCount());
        stmt.bindLong(15, entity.getPraiseState());
        stmt.bindLong(16, entity.getPraiseId());
        stmt.bindLong(17, entity.getPraise());
        stmt.bindLong(18, entity.getSetTopTime());
        // Example: if getIsDownCompeleted() returns true, 1L is bound at index 19. readEntity
        // later turns it back into true because getShort(offset + 18) is non-zero.
        stmt.bindLong(19, entity.getIsDownCompeleted() ? 1L: 0L);
 
        String PublishTime = entity.getPublishTime();
        if (PublishTime != null) {
            stmt.bindString(20, PublishTime);
        }
        stmt.bindLong(21, entity.getCreateTime());
        stmt.bindLong(22, entity.getUpdateTime());
        stmt.bindLong(23, entity.getLastFileTime());
        stmt.bindLong(24, entity.getIsDeleted() ? 1L: 0L);
        stmt.bindLong(25, entity.getLastFileCount());
        stmt.bindLong(26, entity.getIsOpen() ? 1L: 0L);
        stmt.bindLong(27, entity.getCollectionState());
        stmt.bindLong(28, entity.getCollectionId());
        stmt.bindLong(29, entity.getIsRecommend() ? 1L: 0L);
        stmt.bindLong(30, entity.getSortNum());
        stmt.bindLong(31, entity.getSortNumLocal());
        stmt.bindLong(32, entity.getIsMyFav() ? 1L: 0L);
    }

    /**
     * Performs the same binding as the DatabaseStatement overload, but on a raw Android
     * SQLiteStatement. Any column change must be made in both methods, with the same indices.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BuddhaChantAlbum entity) {
        stmt.clearBindings();
 
        Long LocalId = entity.getLocalId();
        if (LocalId != null) {
            stmt.bindLong(1, LocalId);
        }
        stmt.bindLong(2, entity.getId());
        stmt.bindLong(3, entity.getSpecialType());
 
        Integer ParentId = entity.getParentId();
        if (ParentId != null) {
            stmt.bindLong(4, ParentId);
        }
 
        String TypeName = entity.getTypeName();
        if (TypeName != null) {
            stmt.bindString(5, TypeName);
        }
 
        String SpecialName = entity.getSpecialName();
        if (SpecialName != null) {
            stmt.bindString(6, SpecialName);
        }
 
        String SpecialAuthor = entity.getSpecialAuthor();
        if (SpecialAuthor != null) {
            stmt.bindString(7, SpecialAuthor);
        }
 
        String SpecialDes = entity.getSpecialDes();
        if (SpecialDes != null) {
            stmt.bindString(8, SpecialDes);
        }
 
        String SpeicalShortDes = entity.getSpeicalShortDes();
        if (SpeicalShortDes != null) {
            stmt.bindString(9, SpeicalShortDes);
        }
 
        String SpecialImg = entity.getSpecialImg();
        if (SpecialImg != null) {
            stmt.bindString(10, SpecialImg);
        }
 
        String HomePageImg = entity.getHomePageImg();
        if (HomePageImg != null) {
            stmt.bindString(11, HomePageImg);
        }
 
        String Copyright = entity.getCopyright();
        if (Copyright != null) {
            stmt.bindString(12, Copyright);
        }
        stmt.bindLong(13, entity.getCount());
        stmt.bindLong(14, entity.getFileCount());
        stmt.bindLong(15, entity.getPraiseState());
        stmt.bindLong(16, entity.getPraiseId());
        stmt.bindLong(17, entity.getPraise());
        stmt.bindLong(18, entity.getSetTopTime());
        stmt.bindLong(19, entity.getIsDownCompeleted() ? 1L: 0L);
 
        String PublishTime = entity.getPublishTime();
        if (PublishTime != null) {
            stmt.bindString(20, PublishTime);
        }
        stmt.bindLong(21, entity.getCreateTime());
        stmt.bindLong(22, entity.getUpdateTime());
        stmt.bindLong(23, entity.getLastFileTime());
        stmt.bindLong(24, entity.getIsDeleted() ? 1L: 0L);
        stmt.bindLong(25, entity.getLastFileCount());
        stmt.bindLong(26, entity.getIsOpen() ? 1L: 0L);
        stmt.bindLong(27, entity.getCollectionState());
        stmt.bindLong(28, entity.getCollectionId());
        stmt.bindLong(29, entity.getIsRecommend() ? 1L: 0L);
        stmt.bindLong(30, entity.getSortNum());
        stmt.bindLong(31, entity.getSortNumLocal());
        stmt.bindLong(32, entity.getIsMyFav() ? 1L: 0L);
    }

    /**
     * Reads only the primary key, which sits at offset + 0. It returns null when that column is
     * NULL rather than reading it as a number.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public BuddhaChantAlbum readEntity(Cursor cursor, int offset) {
        // offset is the cursor index of this table's first column, so the same code also reads
        // rows whose columns start further right in a wider result. The arguments are positional,
        // so their order must match both the BuddhaChantAlbum constructor's parameters and the
        // Properties ordinals. Nullable columns are checked with isNull first, so that NULL
        // becomes Java null in the boxed and String fields.
        BuddhaChantAlbum entity = new BuddhaChantAlbum( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // LocalId
            cursor.getInt(offset + 1), // Id
            cursor.getInt(offset + 2), // SpecialType
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // ParentId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // TypeName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // SpecialName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // SpecialAuthor
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // SpecialDes
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // SpeicalShortDes
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // SpecialImg
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // HomePageImg
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // Copyright
            cursor.getInt(offset + 12), // Count
            cursor.getInt(offset + 13), // FileCount
            cursor.getInt(offset + 14), // PraiseState
            cursor.getInt(offset + 15), // PraiseId
            cursor.getInt(offset + 16), // Praise
            cursor.getLong(offset + 17), // SetTopTime
            cursor.getShort(offset + 18) != 0, // IsDownCompeleted
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // PublishTime
            cursor.getLong(offset + 20), // CreateTime
            cursor.getLong(offset + 21), // UpdateTime
            cursor.getLong(offset + 22), // LastFileTime
            cursor.getShort(offset + 23) != 0, // IsDeleted
            cursor.getInt(offset + 24), // LastFileCount
            cursor.getShort(offset + 25) != 0, // IsOpen
            cursor.getInt(offset + 26), // CollectionState
            cursor.getInt(offset + 27), // CollectionId
            cursor.getShort(offset + 28) != 0, // IsRecommend
            cursor.getInt(offset + 29), // SortNum
            cursor.getInt(offset + 30), // SortNumLocal
            cursor.getShort(offset + 31) != 0 // IsMyFav
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, BuddhaChantAlbum entity, int offset) {
        // Overwrites every field of an existing entity from the cursor, in the same column order
        // as the constructing readEntity. As a result, a reused instance keeps none of its earlier
        // values. The two readEntity methods must be changed together.
        entity.setLocalId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.getInt(offset + 1));
        entity.setSpecialType(cursor.getInt(offset + 2));
        entity.setParentId(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setTypeName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSpecialName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSpecialAuthor(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSpecialDes(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSpeicalShortDes(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSpecialImg(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setHomePageImg(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCopyright(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCount(cursor.getInt(offset + 12));
        entity.setFileCount(cursor.getInt(offset + 13));
        entity.setPraiseState(cursor.getInt(offset + 14));
        entity.setPraiseId(cursor.getInt(offset + 15));
        entity.setPraise(cursor.getInt(offset + 16));
        entity.setSetTopTime(cursor.getLong(offset + 17));
        entity.setIsDownCompeleted(cursor.getShort(offset + 18) != 0);
        entity.setPublishTime(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setCreateTime(cursor.getLong(offset + 20));
        entity.setUpdateTime(cursor.getLong(offset + 21));
        entity.setLastFileTime(cursor.getLong(offset + 22));
        entity.setIsDeleted(cursor.getShort(offset + 23) != 0);
        entity.setLastFileCount(cursor.getInt(offset + 24));
        entity.setIsOpen(cursor.getShort(offset + 25) != 0);
        entity.setCollectionState(cursor.getInt(offset + 26));
        entity.setCollectionId(cursor.getInt(offset + 27));
        entity.setIsRecommend(cursor.getShort(offset + 28) != 0);
        entity.setSortNum(cursor.getInt(offset + 29));
        entity.setSortNumLocal(cursor.getInt(offset + 30));
        entity.setIsMyFav(cursor.getShort(offset + 31) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(BuddhaChantAlbum entity, long rowId) {
        // In SQLite, the row id of a table with an INTEGER PRIMARY KEY equals that key's value, so
        // rowId is exactly the new "_id". Storing it lets later key-based updates and deletes find
        // this row.
        entity.setLocalId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(BuddhaChantAlbum entity) {
        // A null entity gives a null key instead of an exception. An entity whose LocalId was
        // never set also yields null through getLocalId.
        if(entity != null) {
            return entity.getLocalId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(BuddhaChantAlbum entity) {
        // Unlike getKey, this dereferences entity directly, so it needs a non-null argument. It is
        // true once LocalId holds a value, for example after updateKeyAfterInsert has run.
        return entity.getLocalId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows the base class's update and refresh operations on this entity
        // type.
        return true;
    }
    
}
