/*
 * Holds one member's account and profile as plain fields with no logic: each field is filled
 * either by the all-fields constructor or by its setter, and read back unchanged by its getter.
 * Nothing here checks, converts or derives a value, so any rule linking two fields (points against
 * total points, age against birthday) must be kept by the code that fills the object. There is no
 * equals or hashCode, so two instances holding the same data still count as different keys in maps
 * and lists.
 */
package com.renviza.greendao;

/**
 * UserInfo: the member's account and profile, stored in table USER_INFO (see UserInfoDao).
 */
public class UserInfo {

    /**
     * Boxed Long, so it can hold null, unlike ID, which reads 0 on an object built by the no-arg
     * constructor.
     */
    private Long LocalId;
    /**
     * Separate from LocalId: both are stored side by side, and neither is set from the other here.
     */
    private int ID;
    private String UserName;
    private String PhoneNum;
    private String Pswd;
    private String NickName;
    /**
     * Boxed like LocalId, so an unknown birthday can stay null; the other times below are
     * primitive longs and default to 0 instead.
     */
    private Long Birthday;
    /**
     * Stored on its own; nothing here recomputes it from Birthday.
     */
    private int Age;
    private int Sex;
    /**
     * Region, Email and the other string fields are stored as given, with no format check; null
     * and empty are both accepted.
     */
    private String Region;
    private String Email;
    private String Pic;
    /**
     * Points and TotalPoints are independent ints: raising one through its setter leaves the other
     * unchanged.
     */
    private int Points;
    private int TotalPoints;
    private int Exp;
    /**
     * CreateTime, UpdateTime and LastLoginTime are plain longs whose unit is decided by whoever
     * fills them; this class does no time arithmetic on them.
     */
    private long CreateTime;
    private long UpdateTime;
    private int Status;
    private String TokenId;
    private String IpAddress;
    private long LastLoginTime;
    private String PushUserId;
    private String PhoneId;
    /**
     * The three flags default to false on an object built by the no-arg constructor.
     */
    private boolean IsValid;
    private boolean IsSecret;
    private boolean IsDeleted;
    private int LastPlatform;
    private String LastVersion;
    private int PhoneState;
    /**
     * An int, while WxAppId and QqAppId below are strings; its constructor parameter and setter
     * take an int as well.
     */
    private int WxOpenId;
    private long WxCreateTime;
    private int CommLevel;
    private int CommExp;
    private String WxAppId;
    private String QqAppId;
    private String NewHead;
    private String IDCard;
    private String Label;
    private String Degree;
    private int TotalStep;
    /**
     * Ylbx, Yilbx and Gjj are doubles that default to 0.0 and are stored exactly as given, with no
     * rounding.
     */
    private double Ylbx;
    private double Yilbx;
    private double Gjj;
    private long YygUpdateTime;
    private String Guid;
    /**
     * Last field and last constructor parameter; the constructor's 46 parameters follow the field
     * order exactly.
     */
    private String ValidInfoDetail;

