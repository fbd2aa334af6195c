/*
 * Maps Banner objects to and from the BANNER SQLite table for greenDAO's AbstractDao, using
 * LocalId as the Long primary key. createTable and dropTable manage the schema. The two bindValues
 * overloads copy a Banner into the parameters of a write statement, and the readEntity overloads
 * rebuild a Banner from a cursor row. A property's ordinal in Properties is both its cursor offset
 * and its position in the CREATE TABLE, and its bind index is that ordinal plus one, so adding or
 * reordering a column means changing all of these together. After an insert, the new row id comes
 * back through updateKeyAfterInsert.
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
 * DAO for table "BANNER".
*/
public class BannerDao extends AbstractDao<Banner, Long> {

    public static final String TABLENAME = "BANNER";

    /**
     * Properties of entity Banner.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column's ordinal in the table and the cursor. The true flag
         * marks the primary key, which LocalId maps to under the column name _id rather than a
         * name derived from the field.
         */
        public final static Property LocalId = new Property(0, Long.class, "LocalId", true, "_id");
        public final static Property Id = new Property(1, int.class, "Id", false, "ID");
        public final static Property Type = new Property(2, Integer.class, "Type", false, "TYPE");
        public final static Property OpenType = new Property(3, Integer.class, "OpenType", false, "OPEN_TYPE");
        public final static Property OpenId = new Property(4, Integer.class, "OpenId", false, "OPEN_ID");
        public final static Property BannerPic = new Property(5, String.class, "BannerPic", false, "BANNER_PIC");
        public final static Property OpenUrl = new Property(6, String.class, "OpenUrl", false, "OPEN_URL");
        public final static Property Remark = new Property(7, String.class, "Remark", false, "REMARK");
        public final static Property UpdateTime = new Property(8, Long.class, "UpdateTime", false, "UPDATE_TIME");
        public final static Property IsDeleted = new Property(9, Boolean.class, "IsDeleted", false, "IS_DELETED");
        public final static Property SpecialId = new Property(10, int.class, "SpecialId", false, "SPECIAL_ID");
        public final static Property SortNum = new Property(11, int.class, "SortNum", false, "SORT_NUM");
    }


    public BannerDao(DaoConfig config) {
        super(config);
    }
    
    public BannerDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix guards both the table and its index. With ifNotExists true, a second
        // call leaves an existing table and index alone; with false, it fails on either one.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"BANNER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: LocalId
                "\"ID\" INTEGER NOT NULL ," + // 1: Id
                "\"TYPE\" INTEGER," + // 2: Type
                "\"OPEN_TYPE\" INTEGER," + // 3: OpenType
                "\"OPEN_ID\" INTEGER," + // 4: OpenId
                "\"BANNER_PIC\" TEXT," + // 5: BannerPic
                "\"OPEN_URL\" TEXT," + // 6: OpenUrl
                "\"REMARK\" TEXT," + // 7: Remark
                "\"UPDATE_TIME\" INTEGER," + // 8: UpdateTime
                "\"IS_DELETED\" INTEGER," + // 9: IsDeleted
                "\"SPECIAL_ID\" INTEGER NOT NULL ," + // 10: SpecialId
                "\"SORT_NUM\" INTEGER NOT NULL );"); // 11: SortNum
        // The unique index on ID means two rows cannot carry the same Id. A plain insert of a
        // Banner whose Id is already stored fails with a constraint error, whatever its LocalId.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_BANNER_ID ON \"BANNER\"" +
                " (\"ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail with an SQL
        // error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BANNER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Banner entity) {
        // Clearing first matters when a statement is reused. A null field is skipped rather than
        // bound, so without the clear it would keep the previous entity's value instead of
        // becoming NULL.
        stmt.clearBindings();
 
        Long LocalId = entity.getLocalId();
        // A null LocalId leaves parameter 1 unbound, so an insert writes NULL into _id and
        // SQLite's AUTOINCREMENT assigns the next row id.
        if (LocalId != null) {
            stmt.bindLong(1, LocalId);
        }
        stmt.bindLong(2, entity.getId());
 
        Integer Type = entity.getType();
        if (Type != null) {
            stmt.bindLong(3, Type);
        }
 
        Integer OpenType = entity.getOpenType();
        if (OpenType != null) {
            stmt.bindLong(4, OpenType);
        }
 
        Integer OpenId = entity.getOpenId();
        if (OpenId != null) {
            stmt.bindLong(5, OpenId);
        }
 
        String BannerPic = entity.getBannerPic();
        if (BannerPic != null) {
            stmt.bindString(6, BannerPic);
        }
 
        String OpenUrl = entity.getOpenUrl();
        if (OpenUrl != null) {
            stmt.bindString(7, OpenUrl);
        }
 
        String Remark = entity.getRemark();
        if (Remark != null) {
            stmt.bindString(8, Remark);
        }
 
        Long UpdateTime = entity.getUpdateTime();
        if (UpdateTime != null) {
            stmt.bindLong(9, UpdateTime);
        }
 
        Boolean IsDeleted = entity.getIsDeleted();
        if (IsDeleted != null) {
            // True is stored as 1 and false as 0, while null leaves the column NULL.
            stmt.bindLong(10, IsDeleted ? 1L: 0L);
        }
        // SpecialId and SortNum are primitives, so they are bound every time, which matches their
        // NOT NULL columns.
        stmt.bindLong(11, entity.getSpecialId());
        stmt.bindLong(12, entity.getSortNum());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Banner entity) {
        // Performs the same binding as the DatabaseStatement overload, but for a raw Android
        // SQLiteStatement. The two must stay identical, or rows written through one path will
        // differ from rows written through the other.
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
 
        Integer OpenType = entity.getOpenType();
        if (OpenType != null) {
            stmt.bindLong(4, OpenType);
        }
 
        Integer OpenId = entity.getOpenId();
        if (OpenId != null) {
            stmt.bindLong(5, OpenId);
        }
 
        String BannerPic = entity.getBannerPic();
        if (BannerPic != null) {
            stmt.bindString(6, BannerPic);
        }
 
        String OpenUrl = entity.getOpenUrl();
        if (OpenUrl != null) {
            stmt.bindString(7, OpenUrl);
        }
 
        String Remark = entity.getRemark();
        if (Remark != null) {
            stmt.bindString(8, Remark);
        }
 
        Long UpdateTime = entity.getUpdateTime();
        if (UpdateTime != null) {
            stmt.bindLong(9, UpdateTime);
        }
 
        Boolean IsDeleted = entity.getIsDeleted();
        if (IsDeleted != null) {
            stmt.bindLong(10, IsDeleted ? 1L: 0L);
        }
        stmt.bindLong(11, entity.getSpecialId());
        stmt.bindLong(12, entity.getSortNum());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at the given offset and returns null when _id is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Banner readEntity(Cursor cursor, int offset) {
        // offset is the cursor column where this Banner's columns begin. With offset 0, LocalId is
        // column 0 and SortNum column 11; with offset 5, they are columns 5 and 16. Id, SpecialId
        // and SortNum are read without a null check because their columns are NOT NULL.
        Banner entity = new Banner( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // LocalId
            cursor.getInt(offset + 1), // Id
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // Type
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // OpenType
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // OpenId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // BannerPic
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // OpenUrl
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // Remark
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // UpdateTime
            cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0, // IsDeleted
            cursor.getInt(offset + 10), // SpecialId
            cursor.getInt(offset + 11) // SortNum
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Banner entity, int offset) {
        // Fills an existing instance instead of creating one, using the same offsets as the
        // constructing overload. Every field is overwritten, and nullable fields are set back to
        // null when their column is NULL.
        entity.setLocalId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.getInt(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setOpenType(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setOpenId(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setBannerPic(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setOpenUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setRemark(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUpdateTime(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        // A stored 1 reads back as true and 0 as false, while NULL stays null, mirroring how
        // bindValues writes IsDeleted.
        entity.setIsDeleted(cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0);
        entity.setSpecialId(cursor.getInt(offset + 10));
        entity.setSortNum(cursor.getInt(offset + 11));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Banner entity, long rowId) {
        // Writes the id SQLite assigned back into the entity, so the entity's key matches its
        // stored row.
        entity.setLocalId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Banner entity) {
        if(entity != null) {
            return entity.getLocalId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(Banner entity) {
        // Unlike getKey, this reads entity directly, so callers must pass a non-null Banner. It
        // reports false while LocalId is still null, as it is before the first insert.
        return entity.getLocalId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Tells the base class that Banner rows may be updated in place.
        return true;
    }
    
}
