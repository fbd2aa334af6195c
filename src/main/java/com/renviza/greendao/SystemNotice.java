/*
 * Holds one notice record in memory, with twenty-two fields that match the SYSTEM_NOTICE columns
 * one to one. SystemNoticeDao fills it through the all-argument constructor or the setters when
 * reading rows. It reads the fields back through the getters when binding statements. No getter or
 * setter checks or transforms its value, so every rule on these fields, such as which columns
 * reject null and when the key is set, comes from the DAO and the table.
 */
package com.renviza.greendao;

/**
 * Equality is not overridden, so two notices with identical fields are still different objects.
 */
public class SystemNotice {

    /**
     * A boxed Long so an unsaved notice can have no key; the DAO's updateKeyAfterInsert sets it to
     * the row id after an insert.
     */
    private Long LocalId;   //主键
    /**
     * The table puts a unique index on this column, so two stored notices can't share an Id. The
     * default of 0 counts as a value too.
     */
    private int Id;
    private String Guid;    //唯一Id
    private int AppId;      //应用id
    private String AppVersion;  //应用版本
    private String Title;   //标题
    private int Type;       //类型
    private String Source;  //通知的来源
    private int OpenType;   //打开通知后跳转的页面类型
    private int OpenId;     //内置页面打开的id
    private String OpenUrl; //普通URL
    private String CoverImg;    //封面
    private String Content;     //内容
    private long CreateTime;    //创建时间
    private long UpdateTime;    //更新时间
    private int SortNum;        //排序字段
    /**
     * This flag and IsDeleted are stored by the DAO as 1 for true and 0 for false.
     */
    private boolean IsRead;     //是否已读
    private boolean IsDeleted;  //是否被删除
    private int Position;       //位置
    private long StartTime;     //起始时间
    private long EndTime;       //结束时间
    private int State;          //状态

    /**
     * Leaves LocalId and every String null, numbers 0 and flags false; the DAO's three-argument
     * readEntity then fills such an instance through the setters.
     */
    public SystemNotice() {
    }

    /**
     * Parameter order matches the table's column order, and SystemNoticeDao.readEntity passes
     * cursor values to it by position. Reordering parameters without changing that call would put
     * values into the wrong fields wherever the types happen to match.
     */
    public SystemNotice(Long LocalId, int Id, String Guid, int AppId, String AppVersion, String Title, int Type, String Source, int OpenType, int OpenId, String OpenUrl, String CoverImg, String Content, long CreateTime, long UpdateTime, int SortNum, boolean IsRead, boolean IsDeleted, int Position, long StartTime, long EndTime, int State) {
        this.LocalId = LocalId;
        this.Id = Id;
        this.Guid = Guid;
        this.AppId = AppId;
        this.AppVersion = AppVersion;
        this.Title = Title;
        this.Type = Type;
        this.Source = Source;
        this.OpenType = OpenType;
        this.OpenId = OpenId;
        this.OpenUrl = OpenUrl;
        this.CoverImg = CoverImg;
        this.Content = Content;
        this.CreateTime = CreateTime;
        this.UpdateTime = UpdateTime;
        this.SortNum = SortNum;
        this.IsRead = IsRead;
        this.IsDeleted = IsDeleted;
        this.Position = Position;
        this.StartTime = StartTime;
        this.EndTime = EndTime;
        this.State = State;
    }

    public Long getLocalId() {
        return LocalId;
    }

    public void setLocalId(Long LocalId) {
        this.LocalId = LocalId;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getGuid() {
        return Guid;
    }

    public void setGuid(String Guid) {
        this.Guid = Guid;
    }

    public int getAppId() {
        return AppId;
    }

    public void setAppId(int AppId) {
        this.AppId = AppId;
    }

    public String getAppVersion() {
        return AppVersion;
    }

    public void setAppVersion(String AppVersion) {
        this.AppVersion = AppVersion;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public String getSource() {
        return Source;
    }

    public void setSource(String Source) {
        this.Source = Source;
    }

    public int getOpenType() {
        return OpenType;
    }

    public void setOpenType(int OpenType) {
        this.OpenType = OpenType;
    }

    public int getOpenId() {
        return OpenId;
    }

    public void setOpenId(int OpenId) {
        this.OpenId = OpenId;
    }

    public String getOpenUrl() {
        return OpenUrl;
    }

    public void setOpenUrl(String OpenUrl) {
        this.OpenUrl = OpenUrl;
    }

    public String getCoverImg() {
        return CoverImg;
    }

    public void setCoverImg(String CoverImg) {
        this.CoverImg = CoverImg;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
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

    public int getSortNum() {
        return SortNum;
    }

    public void setSortNum(int SortNum) {
        this.SortNum = SortNum;
    }

    /**
     * Named getIsRead rather than isRead, and the DAO calls it by this name when binding, so a
     * rename must be made there too.
     */
    public boolean getIsRead() {
        return IsRead;
    }

    public void setIsRead(boolean IsRead) {
        this.IsRead = IsRead;
    }

    public boolean getIsDeleted() {
        return IsDeleted;
    }

    public void setIsDeleted(boolean IsDeleted) {
        this.IsDeleted = IsDeleted;
    }

    public int getPosition() {
        return Position;
    }

    public void setPosition(int Position) {
        this.Position = Position;
    }

    public long getStartTime() {
        return StartTime;
    }

    public void setStartTime(long StartTime) {
        this.StartTime = StartTime;
    }

    public long getEndTime() {
        return EndTime;
    }

    public void setEndTime(long EndTime) {
        this.EndTime = EndTime;
    }

    public int getState() {
        return State;
    }

    public void setState(int State) {
        this.State = State;
    }

}
