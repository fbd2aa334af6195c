/*
 * Holds one chant record as mutable fields, each with a getter and a setter. Nothing is validated
 * or derived: every setter stores its argument as given, and every getter returns the stored
 * value. LocalId, the Integer fields and every String may be null. The remaining numbers and flags
 * are primitives that read 0 or false after the no-argument constructor until setters fill them.
 */
package com.renviza.greendao;

/**
 * 功课
 */
public class BuddhaChant {

    /**
     * 自动编号
     */
    private Long LocalId;

    /**
     * Separate from LocalId. It is an int, so it can never be null and reads 0 until set.
     */
    private int Id;

    /**
     * 专辑id
     */
    private int SpecialId;

    /**
     * Boxed, unlike SpecialId, so it can be null. It holds its own value and is never filled from
     * SpecialId here.
     */
    private Integer SpecialId2;

    /**
     * 专辑类型
     */
    private int SpecialType;

    /**
     *功课名称
     */
    private String ChantName;

    /**
     * 功课作者
     */
    private String ChantAuthor;

    /**
     * 简介 title
     */
    private String ChantDesTitle;

    /**
     * 功课 简介主体
     */
    private String ChantDes;

    /**
     * 简介
     */
    private String ChantShortDes;

    /**
     * 功课地址
     */
    private String ChantFile;

    /**
     * 文件大小
     */
    private long FileSize;

    /**
     * 试听文件大小
     */
    private long TestFileSize;

    /**
     * 功课歌词
     */
    private String ChantLyrics;

    /**
     * 功课录制时间
     */
    private int Time;

    /**
     * 试听文件时间
     */
    private int TestFileTime;

    /**
     * 试听文件地址
     */
    private String TestFile;

    /**
     * 功课上线时间
     */
    private String publishTime;

    /**
     * 创建时间
     */
    private long CreateTime;

    /**
     * 修改时间
     */
    private long UpdateTime;

    /**
     * 法师Id
     */
    private int ChantAuthorId;

    /**
     * 宗派Id
     */
    private int SectId;

    /**
     * 是否订阅
     */
    private boolean IsFee;

    /**
     * 是否有详情简介
     */
    private boolean IsHasDes;

    /**
     * 是否删除
     */
    private boolean IsDeleted;

    /**
     * 是否修行课
     */
    private boolean IsPractice;

    /**
     * 排序
     */
    private int SortNum;

    /**
     * 最大循环次数
     */
    private int Cycle;

    /**
     * 计算所有时间段
     */
    private long ChantAllTime;

    /**
     * 置顶时间
     */
    private long SetTopTime;

    /**
     *  下载置顶时间
     */
    private long SetTopTimeDowned;

    /**
     * 点赞置顶时间
     */
    private long SetTopTimePraise;

    /**
     * 是否已经下载完成
     */
    private boolean IsDownCompeleted;

    /**
     *试听文件是否已经下载完成
     */
    private boolean IsDownTestCompeleted;

    /**
     * 点赞状态
     */
    private int PraiseState;

    /**
     * 点赞id
     */
    private int PraiseId;

    /**
     * 点赞数	功课点赞数
     */
    private int Praise;

    /**
     * 功德	回向
     */
    private int Point;

    /**
     * 赠予数	鸣钟
     */
    private int RingPoint;

    /**
     * 分享描述
     */
    private String ShareDes;

    /**
     * 壁纸背景url
     */
    private String WallpaperSrc;

    /**
     * 功课封面url
     */
    private String CoverImg;

    /**
     * 功德
     */
    private int WallpaperPoint;

    /**
     * 播放次数	功课播放次数
     */
    private int PlayCount;

    /**
     * 法本
     */
    private Integer RelationBook;

    /**
     * 相关功课
     */
    private Integer RelationChant;

    /**
     * 关联功课单
     */
    private Integer RelationBookListId;

    /**
     * 最后一次播放进度
     */
    private long LastTimeProgress;

    /**
     * 是否购买
     */
    private boolean IsOpen;

    /**
     * 是否收藏
     */
    private int CollectionState;

    /**
     * 收藏id
     */
    private int CollectionId;

    /**
     * 文件类型
     */
    private int FileType;