    /**
     * Sets all 46 fields in declaration order. Many neighbouring parameters share a type (Points,
     * TotalPoints and Exp are ints; CreateTime and UpdateTime are longs; the three flags are
     * booleans), so swapping two of them still compiles and silently stores values in the wrong
     * fields. Check the argument order against the field list when calling or changing this
     * constructor.
     */
    public UserInfo(Long LocalId, int ID, String UserName, String PhoneNum, String Pswd, String NickName, Long Birthday, int Age, int Sex, String Region, String Email, String Pic, int Points, int TotalPoints, int Exp, long CreateTime, long UpdateTime, int Status, String TokenId, String IpAddress, long LastLoginTime, String PushUserId, String PhoneId, boolean IsValid, boolean IsSecret, boolean IsDeleted, int LastPlatform, String LastVersion, int PhoneState, int WxOpenId, long WxCreateTime, int CommLevel, int CommExp, String WxAppId, String QqAppId, String NewHead, String IDCard, String Label, String Degree, int TotalStep, double Ylbx, double Yilbx, double Gjj, long YygUpdateTime, String Guid, String ValidInfoDetail) {
        this.LocalId = LocalId;
        this.ID = ID;
        this.UserName = UserName;
        this.PhoneNum = PhoneNum;
        this.Pswd = Pswd;
        this.NickName = NickName;
        this.Birthday = Birthday;
        this.Age = Age;
        this.Sex = Sex;
        this.Region = Region;
        this.Email = Email;
        this.Pic = Pic;
        this.Points = Points;
        this.TotalPoints = TotalPoints;
        this.Exp = Exp;
        this.CreateTime = CreateTime;
        this.UpdateTime = UpdateTime;
        this.Status = Status;
        this.TokenId = TokenId;
        this.IpAddress = IpAddress;
        this.LastLoginTime = LastLoginTime;
        this.PushUserId = PushUserId;
        this.PhoneId = PhoneId;
        this.IsValid = IsValid;
        this.IsSecret = IsSecret;
        this.IsDeleted = IsDeleted;
        this.LastPlatform = LastPlatform;
        this.LastVersion = LastVersion;
        this.PhoneState = PhoneState;
        this.WxOpenId = WxOpenId;
        this.WxCreateTime = WxCreateTime;
        this.CommLevel = CommLevel;
        this.CommExp = CommExp;
        this.WxAppId = WxAppId;
        this.QqAppId = QqAppId;
        this.NewHead = NewHead;
        this.IDCard = IDCard;
        this.Label = Label;
        this.Degree = Degree;
        this.TotalStep = TotalStep;
        this.Ylbx = Ylbx;
        this.Yilbx = Yilbx;
        this.Gjj = Gjj;
        this.YygUpdateTime = YygUpdateTime;
        this.Guid = Guid;
        this.ValidInfoDetail = ValidInfoDetail;
    }

    /**
     * Leaves every reference field null, every number 0 and every flag false, ready to be filled
     * through the setters.
     */
    public UserInfo() {
    }

    /**
     * Can return null, so unboxing the result into a long throws NullPointerException until a key
     * has been set.
     */
    public Long getLocalId() {
        return LocalId;
    }

