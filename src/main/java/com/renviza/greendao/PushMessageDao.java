/*
 * Maps PushMessage objects to rows of the PUSH_MESSAGE SQLite table for greenDAO. One column order
 * runs through the whole class: the Properties ordinals, the CREATE TABLE statement, the bind
 * indexes and the cursor offsets. A column at ordinal n is bound at parameter n+1 and read at
 * cursor position offset+n. createTable has to run before any insert or query. On insert,
 * bindValues fills the statement and updateKeyAfterInsert copies the new SQLite row id into
 * LocalId. readEntity either builds a new PushMessage or refills an existing one from the same
 * column layout.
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
 * DAO for table "PUSH_MESSAGE".
*/
public class PushMessageDao extends AbstractDao<PushMessage, Long> {

    /**
     * The SQL strings below spell out "PUSH_MESSAGE" literally, so changing this constant alone
     * does not rename the table they create or drop.
     */
    public static final String TABLENAME = "PUSH_MESSAGE";

    /**
     * Properties of entity PushMessage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * LocalId is the only property flagged as primary key and maps to "_id". It is a boxed
         * Long so that null can mean "not inserted yet".
         */
        public final static Property LocalId = new Property(0, Long.class, "LocalId", true, "_id");
        /**
         * Id is a separate server-side number, not the row key. createTable puts a unique index on
         * it, so inserting a second row with the same Id fails with a constraint error.
         */
        public final static Property Id = new Property(1, int.class, "Id", false, "ID");
        public final static Property Platform = new Property(2, int.class, "Platform", false, "PLATFORM");
        public final static Property Type = new Property(3, String.class, "Type", false, "TYPE");
        public final static Property Description = new Property(4, String.class, "Description", false, "DESCRIPTION");
        public final static Property DisplayType = new Property(5, String.class, "DisplayType", false, "DISPLAY_TYPE");
        public final static Property Title = new Property(6, String.class, "Title", false, "TITLE");
        public final static Property Text = new Property(7, String.class, "Text", false, "TEXT");
        public final static Property Ticker = new Property(8, String.class, "Ticker", false, "TICKER");
        public final static Property AfterOpen = new Property(9, String.class, "AfterOpen", false, "AFTER_OPEN");
        public final static Property DeviceTokens = new Property(10, String.class, "DeviceTokens", false, "DEVICE_TOKENS");
        public final static Property Url = new Property(11, String.class, "Url", false, "URL");
        public final static Property Activity = new Property(12, String.class, "Activity", false, "ACTIVITY");
        public final static Property Extra = new Property(13, String.class, "Extra", false, "EXTRA");
        public final static Property DataJson = new Property(14, String.class, "DataJson", false, "DATA_JSON");
        public final static Property ApiResult = new Property(15, String.class, "ApiResult", false, "API_RESULT");
        public final static Property MsgId = new Property(16, String.class, "MsgId", false, "MSG_ID");
        public final static Property TaskId = new Property(17, String.class, "TaskId", false, "TASK_ID");
        public final static Property ErrorCode = new Property(18, String.class, "ErrorCode", false, "ERROR_CODE");
        public final static Property ErrorMsg = new Property(19, String.class, "ErrorMsg", false, "ERROR_MSG");
        /**
         * CreateTime is the only nullable numeric column, so it is read and bound with null checks
         * instead of defaulting to 0.
         */
        public final static Property CreateTime = new Property(20, Long.class, "CreateTime", false, "CREATE_TIME");
        /**
         * Boolean properties are stored as INTEGER 1 or 0 and read back as true for any nonzero
         * value.
         */
        public final static Property IsDeleted = new Property(21, boolean.class, "IsDeleted", false, "IS_DELETED");
        public final static Property IsRead = new Property(22, boolean.class, "IsRead", false, "IS_READ");
    }


    public PushMessageDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the single-argument constructor, but also hands the session to AbstractDao.
     */
    public PushMessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Both statements below reuse this prefix. With ifNotExists true, a second call skips both
        // the existing table and the existing index instead of failing on either.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite assign rising _id values that are not reused after deletes.
        // ID, PLATFORM, IS_DELETED and IS_READ are NOT NULL because bindValues always binds them
        // from primitives. The unique index on ID is what makes duplicate server ids fail.
        db.execSQL("CREATE TABLE " + constraint + "\"PUSH_MESSAGE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: LocalId
                "\"ID\" INTEGER NOT NULL ," + // 1: Id
                "\"PLATFORM\" INTEGER NOT NULL ," + // 2: Platform
                "\"TYPE\" TEXT," + // 3: Type
                "\"DESCRIPTION\" TEXT," + // 4: Description
                "\"DISPLAY_TYPE\" TEXT," + // 5: DisplayType
                "\"TITLE\" TEXT," + // 6: Title
                "\"TEXT\" TEXT," + // 7: Text
                "\"TICKER\" TEXT," + // 8: Ticker
                "\"AFTER_OPEN\" TEXT," + // 9: AfterOpen
                "\"DEVICE_TOKENS\" TEXT," + // 10: DeviceTokens
                "\"URL\" TEXT," + // 11: Url
                "\"ACTIVITY\" TEXT," + // 12: Activity
                "\"EXTRA\" TEXT," + // 13: Extra
                "\"DATA_JSON\" TEXT," + // 14: DataJson
                "\"API_RESULT\" TEXT," + // 15: ApiResult
                "\"MSG_ID\" TEXT," + // 16: MsgId
                "\"TASK_ID\" TEXT," + // 17: TaskId
                "\"ERROR_CODE\" TEXT," + // 18: ErrorCode
                "\"ERROR_MSG\" TEXT," + // 19: ErrorMsg
                "\"CREATE_TIME\" INTEGER," + // 20: CreateTime
                "\"IS_DELETED\" INTEGER NOT NULL ," + // 21: IsDeleted
                "\"IS_READ\" INTEGER NOT NULL );"); // 22: IsRead
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_PUSH_MESSAGE_ID ON \"PUSH_MESSAGE\"" +
                " (\"ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail. SQLite also
        // drops IDX_PUSH_MESSAGE_ID along with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PUSH_MESSAGE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PushMessage entity) {
        // A statement can be reused across entities, and parameters skipped for null fields would
        // otherwise keep the previous entity's values. For example, if entity A bound Title "x"
        // and entity B has a null Title, B would be stored with "x"; after clearing, B's skipped
        // parameter is NULL.
        stmt.clearBindings();
 
        // When LocalId is null, parameter 1 stays NULL and SQLite picks a new row id on insert. A
        // non-null LocalId is written as the row's key.
        Long LocalId = entity.getLocalId();
        if (LocalId != null) {
            stmt.bindLong(1, LocalId);
        }
        // Id and Platform are primitives, so they are always bound, and a never-set value is
        // stored as 0.
        stmt.bindLong(2, entity.getId());
        stmt.bindLong(3, entity.getPlatform());
 
        // Each nullable string column follows the same rule: bind when non-null, otherwise leave
        // the cleared parameter as NULL.
        String Type = entity.getType();
        if (Type != null) {
            stmt.bindString(4, Type);
        }
 
        String Description = entity.getDescription();
        if (Description != null) {
            stmt.bindString(5, Description);
        }
 
        String DisplayType = entity.getDisplayType();
        if (DisplayType != null) {
            stmt.bindString(6, DisplayType);
        }
 
        String Title = entity.getTitle();
        if (Title != null) {
            stmt.bindString(7, Title);
        }
 
        String Text = entity.getText();
        if (Text != null) {
            stmt.bindString(8, Text);
        }
 
        String Ticker = entity.getTicker();
        if (Ticker != null) {
            stmt.bindString(9, Ticker);
        }
 
        String AfterOpen = entity.getAfterOpen();
        if (AfterOpen != null) {
            stmt.bindString(10, AfterOpen);
        }
 
        String DeviceTokens = entity.getDeviceTokens();
        if (DeviceTokens != null) {
            stmt.bindString(11, DeviceTokens);
        }
 
        String Url = entity.getUrl();
        if (Url != null) {
            stmt.bindString(12, Url);
        }
 
        String Activity = entity.getActivity();
        if (Activity != null) {
            stmt.bindString(13, Activity);
        }
 
        String Extra = entity.getExtra();
        if (Extra != null) {
            stmt.bindString(14, Extra);
        }
 
        String DataJson = entity.getDataJson();
        if (DataJson != null) {
            stmt.bindString(15, DataJson);
        }
 
        String ApiResult = entity.getApiResult();
        if (ApiResult != null) {
            stmt.bindString(16, ApiResult);
        }
 
        String MsgId = entity.getMsgId();
        if (MsgId != null) {
            stmt.bindString(17, MsgId);
        }
 
        String TaskId = entity.getTaskId();
        if (TaskId != null) {
            stmt.bindString(18, TaskId);
        }
 
        String ErrorCode = entity.getErrorCode();
        if (ErrorCode != null) {
            stmt.bindString(19, ErrorCode);
        }
 
        String ErrorMsg = entity.getErrorMsg();
        if (ErrorMsg != null) {
            stmt.bindString(20, ErrorMsg);
        }
 
        // CreateTime is bound only when present, so a missing time stays NULL in the row rather
        // than 0.
        Long CreateTime = entity.getCreateTime();
        if (CreateTime != null) {
            stmt.bindLong(21, CreateTime);
        }
        // Booleans are written as 1L or 0L. For example, getIsDeleted() true binds 1 to
        // IS_DELETED.
        stmt.bindLong(22, entity.getIsDeleted() ? 1L: 0L);
        stmt.bindLong(23, entity.getIsRead() ? 1L: 0L);
    }

    /**
     * Overload for the platform SQLiteStatement. Its indexes and null rules must stay identical to
     * the DatabaseStatement version above, or rows written through the two paths would differ.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PushMessage entity) {
        stmt.clearBindings();
 
        Long LocalId = entity.getLocalId();
        if (LocalId != null) {
            stmt.bindLong(1, LocalId);
        }
        stmt.bindLong(2, entity.getId());
        stmt.bindLong(3, entity.getPlatform());
 
        String Type = entity.getType();
        if (Type != null) {
            stmt.bindString(4, Type);
        }
 
        String Description = entity.getDescription();
        if (Description != null) {
            stmt.bindString(5, Description);
        }
 
        String DisplayType = entity.getDisplayType();
        if (DisplayType != null) {
            stmt.bindString(6, DisplayType);
        }
 
        String Title = entity.getTitle();
        if (Title != null) {
            stmt.bindString(7, Title);
        }
 
        String Text = entity.getText();
        if (Text != null) {
            stmt.bindString(8, Text);
        }
 
        String Ticker = entity.getTicker();
        if (Ticker != null) {
            stmt.bindString(9, Ticker);
        }
 
        String AfterOpen = entity.getAfterOpen();
        if (AfterOpen != null) {
            stmt.bindString(10, AfterOpen);
        }
 
        String DeviceTokens = entity.getDeviceTokens();
        if (DeviceTokens != null) {
            stmt.bindString(11, DeviceTokens);
        }
 
        String Url = entity.getUrl();
        if (Url != null) {
            stmt.bindString(12, Url);
        }
 
        String Activity = entity.getActivity();
        if (Activity != null) {
            stmt.bindString(13, Activity);
        }
 
        String Extra = entity.getExtra();
        if (Extra != null) {
            stmt.bindString(14, Extra);
        }
 
        String DataJson = entity.getDataJson();
        if (DataJson != null) {
            stmt.bindString(15, DataJson);
        }
 
        String ApiResult = entity.getApiResult();
        if (ApiResult != null) {
            stmt.bindString(16, ApiResult);
        }
 
        String MsgId = entity.getMsgId();
        if (MsgId != null) {
            stmt.bindString(17, MsgId);
        }
 
        String TaskId = entity.getTaskId();
        if (TaskId != null) {
            stmt.bindString(18, TaskId);
        }
 
        String ErrorCode = entity.getErrorCode();
        if (ErrorCode != null) {
            stmt.bindString(19, ErrorCode);
        }
 
        String ErrorMsg = entity.getErrorMsg();
        if (ErrorMsg != null) {
            stmt.bindString(20, ErrorMsg);
        }
 
        Long CreateTime = entity.getCreateTime();
        if (CreateTime != null) {
            stmt.bindLong(21, CreateTime);
        }
        stmt.bindLong(22, entity.getIsDeleted() ? 1L: 0L);
        stmt.bindLong(23, entity.getIsRead() ? 1L: 0L);
    }

    @Override
    protected final Long updateKeyAfterInsert(PushMessage entity, long rowId) {
        // Writes the row id returned by the insert back into the entity. Later getKey, update and
        // delete calls then address that row; for example, rowId 42 becomes LocalId 42.
        entity.setLocalId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PushMessage entity) {
        // A null entity yields a null key instead of an exception.
        if (entity != null) {
            return entity.getLocalId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PushMessage entity) {
        // True once LocalId has been set, either by the caller or by updateKeyAfterInsert after an
        // insert.
        return entity.getLocalId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at offset+0. The isNull check matters because getLong on a NULL column
        // returns 0, which would look like a real key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public PushMessage readEntity(Cursor cursor, int offset) {
        // offset lets the row start partway into a cursor, for example when other columns come
        // first; with offset 5, Title is read from column 11. Id and Platform are read as ints
        // without null checks because their columns are NOT NULL. The two flags are read as shorts
        // and compared with 0.
        PushMessage entity = new PushMessage( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // LocalId
            cursor.getInt(offset + 1), // Id
            cursor.getInt(offset + 2), // Platform
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // Type
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // Description
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // DisplayType
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // Title
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // Text
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // Ticker
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // AfterOpen
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // DeviceTokens
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // Url
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // Activity
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // Extra
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // DataJson
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // ApiResult
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // MsgId
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // TaskId
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // ErrorCode
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // ErrorMsg
            cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20), // CreateTime
            cursor.getShort(offset + 21) != 0, // IsDeleted
            cursor.getShort(offset + 22) != 0 // IsRead
        );
        return entity;
    }
     
    /**
     * Refills an existing instance from the same layout instead of allocating one. Every field is
     * overwritten, including LocalId and any null columns.
     */
    @Override
    public void readEntity(Cursor cursor, PushMessage entity, int offset) {
        // LocalId may legitimately be NULL here, so it is checked rather than read as 0.
        entity.setLocalId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.getInt(offset + 1));
        entity.setPlatform(cursor.getInt(offset + 2));
        entity.setType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDescription(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDisplayType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTitle(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setText(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTicker(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setAfterOpen(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDeviceTokens(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setUrl(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setActivity(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setExtra(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setDataJson(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setApiResult(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setMsgId(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setTaskId(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setErrorCode(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setErrorMsg(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        // CreateTime keeps NULL as null, matching how bindValues skips a null time.
        entity.setCreateTime(cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20));
        // Any nonzero stored value reads as true, not only 1.
        entity.setIsDeleted(cursor.getShort(offset + 21) != 0);
        entity.setIsRead(cursor.getShort(offset + 22) != 0);
     }
    
}