    /**
     * Assigns every field positionally, in declaration order from LocalId to FileType. Many
     * neighbouring parameters share a type: FileSize and TestFileSize are both long, and IsFee,
     * IsHasDes, IsDeleted and IsPractice are all boolean. Swapping two of them compiles without
     * error but stores each value in the other's field, so callers must follow the order exactly.
     */
    public BuddhaChant(Long LocalId, int Id, int SpecialId, Integer SpecialId2, int SpecialType, String ChantName, String ChantAuthor, String ChantDesTitle, String ChantDes, String ChantShortDes, String ChantFile, long FileSize, long TestFileSize, String ChantLyrics, int Time, int TestFileTime, String TestFile, String publishTime, long CreateTime, long UpdateTime, int ChantAuthorId, int SectId, boolean IsFee, boolean IsHasDes, boolean IsDeleted, boolean IsPractice, int SortNum, int Cycle, long ChantAllTime, long SetTopTime, long SetTopTimeDowned, long SetTopTimePraise, boolean IsDownCompeleted, boolean IsDownTestCompeleted, int PraiseState, int PraiseId, int Praise, int Point, int RingPoint, String ShareDes, String WallpaperSrc, String CoverImg, int WallpaperPoint, int PlayCount, Integer RelationBook, Integer RelationChant, Integer RelationBookListId, long LastTimeProgress, boolean IsOpen, int CollectionState, int CollectionId, int FileType) {
        this.LocalId = LocalId;
        this.Id = Id;
        this.SpecialId = SpecialId;
        this.SpecialId2 = SpecialId2;
        this.SpecialType = SpecialType;
        this.ChantName = ChantName;
        this.ChantAuthor = ChantAuthor;
        this.ChantDesTitle = ChantDesTitle;
        this.ChantDes = ChantDes;
        this.ChantShortDes = ChantShortDes;
        this.ChantFile = ChantFile;
        this.FileSize = FileSize;
        this.TestFileSize = TestFileSize;
        this.ChantLyrics = ChantLyrics;
        this.Time = Time;
        this.TestFileTime = TestFileTime;
        this.TestFile = TestFile;
        this.publishTime = publishTime;
        this.CreateTime = CreateTime;
        this.UpdateTime = UpdateTime;
        this.ChantAuthorId = ChantAuthorId;
        this.SectId = SectId;
        this.IsFee = IsFee;
        this.IsHasDes = IsHasDes;
        this.IsDeleted = IsDeleted;
        this.IsPractice = IsPractice;
        this.SortNum = SortNum;
        this.Cycle = Cycle;
        this.ChantAllTime = ChantAllTime;
        this.SetTopTime = SetTopTime;
        this.SetTopTimeDowned = SetTopTimeDowned;
        this.SetTopTimePraise = SetTopTimePraise;
        this.IsDownCompeleted = IsDownCompeleted;
        this.IsDownTestCompeleted = IsDownTestCompeleted;
        this.PraiseState = PraiseState;
        this.PraiseId = PraiseId;
        this.Praise = Praise;
        this.Point = Point;
        this.RingPoint = RingPoint;
        this.ShareDes = ShareDes;
        this.WallpaperSrc = WallpaperSrc;
        this.CoverImg = CoverImg;
        this.WallpaperPoint = WallpaperPoint;
        this.PlayCount = PlayCount;
        this.RelationBook = RelationBook;
        this.RelationChant = RelationChant;
        this.RelationBookListId = RelationBookListId;
        this.LastTimeProgress = LastTimeProgress;
        this.IsOpen = IsOpen;
        this.CollectionState = CollectionState;
        this.CollectionId = CollectionId;
        this.FileType = FileType;
    }

    /**
     * Leaves LocalId, the Integer fields and the Strings null, the int and long fields 0 and the
     * booleans false until setters fill them.
     */
    public BuddhaChant() {
    }

    public Long getLocalId() {
        return LocalId;
    }

    /**
     * Accepts null. LocalId changes only through the all-arguments constructor and this setter.
     */
    public void setLocalId(Long LocalId) {
        this.LocalId = LocalId;
    }

    /**
     * Returns 0 for an instance from the no-argument constructor until setId is called, since Id
     * has no null state.
     */
    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    /**
     * SpecialId is a primitive, so unlike SpecialId2 it never returns null.
     */
    public int getSpecialId() {
        return SpecialId;
    }

    public void setSpecialId(int SpecialId) {
        this.SpecialId = SpecialId;
    }

    /**
     * Returns null when unset, and assigning that result to an int unboxes it and throws
     * NullPointerException.
     */
    public Integer getSpecialId2() {
        return SpecialId2;
    }

    public void setSpecialId2(Integer SpecialId2) {
        this.SpecialId2 = SpecialId2;
    }

    public int getSpecialType() {
        return SpecialType;
    }

    public void setSpecialType(int SpecialType) {
        this.SpecialType = SpecialType;
    }

    public String getChantName() {
        return ChantName;
    }

    public void setChantName(String ChantName) {
        this.ChantName = ChantName;
    }

    public String getChantAuthor() {
        return ChantAuthor;
    }

    public void setChantAuthor(String ChantAuthor) {
        this.ChantAuthor = ChantAuthor;
    }

