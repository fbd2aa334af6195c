/*
 * Maps UserInfo objects to rows of the SQLite table USER_INFO through greenDAO: a table of 46
 * columns keyed by an autoincrement local id, with a unique index on the ID column. Properties
 * gives each column an ordinal, a Java type and a column name, and createTable declares the
 * columns in that same order. Both bindValues overloads write an entity's fields into statement
 * parameters 1 to 46, and the readEntity methods read cursor columns offset+0 to offset+45 back
 * into an entity. All of these must agree: property ordinal N is DDL column N, bind parameter N+1
 * and cursor column offset+N, so adding or moving a column means editing every one of them
 * together. After an insert, updateKeyAfterInsert writes the new row id into LocalId, and hasKey
 * and getKey read it from there.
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
 * DAO for table "USER_INFO".
 */
public class UserInfoDao extends AbstractDao<UserInfo, Long> {

	/**
	 * The same table name is written out again inside the SQL strings of createTable, dropTable
	 * and the index, so renaming the table means changing those strings as well as this constant.
	 */
	public static final String TABLENAME = "USER_INFO";

	/**
	 * Properties of entity UserInfo.<br/>
	 * Can be used for QueryBuilder and for referencing column names.
	 */
	public static class Properties {
		/**
		 * LocalId is the only property flagged as primary key, and it maps to the "_id" column.
		 * Its boxed Long type lets null mean "no row yet", which is what hasKey tests and what
		 * makes bindValues leave parameter 1 unbound.
		 */
		public final static Property LocalId = new Property(0, Long.class, "LocalId", true, "_id");
		/**
		 * ID is a primitive int stored as INTEGER NOT NULL and covered by the unique index
		 * IDX_USER_INFO_ID, so an insert whose ID already exists in the table violates that index.
		 */
		public final static Property ID = new Property(1, int.class, "ID", false, "ID");
		public final static Property UserName = new Property(2, String.class, "UserName", false, "USER_NAME");
		public final static Property PhoneNum = new Property(3, String.class, "PhoneNum", false, "PHONE_NUM");
		public final static Property Pswd = new Property(4, String.class, "Pswd", false, "PSWD");
		public final static Property NickName = new Property(5, String.class, "NickName", false, "NICK_NAME");
		/**
		 * Birthday is the only nullable numeric property; the other numeric fields are primitives
		 * and are always written.
		 */
		public final static Property Birthday = new Property(6, Long.class, "Birthday", false, "BIRTHDAY");
		public final static Property Age = new Property(7, int.class, "Age", false, "AGE");
		public final static Property Sex = new Property(8, int.class, "Sex", false, "SEX");
		public final static Property Region = new Property(9, String.class, "Region", false, "REGION");
		public final static Property Email = new Property(10, String.class, "Email", false, "EMAIL");
		public final static Property Pic = new Property(11, String.class, "Pic", false, "PIC");
		public final static Property Points = new Property(12, int.class, "Points", false, "POINTS");
		public final static Property TotalPoints = new Property(13, int.class, "TotalPoints", false, "TOTAL_POINTS");
		public final static Property Exp = new Property(14, int.class, "Exp", false, "EXP");
		public final static Property CreateTime = new Property(15, long.class, "CreateTime", false, "CREATE_TIME");
		public final static Property UpdateTime = new Property(16, long.class, "UpdateTime", false, "UPDATE_TIME");
		public final static Property Status = new Property(17, int.class, "Status", false, "STATUS");
		public final static Property TokenId = new Property(18, String.class, "TokenId", false, "TOKEN_ID");
		public final static Property IpAddress = new Property(19, String.class, "IpAddress", false, "IP_ADDRESS");
		public final static Property LastLoginTime = new Property(20, long.class, "LastLoginTime", false, "LAST_LOGIN_TIME");
		public final static Property PushUserId = new Property(21, String.class, "PushUserId", false, "PUSH_USER_ID");
		public final static Property PhoneId = new Property(22, String.class, "PhoneId", false, "PHONE_ID");
		/**
		 * The three boolean properties are stored as INTEGER columns holding 1 or 0, converted in
		 * bindValues and readEntity.
		 */
		public final static Property IsValid = new Property(23, boolean.class, "IsValid", false, "IS_VALID");
		public final static Property IsSecret = new Property(24, boolean.class, "IsSecret", false, "IS_SECRET");
		public final static Property IsDeleted = new Property(25, boolean.class, "IsDeleted", false, "IS_DELETED");
		public final static Property LastPlatform = new Property(26, int.class, "LastPlatform", false, "LAST_PLATFORM");
		public final static Property LastVersion = new Property(27, String.class, "LastVersion", false, "LAST_VERSION");
		public final static Property PhoneState = new Property(28, int.class, "PhoneState", false, "PHONE_STATE");
		public final static Property WxOpenId = new Property(29, int.class, "WxOpenId", false, "WX_OPEN_ID");
		public final static Property WxCreateTime = new Property(30, long.class, "WxCreateTime", false, "WX_CREATE_TIME");
		public final static Property CommLevel = new Property(31, int.class, "CommLevel", false, "COMM_LEVEL");
		public final static Property CommExp = new Property(32, int.class, "CommExp", false, "COMM_EXP");
		public final static Property WxAppId = new Property(33, String.class, "WxAppId", false, "WX_APP_ID");
		public final static Property QqAppId = new Property(34, String.class, "QqAppId", false, "QQ_APP_ID");
		public final static Property NewHead = new Property(35, String.class, "NewHead", false, "NEW_HEAD");
		public final static Property IDCard = new Property(36, String.class, "IDCard", false, "IDCARD");
		public final static Property Label = new Property(37, String.class, "Label", false, "LABEL");
		public final static Property Degree = new Property(38, String.class, "Degree", false, "DEGREE");
		public final static Property TotalStep = new Property(39, int.class, "TotalStep", false, "TOTAL_STEP");
		/**
		 * The three double properties map to REAL NOT NULL columns and are written with
		 * bindDouble.
		 */
		public final static Property Ylbx = new Property(40, double.class, "Ylbx", false, "YLBX");
		public final static Property Yilbx = new Property(41, double.class, "Yilbx", false, "YILBX");
		public final static Property Gjj = new Property(42, double.class, "Gjj", false, "GJJ");
		public final static Property YygUpdateTime = new Property(43, long.class, "YygUpdateTime", false, "YYG_UPDATE_TIME");
		public final static Property Guid = new Property(44, String.class, "Guid", false, "GUID");
		public final static Property ValidInfoDetail = new Property(45, String.class, "ValidInfoDetail", false, "VALID_INFO_DETAIL");
	}