    public void setLocalId(Long LocalId) {
        this.LocalId = LocalId;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getPhoneNum() {
        return PhoneNum;
    }

    public void setPhoneNum(String PhoneNum) {
        this.PhoneNum = PhoneNum;
    }

    public String getPswd() {
        return Pswd;
    }

    public void setPswd(String Pswd) {
        this.Pswd = Pswd;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }

    /**
     * Can return null; unbox it only after a null check.
     */
    public Long getBirthday() {
        return Birthday;
    }

    public void setBirthday(Long Birthday) {
        this.Birthday = Birthday;
    }

    public int getAge() {
        return Age;
    }

    public void setAge(int Age) {
        this.Age = Age;
    }

    public int getSex() {
        return Sex;
    }

    public void setSex(int Sex) {
        this.Sex = Sex;
    }

    public String getRegion() {
        return Region;
    }

    public void setRegion(String Region) {
        this.Region = Region;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String Email) {
        this.Email = Email;
    }

    public String getPic() {
        return Pic;
    }

    public void setPic(String Pic) {
        this.Pic = Pic;
    }

    public int getPoints() {
        return Points;
    }

    public void setPoints(int Points) {
        this.Points = Points;
    }

    public int getTotalPoints() {
        return TotalPoints;
    }

    public void setTotalPoints(int TotalPoints) {
        this.TotalPoints = TotalPoints;
    }

    public int getExp() {
        return Exp;
    }

    public void setExp(int Exp) {
        this.Exp = Exp;
    }

    public long getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(long CreateTime) {
        this.CreateTime = CreateTime;
    }

    public long getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(long UpdateTime) {
        this.UpdateTime = UpdateTime;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public String getTokenId() {
        return TokenId;
    }

    public void setTokenId(String TokenId) {
        this.TokenId = TokenId;
    }

    public String getIpAddress() {
        return IpAddress;
    }

    public void setIpAddress(String IpAddress) {
        this.IpAddress = IpAddress;
    }

    public long getLastLoginTime() {
        return LastLoginTime;
    }

    public void setLastLoginTime(long LastLoginTime) {
        this.LastLoginTime = LastLoginTime;
    }

    public String getPushUserId() {
        return PushUserId;
    }

    public void setPushUserId(String PushUserId) {
        this.PushUserId = PushUserId;
    }

    public String getPhoneId() {
        return PhoneId;
    }

    public void setPhoneId(String PhoneId) {
        this.PhoneId = PhoneId;
    }

    /**
     * Boolean accessors keep the Is prefix of the field name, so the getter is getIsValid rather
     * than isValid.
     */
    public boolean getIsValid() {
        return IsValid;
    }

    public void setIsValid(boolean IsValid) {
        this.IsValid = IsValid;
    }

    public boolean getIsSecret() {
        return IsSecret;
    }

    public void setIsSecret(boolean IsSecret) {
        this.IsSecret = IsSecret;
    }

    public boolean getIsDeleted() {
        return IsDeleted;
    }

    public void setIsDeleted(boolean IsDeleted) {
        this.IsDeleted = IsDeleted;
    }

    public int getLastPlatform() {
        return LastPlatform;
    }

    public void setLastPlatform(int LastPlatform) {
        this.LastPlatform = LastPlatform;
    }

    public String getLastVersion() {
        return LastVersion;
    }

    public void setLastVersion(String LastVersion) {
        this.LastVersion = LastVersion;
    }

    public int getPhoneState() {
        return PhoneState;
    }

    public void setPhoneState(int PhoneState) {
        this.PhoneState = PhoneState;
    }

    public int getWxOpenId() {
        return WxOpenId;
    }

    public void setWxOpenId(int WxOpenId) {
        this.WxOpenId = WxOpenId;
    }

    public long getWxCreateTime() {
        return WxCreateTime;
    }

    public void setWxCreateTime(long WxCreateTime) {
        this.WxCreateTime = WxCreateTime;
    }

    public int getCommLevel() {
        return CommLevel;
    }

    public void setCommLevel(int CommLevel) {
        this.CommLevel = CommLevel;
    }

    public int getCommExp() {
        return CommExp;
    }

    public void setCommExp(int CommExp) {
        this.CommExp = CommExp;
    }

    public String getWxAppId() {
        return WxAppId;
    }

    public void setWxAppId(String WxAppId) {
        this.WxAppId = WxAppId;
    }

    public String getQqAppId() {
        return QqAppId;
    }

    public void setQqAppId(String QqAppId) {
        this.QqAppId = QqAppId;
    }

    public String getNewHead() {
        return NewHead;
    }

    public void setNewHead(String NewHead) {
        this.NewHead = NewHead;
    }

    public String getIDCard() {
        return IDCard;
    }

    public void setIDCard(String IDCard) {
        this.IDCard = IDCard;
    }

    public String getLabel() {
        return Label;
    }

    public void setLabel(String Label) {
        this.Label = Label;
    }

    public String getDegree() {
        return Degree;
    }

    public void setDegree(String Degree) {
        this.Degree = Degree;
    }

    public int getTotalStep() {
        return TotalStep;
    }

    public void setTotalStep(int TotalStep) {
        this.TotalStep = TotalStep;
    }

    public double getYlbx() {
        return Ylbx;
    }

    public void setYlbx(double Ylbx) {
        this.Ylbx = Ylbx;
    }

    public double getYilbx() {
        return Yilbx;
    }

    public void setYilbx(double Yilbx) {
        this.Yilbx = Yilbx;
    }

    public double getGjj() {
        return Gjj;
    }

    public void setGjj(double Gjj) {
        this.Gjj = Gjj;
    }

    public long getYygUpdateTime() {
        return YygUpdateTime;
    }

    public void setYygUpdateTime(long YygUpdateTime) {
        this.YygUpdateTime = YygUpdateTime;
    }

    public String getGuid() {
        return Guid;
    }

    public void setGuid(String Guid) {
        this.Guid = Guid;
    }

    public String getValidInfoDetail() {
        return ValidInfoDetail;
    }

    public void setValidInfoDetail(String ValidInfoDetail) {
        this.ValidInfoDetail = ValidInfoDetail;
    }
}