    public String getChantDesTitle() {
        return ChantDesTitle;
    }

    public void setChantDesTitle(String ChantDesTitle) {
        this.ChantDesTitle = ChantDesTitle;
    }

    public String getChantDes() {
        return ChantDes;
    }

    public void setChantDes(String ChantDes) {
        this.ChantDes = ChantDes;
    }

    public String getChantShortDes() {
        return ChantShortDes;
    }

    public void setChantShortDes(String ChantShortDes) {
        this.ChantShortDes = ChantShortDes;
    }

    /**
     * ChantFile and TestFile are independent strings. Either may be null, and neither is derived
     * from the other.
     */
    public String getChantFile() {
        return ChantFile;
    }

    public void setChantFile(String ChantFile) {
        this.ChantFile = ChantFile;
    }

    /**
     * FileSize and TestFileSize are long, while Time and TestFileTime are int, so the sizes can
     * exceed the int range but the durations cannot.
     */
    public long getFileSize() {
        return FileSize;
    }

    public void setFileSize(long FileSize) {
        this.FileSize = FileSize;
    }

    public long getTestFileSize() {
        return TestFileSize;
    }

    public void setTestFileSize(long TestFileSize) {
        this.TestFileSize = TestFileSize;
    }

    public String getChantLyrics() {
        return ChantLyrics;
    }

    public void setChantLyrics(String ChantLyrics) {
        this.ChantLyrics = ChantLyrics;
    }

    public int getTime() {
        return Time;
    }

    public void setTime(int Time) {
        this.Time = Time;
    }

    public int getTestFileTime() {
        return TestFileTime;
    }

    public void setTestFileTime(int TestFileTime) {
        this.TestFileTime = TestFileTime;
    }

    public String getTestFile() {
        return TestFile;
    }

    public void setTestFile(String TestFile) {
        this.TestFile = TestFile;
    }

    /**
     * publishTime is kept as text, unlike CreateTime and UpdateTime, which are longs, so it cannot
     * be compared numerically without parsing. The field name starts lower-case, but the accessors
     * follow the same getX/setX pattern.
     */
    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    /**
     * Stored as a long with no conversion, and reads 0 if never set.
     */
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

    public int getChantAuthorId() {
        return ChantAuthorId;
    }

    public void setChantAuthorId(int ChantAuthorId) {
        this.ChantAuthorId = ChantAuthorId;
    }

    public int getSectId() {
        return SectId;
    }

    public void setSectId(int SectId) {
        this.SectId = SectId;
    }

    /**
     * Each boolean flag uses a getIs/setIs pair that keeps the field name whole in the accessor
     * name.
     */
    public boolean getIsFee() {
        return IsFee;
    }

    public void setIsFee(boolean IsFee) {
        this.IsFee = IsFee;
    }

    public boolean getIsHasDes() {
        return IsHasDes;
    }

    public void setIsHasDes(boolean IsHasDes) {
        this.IsHasDes = IsHasDes;
    }

    public boolean getIsDeleted() {
        return IsDeleted;
    }

    public void setIsDeleted(boolean IsDeleted) {
        this.IsDeleted = IsDeleted;
    }

    public boolean getIsPractice() {
        return IsPractice;
    }

    public void setIsPractice(boolean IsPractice) {
        this.IsPractice = IsPractice;
    }

    public int getSortNum() {
        return SortNum;
    }

    public void setSortNum(int SortNum) {
        this.SortNum = SortNum;
    }

    /**
     * Cycle is stored as given. This class neither checks it against any bound nor uses it to
     * limit anything.
     */
    public int getCycle() {
        return Cycle;
    }

    public void setCycle(int Cycle) {
        this.Cycle = Cycle;
    }

    /**
     * ChantAllTime is stored, not computed from Time or TestFileTime in this class. It changes
     * only through the constructor or its setter.
     */
    public long getChantAllTime() {
        return ChantAllTime;
    }

    public void setChantAllTime(long ChantAllTime) {
        this.ChantAllTime = ChantAllTime;
    }

    /**
     * SetTopTime, SetTopTimeDowned and SetTopTimePraise are three separate longs, each read and
     * written on its own.
     */
    public long getSetTopTime() {
        return SetTopTime;
    }

    public void setSetTopTime(long SetTopTime) {
        this.SetTopTime = SetTopTime;
    }

    public long getSetTopTimeDowned() {
        return SetTopTimeDowned;
    }

    public void setSetTopTimeDowned(long SetTopTimeDowned) {
        this.SetTopTimeDowned = SetTopTimeDowned;
    }

    public long getSetTopTimePraise() {
        return SetTopTimePraise;
    }