	/**
	 * Builds the DAO from a DaoConfig only, with no DaoSession passed to the base class.
	 */
	public UserInfoDao(DaoConfig config) {
		super(config);
	}
	
	/**
	 * Builds the DAO with the owning DaoSession, which is handed to AbstractDao together with the
	 * config.
	 */
	public UserInfoDao(DaoConfig config, DaoSession daoSession) {
		super(config, daoSession);
	}

	/** Creates the underlying database table. */
	public static void createTable(Database db, boolean ifNotExists) {
		// One prefix serves both the table and the index statement, so with ifNotExists true a
		// second call leaves the existing table and index alone. With false, calling this on a
		// database that already has the table makes the CREATE TABLE fail.
		String constraint = ifNotExists? "IF NOT EXISTS ": "";
		// Column order here must match the Properties ordinals shown in the trailing comments.
		// Primitive Java fields get NOT NULL, while boxed and String fields stay nullable.
		db.execSQL("CREATE TABLE " + constraint + "\"USER_INFO\" (" + //
				"\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: LocalId
				"\"ID\" INTEGER NOT NULL ," + // 1: ID
				"\"USER_NAME\" TEXT," + // 2: UserName
				"\"PHONE_NUM\" TEXT," + // 3: PhoneNum
				"\"PSWD\" TEXT," + // 4: Pswd
				"\"NICK_NAME\" TEXT," + // 5: NickName
				"\"BIRTHDAY\" INTEGER," + // 6: Birthday
				"\"AGE\" INTEGER NOT NULL ," + // 7: Age
				"\"SEX\" INTEGER NOT NULL ," + // 8: Sex
				"\"REGION\" TEXT," + // 9: Region
				"\"EMAIL\" TEXT," + // 10: Email
				"\"PIC\" TEXT," + // 11: Pic
				"\"POINTS\" INTEGER NOT NULL ," + // 12: Points
				"\"TOTAL_POINTS\" INTEGER NOT NULL ," + // 13: TotalPoints
				"\"EXP\" INTEGER NOT NULL ," + // 14: Exp
				"\"CREATE_TIME\" INTEGER NOT NULL ," + // 15: CreateTime
				"\"UPDATE_TIME\" INTEGER NOT NULL ," + // 16: UpdateTime
				"\"STATUS\" INTEGER NOT NULL ," + // 17: Status
				"\"TOKEN_ID\" TEXT," + // 18: TokenId
				"\"IP_ADDRESS\" TEXT," + // 19: IpAddress
				"\"LAST_LOGIN_TIME\" INTEGER NOT NULL ," + // 20: LastLoginTime
				"\"PUSH_USER_ID\" TEXT," + // 21: PushUserId
				"\"PHONE_ID\" TEXT," + // 22: PhoneId
				"\"IS_VALID\" INTEGER NOT NULL ," + // 23: IsValid
				"\"IS_SECRET\" INTEGER NOT NULL ," + // 24: IsSecret
				"\"IS_DELETED\" INTEGER NOT NULL ," + // 25: IsDeleted
				"\"LAST_PLATFORM\" INTEGER NOT NULL ," + // 26: LastPlatform
				"\"LAST_VERSION\" TEXT," + // 27: LastVersion
				"\"PHONE_STATE\" INTEGER NOT NULL ," + // 28: PhoneState
				"\"WX_OPEN_ID\" INTEGER NOT NULL ," + // 29: WxOpenId
				"\"WX_CREATE_TIME\" INTEGER NOT NULL ," + // 30: WxCreateTime
				"\"COMM_LEVEL\" INTEGER NOT NULL ," + // 31: CommLevel
				"\"COMM_EXP\" INTEGER NOT NULL ," + // 32: CommExp
				"\"WX_APP_ID\" TEXT," + // 33: WxAppId
				"\"QQ_APP_ID\" TEXT," + // 34: QqAppId
				"\"NEW_HEAD\" TEXT," + // 35: NewHead
				"\"IDCARD\" TEXT," + // 36: IDCard
				"\"LABEL\" TEXT," + // 37: Label
				"\"DEGREE\" TEXT," + // 38: Degree
				"\"TOTAL_STEP\" INTEGER NOT NULL ," + // 39: TotalStep
				"\"YLBX\" REAL NOT NULL ," + // 40: Ylbx
				"\"YILBX\" REAL NOT NULL ," + // 41: Yilbx
				"\"GJJ\" REAL NOT NULL ," + // 42: Gjj
				"\"YYG_UPDATE_TIME\" INTEGER NOT NULL ," + // 43: YygUpdateTime
				"\"GUID\" TEXT," + // 44: Guid
				"\"VALID_INFO_DETAIL\" TEXT);"); // 45: ValidInfoDetail
		// Add Indexes
		db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_USER_INFO_ID ON \"USER_INFO\"" +
				" (\"ID\" ASC);");
	}

	/** Drops the underlying database table. */
	public static void dropTable(Database db, boolean ifExists) {
		// Without IF EXISTS, dropping a table that is not there makes execSQL fail. SQLite removes
		// the table's indexes along with the table, so IDX_USER_INFO_ID needs no separate drop.
		String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_INFO\"";
		db.execSQL(sql);
	}

	/**
	 * Fills a compiled insert or update statement from one entity. SQLite parameters are 1-based,
	 * so property ordinal N goes to parameter N+1; for example, Age, ordinal 7, is bound at index
	 * 8.
	 */
	@Override
	protected final void bindValues(DatabaseStatement stmt, UserInfo entity) {
		// The statement may be reused across entities. Clearing first means a null field of this
		// entity leaves its parameter NULL rather than keeping the previous entity's value.
		stmt.clearBindings();
 
		Long LocalId = entity.getLocalId();
		// When LocalId is null, parameter 1 stays NULL, and SQLite then assigns the next
		// autoincrement value to the INTEGER PRIMARY KEY column.
		if (LocalId != null) {
			stmt.bindLong(1, LocalId);
		}
		// Primitive fields are bound unconditionally because their columns are NOT NULL and the
		// getter cannot return null.
		stmt.bindLong(2, entity.getID());
 
		String UserName = entity.getUserName();
		if (UserName != null) {
			stmt.bindString(3, UserName);
		}
 
		String PhoneNum = entity.getPhoneNum();
		if (PhoneNum != null) {
			stmt.bindString(4, PhoneNum);
		}
 
		String Pswd = entity.getPswd();
		if (Pswd != null) {
			stmt.bindString(5, Pswd);
		}
 
		String NickName = entity.getNickName();
		if (NickName != null) {
			stmt.bindString(6, NickName);
		}
 
		Long Birthday = entity.getBirthday();
		// A null Birthday is stored as SQL NULL; readEntity maps it back to null instead of 0.
		if (Birthday != null) {
			stmt.bindLong(7, Birthday);
		}
		stmt.bindLong(8, entity.getAge());
		stmt.bindLong(9, entity.getSex());
 
		String Region = entity.getRegion();
		if (Region != null) {
			stmt.bindString(10, Region);
		}
 
		String Email = entity.getEmail();
		if (Email != null) {
			stmt.bindString(11, Email);
		}
 
		String Pic = entity.getPic();
		if (Pic != null) {
			stmt.bindString(12, Pic);
		}
		stmt.bindLong(13, entity.getPoints());
		stmt.bindLong(14, entity.getTotalPoints());
		stmt.bindLong(15, entity.getExp());
		stmt.bindLong(16, entity.getCreateTime());
		stmt.bindLong(17, entity.getUpdateTime());
		stmt.bindLong(18, entity.getStatus());
 
		String TokenId = entity.getTokenId();
		if (TokenId != null) {
			stmt.bindString(19, TokenId);
		}
 
		String IpAddress = entity.getIpAddress();
		if (IpAddress != null) {
			stmt.bindString(20, IpAddress);
		}
		stmt.bindLong(21, entity.getLastLoginTime());
 
		String PushUserId = entity.getPushUserId();
		if (PushUserId != null) {
			stmt.bindString(22, PushUserId);
		}
 
		String PhoneId = entity.getPhoneId();
		if (PhoneId != null) {
			stmt.bindString(23, PhoneId);
		}
		// Booleans go out as 1L or 0L. readEntity turns them back with a nonzero test, so true
		// becomes 1 and comes back as true.
		stmt.bindLong(24, entity.getIsValid() ? 1L: 0L);
		stmt.bindLong(25, entity.getIsSecret() ? 1L: 0L);
		stmt.bindLong(26, entity.getIsDeleted() ? 1L: 0L);
		stmt.bindLong(27, entity.getLastPlatform());
 
		String LastVersion = entity.getLastVersion();
		if (LastVersion != null) {
			stmt.bindString(28, LastVersion);
		}
		stmt.bindLong(29, entity.getPhoneState());
		stmt.bindLong(30, entity.getWxOpenId());
		stmt.bindLong(31, entity.getWxCreateTime());
		stmt.bindLong(32, entity.getCommLevel());
		stmt.bindLong(33, entity.getCommExp());
 
		String WxAppId = entity.getWxAppId();
		if (WxAppId != null) {
			stmt.bindString(34, WxAppId);
		}
 
		String QqAppId = entity.getQqAppId();
		if (QqAppId != null) {
			stmt.bindString(35, QqAppId);
		}
 
		String NewHead = entity.getNewHead();
		if (NewHead != null) {
			stmt.bindString(36, NewHead);
		}
 
		String IDCard = entity.getIDCard();
		if (IDCard != null) {
			stmt.bindString(37, IDCard);
		}
 
		String Label = entity.getLabel();
		if (Label != null) {
			stmt.bindString(38, Label);
		}
 
		String Degree = entity.getDegree();
		if (Degree != null) {
			stmt.bindString(39, Degree);
		}
		stmt.bindLong(40, entity.getTotalStep());
		// Doubles are bound as REAL with no conversion; note that the index is still ordinal+1
		// (Ylbx, ordinal 40, is bound at 41).
		stmt.bindDouble(41, entity.getYlbx());
		stmt.bindDouble(42, entity.getYilbx());
		stmt.bindDouble(43, entity.getGjj());
		stmt.bindLong(44, entity.getYygUpdateTime());
 
		String Guid = entity.getGuid();
		if (Guid != null) {
			stmt.bindString(45, Guid);
		}
 
		String ValidInfoDetail = entity.getValidInfoDetail();
		// Parameter 46 is the last one, matching ordinal 45 and the final column of the CREATE
		// TABLE statement.
		if (ValidInfoDetail != null) {
			stmt.bindString(46, ValidInfoDetail);
		}
	}

	/**
	 * Same binding sequence for the Android SQLiteStatement overload. It must stay identical to
	 * the DatabaseStatement version, index for index, or rows written through the two paths would
	 * differ.
	 */
	@Override
	protected final void bindValues(SQLiteStatement stmt, UserInfo entity) {
		// Clearing is needed here for the same reason as above: the statement is reused, and stale
		// parameters from the previous entity must not survive.
		stmt.clearBindings();
 
		Long LocalId = entity.getLocalId();
		if (LocalId != null) {
			stmt.bindLong(1, LocalId);
		}
		stmt.bindLong(2, entity.getID());
 
		String UserName = entity.getUserName();
		if (UserName != null) {
			stmt.bindString(3, UserName);
		}
 
		String PhoneNum = entity.getPhoneNum();
		if (PhoneNum != null) {
			stmt.bindString(4, PhoneNum);
		}
 
		String Pswd = entity.getPswd();
		if (Pswd != null) {
			stmt.bindString(5, Pswd);
		}
 
		String NickName = entity.getNickName();
		if (NickName != null) {
			stmt.bindString(6, NickName);
		}
 
		Long Birthday = entity.getBirthday();
		if (Birthday != null) {
			stmt.bindLong(7, Birthday);
		}
		stmt.bindLong(8, entity.getAge());
		stmt.bindLong(9, entity.getSex());
 
		String Region = entity.getRegion();
		if (Region != null) {
			stmt.bindString(10, Region);
		}
 
		String Email = entity.getEmail();
		if (Email != null) {
			stmt.bindString(11, Email);
		}
 
		String Pic = entity.getPic();
		if (Pic != null) {
			stmt.bindString(12, Pic);
		}
		stmt.bindLong(13, entity.getPoints());
		stmt.bindLong(14, entity.getTotalPoints());
		stmt.bindLong(15, entity.getExp());
		stmt.bindLong(16, entity.getCreateTime());
		stmt.bindLong(17, entity.getUpdateTime());
		stmt.bindLong(18, entity.getStatus());
 
		String TokenId = entity.getTokenId();
		if (TokenId != null) {
			stmt.bindString(19, TokenId);
		}
 
		String IpAddress = entity.getIpAddress();
		if (IpAddress != null) {
			stmt.bindString(20, IpAddress);
		}
		stmt.bindLong(21, entity.getLastLoginTime());
 
		String PushUserId = entity.getPushUserId();
		if (PushUserId != null) {
			stmt.bindString(22, PushUserId);
		}
 
		String PhoneId = entity.getPhoneId();
		if (PhoneId != null) {
			stmt.bindString(23, PhoneId);
		}
		stmt.bindLong(24, entity.getIsValid() ? 1L: 0L);
		stmt.bindLong(25, entity.getIsSecret() ? 1L: 0L);
		stmt.bindLong(26, entity.getIsDeleted() ? 1L: 0L);
		stmt.bindLong(27, entity.getLastPlatform());
 
		String LastVersion = entity.getLastVersion();
		if (LastVersion != null) {
			stmt.bindString(28, LastVersion);
		}
		stmt.bindLong(29, entity.getPhoneState());
		stmt.bindLong(30, entity.getWxOpenId());
		stmt.bindLong(31, entity.getWxCreateTime());
		stmt.bindLong(32, entity.getCommLevel());
		stmt.bindLong(33, entity.getCommExp());
 
		String WxAppId = entity.getWxAppId();
		if (WxAppId != null) {
			stmt.bindString(34, WxAppId);
		}
 
		String QqAppId = entity.getQqAppId();
		if (QqAppId != null) {
			stmt.bindString(35, QqAppId);
		}
 
		String NewHead = entity.getNewHead();
		if (NewHead != null) {
			stmt.bindString(36, NewHead);
		}
 
		String IDCard = entity.getIDCard();
		if (IDCard != null) {
			stmt.bindString(37, IDCard);
		}
 
		String Label = entity.getLabel();
		if (Label != null) {
			stmt.bindString(38, Label);
		}
 
		String Degree = entity.getDegree();
		if (Degree != null) {
			stmt.bindString(39, Degree);
		}
		stmt.bindLong(40, entity.getTotalStep());
		stmt.bindDouble(41, entity.getYlbx());
		stmt.bindDouble(42, entity.getYilbx());
		stmt.bindDouble(43, entity.getGjj());
		stmt.bindLong(44, entity.getYygUpdateTime());
 
		String Guid = entity.getGuid();
		if (Guid != null) {
			stmt.bindString(45, Guid);
		}
 
		String ValidInfoDetail = entity.getValidInfoDetail();
		if (ValidInfoDetail != null) {
			stmt.bindString(46, ValidInfoDetail);
		}
	}

	@Override
	public Long readKey(Cursor cursor, int offset) {
		// The key is column offset+0; a NULL _id yields null rather than 0, so callers can tell
		// "no key" from a real id of 0.
		return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
	}
	
	@Override
	public UserInfo readEntity(Cursor cursor, int offset) {
		// Builds a new entity from one cursor row, passing the constructor arguments in ordinal
		// order. offset is where this table's columns start in the row: with offset 0, column 23
		// is IS_VALID, while with offset 10 the same value sits at column 33. Nullable columns are
		// checked with isNull first, so NULL becomes a Java null instead of whatever the typed
		// getter returns for NULL. NOT NULL columns are read directly into primitives.
		UserInfo entity = new UserInfo( //
			cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // LocalId
			cursor.getInt(offset + 1), // ID
			cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // UserName
			cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // PhoneNum
			cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // Pswd
			cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // NickName
			cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // Birthday
			cursor.getInt(offset + 7), // Age
			cursor.getInt(offset + 8), // Sex
			cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // Region
			cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // Email
			cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // Pic
			cursor.getInt(offset + 12), // Points
			cursor.getInt(offset + 13), // TotalPoints
			cursor.getInt(offset + 14), // Exp
			cursor.getLong(offset + 15), // CreateTime
			cursor.getLong(offset + 16), // UpdateTime
			cursor.getInt(offset + 17), // Status
			cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // TokenId
			cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // IpAddress
			cursor.getLong(offset + 20), // LastLoginTime
			cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // PushUserId
			cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // PhoneId
			cursor.getShort(offset + 23) != 0, // IsValid
			cursor.getShort(offset + 24) != 0, // IsSecret
			cursor.getShort(offset + 25) != 0, // IsDeleted
			cursor.getInt(offset + 26), // LastPlatform
			cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // LastVersion
			cursor.getInt(offset + 28), // PhoneState
			cursor.getInt(offset + 29), // WxOpenId
			cursor.getLong(offset + 30), // WxCreateTime
			cursor.getInt(offset + 31), // CommLevel
			cursor.getInt(offset + 32), // CommExp
			cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // WxAppId
			cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // QqAppId
			cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // NewHead
			cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // IDCard
			cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // Label
			cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // Degree
			cursor.getInt(offset + 39), // TotalStep
			cursor.getDouble(offset + 40), // Ylbx
			cursor.getDouble(offset + 41), // Yilbx
			cursor.getDouble(offset + 42), // Gjj
			cursor.getLong(offset + 43), // YygUpdateTime
			cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // Guid
			cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45) // ValidInfoDetail
		);
		// The returned entity holds whatever LocalId the row had, so an entity loaded from the
		// table answers true to hasKey.
		return entity;
	}
	 
	@Override
	public void readEntity(Cursor cursor, UserInfo entity, int offset) {
		// Overwrites every field of an existing entity from the row, column for column in the same
		// order as the constructor-based readEntity. Any change to one must be copied to the
		// other.
		entity.setLocalId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
		entity.setID(cursor.getInt(offset + 1));
		entity.setUserName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
		entity.setPhoneNum(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
		entity.setPswd(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
		entity.setNickName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
		entity.setBirthday(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
		entity.setAge(cursor.getInt(offset + 7));
		entity.setSex(cursor.getInt(offset + 8));
		entity.setRegion(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
		entity.setEmail(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
		entity.setPic(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
		entity.setPoints(cursor.getInt(offset + 12));
		entity.setTotalPoints(cursor.getInt(offset + 13));
		entity.setExp(cursor.getInt(offset + 14));
		entity.setCreateTime(cursor.getLong(offset + 15));
		entity.setUpdateTime(cursor.getLong(offset + 16));
		entity.setStatus(cursor.getInt(offset + 17));
		entity.setTokenId(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
		entity.setIpAddress(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
		entity.setLastLoginTime(cursor.getLong(offset + 20));
		entity.setPushUserId(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
		entity.setPhoneId(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
		// Any nonzero stored value reads back as true, not only 1; 0 is the only value that gives
		// false.
		entity.setIsValid(cursor.getShort(offset + 23) != 0);
		entity.setIsSecret(cursor.getShort(offset + 24) != 0);
		entity.setIsDeleted(cursor.getShort(offset + 25) != 0);
		entity.setLastPlatform(cursor.getInt(offset + 26));
		entity.setLastVersion(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
		entity.setPhoneState(cursor.getInt(offset + 28));
		entity.setWxOpenId(cursor.getInt(offset + 29));
		entity.setWxCreateTime(cursor.getLong(offset + 30));
		entity.setCommLevel(cursor.getInt(offset + 31));
		entity.setCommExp(cursor.getInt(offset + 32));
		entity.setWxAppId(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
		entity.setQqAppId(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
		entity.setNewHead(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
		entity.setIDCard(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
		entity.setLabel(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
		entity.setDegree(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
		entity.setTotalStep(cursor.getInt(offset + 39));
		entity.setYlbx(cursor.getDouble(offset + 40));
		entity.setYilbx(cursor.getDouble(offset + 41));
		entity.setGjj(cursor.getDouble(offset + 42));
		entity.setYygUpdateTime(cursor.getLong(offset + 43));
		entity.setGuid(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
		// This is the last field read, at offset+45, so a cursor passed in must supply at least
		// offset+46 columns.
		entity.setValidInfoDetail(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
	 }
	
	/**
	 * rowId is the id SQLite returned for the insert. For an INTEGER PRIMARY KEY table the rowid
	 * is the _id value itself, so storing it keeps the entity in step with its row. For example,
	 * an entity inserted with LocalId null that receives row 7 afterwards reports getLocalId() ==
	 * 7 and hasKey() == true.
	 */
	@Override
	protected final Long updateKeyAfterInsert(UserInfo entity, long rowId) {
		entity.setLocalId(rowId);
		return rowId;
	}
	
	@Override
	public Long getKey(UserInfo entity) {
		// A null entity yields a null key instead of an exception; otherwise the key is LocalId,
		// which itself may be null before insert.
		if(entity != null) {
			return entity.getLocalId();
		} else {
			return null;
		}
	}

	@Override    
	public boolean hasKey(UserInfo entity) {
		// An entity counts as having a key only once LocalId is non-null, either set by the caller
		// or filled in by updateKeyAfterInsert; a fresh entity with LocalId null reports false.
		return entity.getLocalId() != null;
	}

	@Override
	protected final boolean isEntityUpdateable() {
		return true;
	}
	
}