    public void setSetTopTimePraise(long SetTopTimePraise) {
        this.SetTopTimePraise = SetTopTimePraise;
    }

    /**
     * IsDownCompeleted and IsDownTestCompeleted are set independently, and nothing here links them
     * to FileSize or TestFileSize.
     */
    public boolean getIsDownCompeleted() {
        return IsDownCompeleted;
    }

    public void setIsDownCompeleted(boolean IsDownCompeleted) {
        this.IsDownCompeleted = IsDownCompeleted;
    }

    public boolean getIsDownTestCompeleted() {
        return IsDownTestCompeleted;
    }

    public void setIsDownTestCompeleted(boolean IsDownTestCompeleted) {
        this.IsDownTestCompeleted = IsDownTestCompeleted;
    }

    public int getPraiseState() {
        return PraiseState;
    }

    /**
     * PraiseState and PraiseId are independent ints. Setting one changes neither the other nor the
     * Praise count.
     */
    public void setPraiseState(int PraiseState) {
        this.PraiseState = PraiseState;
    }

    public int getPraiseId() {
        return PraiseId;
    }

    public void setPraiseId(int PraiseId) {
        this.PraiseId = PraiseId;
    }

    public int getPraise() {
        return Praise;
    }

    public void setPraise(int Praise) {
        this.Praise = Praise;
    }

    public int getPoint() {
        return Point;
    }

    /**
     * Point, RingPoint and WallpaperPoint are separate counters, each changed only through its own
     * setter or the constructor.
     */
    public void setPoint(int Point) {
        this.Point = Point;
    }

    public int getRingPoint() {
        return RingPoint;
    }

    public void setRingPoint(int RingPoint) {
        this.RingPoint = RingPoint;
    }

    public String getShareDes() {
        return ShareDes;
    }

    public void setShareDes(String ShareDes) {
        this.ShareDes = ShareDes;
    }

    /**
     * WallpaperSrc and CoverImg are stored strings that may be null, and this class does not check
     * their format.
     */
    public String getWallpaperSrc() {
        return WallpaperSrc;
    }

    public void setWallpaperSrc(String WallpaperSrc) {
        this.WallpaperSrc = WallpaperSrc;
    }

    public String getCoverImg() {
        return CoverImg;
    }

    public void setCoverImg(String CoverImg) {
        this.CoverImg = CoverImg;
    }

    public int getWallpaperPoint() {
        return WallpaperPoint;
    }

    public void setWallpaperPoint(int WallpaperPoint) {
        this.WallpaperPoint = WallpaperPoint;
    }

    /**
     * This class never increments PlayCount, so any counting must go through setPlayCount.
     */
    public int getPlayCount() {
        return PlayCount;
    }

    public void setPlayCount(int PlayCount) {
        this.PlayCount = PlayCount;
    }

    /**
     * RelationBook, RelationChant and RelationBookListId may return null, so a caller must check
     * before unboxing into an int.
     */
    public Integer getRelationBook() {
        return RelationBook;
    }

    public void setRelationBook(Integer RelationBook) {
        this.RelationBook = RelationBook;
    }

    public Integer getRelationChant() {
        return RelationChant;
    }

    public void setRelationChant(Integer RelationChant) {
        this.RelationChant = RelationChant;
    }

    public Integer getRelationBookListId() {
        return RelationBookListId;
    }

    public void setRelationBookListId(Integer RelationBookListId) {
        this.RelationBookListId = RelationBookListId;
    }

    public long getLastTimeProgress() {
        return LastTimeProgress;
    }

    /**
     * Stored as a long with no range check, and nothing in this class compares it with Time or
     * ChantAllTime.
     */
    public void setLastTimeProgress(long LastTimeProgress) {
        this.LastTimeProgress = LastTimeProgress;
    }

    public boolean getIsOpen() {
        return IsOpen;
    }

    /**
     * IsOpen is independent of IsFee, and setting one leaves the other unchanged.
     */
    public void setIsOpen(boolean IsOpen) {
        this.IsOpen = IsOpen;
    }

    public int getCollectionState() {
        return CollectionState;
    }

    /**
     * CollectionState and CollectionId are set separately. A caller who changes one must update
     * the other itself if the two are meant to agree.
     */
    public void setCollectionState(int CollectionState) {
        this.CollectionState = CollectionState;
    }

    public int getCollectionId() {
        return CollectionId;
    }

    public void setCollectionId(int CollectionId) {
        this.CollectionId = CollectionId;
    }

    public int getFileType() {
        return FileType;
    }

    /**
     * Stored as a plain int with no check against any fixed set of values.
     */
    public void setFileType(int FileType) {
        this.FileType = FileType;
    }
}
