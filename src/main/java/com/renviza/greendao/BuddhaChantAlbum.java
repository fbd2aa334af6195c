/*
 * Holds one record as a plain mutable bean: thirty-two private fields, a full constructor that
 * fills every one of them in a single call, a no-argument constructor that leaves them at Java
 * defaults, and one getter and one setter per field. Each getter and setter touches only its own
 * field, so nothing here keeps counts, times, states or ids consistent with each other. Callers
 * that change Count, FileCount or LastFileCount, or a state together with its id, must keep them
 * in step themselves. No setter validates or trims what it receives.
 */
package com.renviza.greendao;

/**
 * 佛曲专辑
 */
public class BuddhaChantAlbum {
    /**
     * LocalId is the only boxed Long field, so it can hold null, unlike Id, which is a primitive
     * int and reads 0 when unset. A record made with the empty constructor starts with null here.
     */
    private Long LocalId;
    //专辑id
    private int Id;
    /*专辑类型*/
    private int SpecialType;
    /*父节点*/
    private Integer ParentId;
    /*父节点名称*/
    private String TypeName;
    /*专辑名称*/
    private String SpecialName;
    /*专辑作者*/
    private String SpecialAuthor;
    /*描述*/
    private String SpecialDes;
    /*短描述*/
    private String SpeicalShortDes;
    /*专辑图片*/
    private String SpecialImg;
    /*专辑首页大图*/
    private String HomePageImg;
    /*版权*/
    private String Copyright;
    /*节目数量*/
    private int Count;
    /*总资源数*/
    private int FileCount;
    /*点赞状态*/
    private int PraiseState;
    /*点赞id*/
    private int PraiseId;
    /*总赞数*/
    private int Praise;
    /*置顶时间*/
    private long SetTopTime;
    /*是否完成下载*/
    private boolean IsDownCompeleted;
    /*发布时间*/
    private String PublishTime;
    /**
     * 创建时间
     */
    private long CreateTime;
    /**
     * 更新时间
     */
    private long UpdateTime;
    //更新列表时间
    private long LastFileTime;
    /*是否被移除*/
    private boolean IsDeleted;
    //列表总数
    private int LastFileCount;
    //文件是否为公开文件
    private boolean IsOpen;
    //收藏状态
    private int CollectionState;
    //收藏id
    private int CollectionId;
    /*是否推荐*/
    private boolean IsRecommend;
    /*排序*/
    private int SortNum;
    //本地显示排序
    private int SortNumLocal;
    //是否为我的佛曲
    private boolean IsMyFav;

    /**
     * @param LocalId          本地数据表主键id
     * @param Id               专辑id
     * @param SpecialType      专辑类型
     * @param ParentId         父节点
     * @param TypeName         父节点名称
     * @param SpecialName      专辑名称
     * @param SpecialAuthor    专辑作者
     * @param SpecialDes       描述
     * @param SpeicalShortDes  短描述
     * @param SpecialImg       专辑图片
     * @param HomePageImg      专辑首页大图
     * @param Copyright        版权
     * @param Count            节目数量
     * @param FileCount        总资源数
     * @param PraiseState      点赞状态
     * @param PraiseId         点赞id
     * @param Praise           总赞数
     * @param SetTopTime       置顶时间
     * @param IsDownCompeleted 是否完成下载
     * @param PublishTime      发布时间
     * @param CreateTime       创建时间
     * @param UpdateTime       更新时间
     * @param LastFileTime     更新列表时间
     * @param IsDeleted        是否被移除
     * @param LastFileCount    列表总数
     * @param IsOpen           文件是否为公开文件
     * @param CollectionState  收藏状态
     * @param CollectionId     收藏id
     * @param IsRecommend      是否推荐
     * @param SortNum          排序
     * @param SortNumLocal     本地显示排序
     * @param IsMyFav          是否为我的佛曲
     */
    public BuddhaChantAlbum(Long LocalId, int Id, int SpecialType,
                            Integer ParentId, String TypeName, String SpecialName,
                            String SpecialAuthor, String SpecialDes, String SpeicalShortDes,
                            String SpecialImg, String HomePageImg, String Copyright, int Count,
                            int FileCount, int PraiseState, int PraiseId, int Praise,
                            long SetTopTime, boolean IsDownCompeleted, String PublishTime,
                            long CreateTime, long UpdateTime, long LastFileTime,
                            boolean IsDeleted, int LastFileCount, boolean IsOpen,
                            int CollectionState, int CollectionId, boolean IsRecommend,
                            int SortNum, int SortNumLocal, boolean IsMyFav) {
        // Assignment is purely positional, so arguments must follow the parameter list exactly.
        // Many neighbouring parameters share a type: Count, FileCount, PraiseState, PraiseId and
        // Praise are all int, and CreateTime, UpdateTime and LastFileTime are all long. Passing
        // two of these in swapped order still compiles and silently stores the values in the wrong
        // fields. Null for ParentId or any String is stored as given.
        this.LocalId = LocalId;
        this.Id = Id;
        this.SpecialType = SpecialType;
        this.ParentId = ParentId;
        this.TypeName = TypeName;
        this.SpecialName = SpecialName;
        this.SpecialAuthor = SpecialAuthor;
        this.SpecialDes = SpecialDes;
        this.SpeicalShortDes = SpeicalShortDes;
        this.SpecialImg = SpecialImg;
        this.HomePageImg = HomePageImg;
        this.Copyright = Copyright;
        this.Count = Count;
        this.FileCount = FileCount;
        this.PraiseState = PraiseState;
        this.PraiseId = PraiseId;
        this.Praise = Praise;
        this.SetTopTime = SetTopTime;
        this.IsDownCompeleted = IsDownCompeleted;
        this.PublishTime = PublishTime;
        this.CreateTime = CreateTime;
        this.UpdateTime = UpdateTime;
        this.LastFileTime = LastFileTime;
        this.IsDeleted = IsDeleted;
        this.LastFileCount = LastFileCount;
        this.IsOpen = IsOpen;
        this.CollectionState = CollectionState;
        this.CollectionId = CollectionId;
        this.IsRecommend = IsRecommend;
        this.SortNum = SortNum;
        this.SortNumLocal = SortNumLocal;
        this.IsMyFav = IsMyFav;
    }

    /**
     * After this constructor every int and long field is 0, every boolean is false, and LocalId,
     * ParentId and every String field are null. An Id of 0 or an IsDeleted of false therefore
     * cannot be told apart from a value that was never set.
     */
    public BuddhaChantAlbum() {
    }

    /**
     * Returns null when no local id has been set, so unboxing this result into a long throws
     * NullPointerException.
     */
    public Long getLocalId() {
        return LocalId;
    }

    public void setLocalId(Long LocalId) {
        this.LocalId = LocalId;
    }

    /**
     * Id is a primitive, so this never returns null; it returns 0 both for an explicit 0 and for a
     * record whose id was never set.
     */
    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public int getSpecialType() {
        return SpecialType;
    }

    public void setSpecialType(int SpecialType) {
        this.SpecialType = SpecialType;
    }

    /**
     * ParentId is boxed and may be null, for instance after the empty constructor. Assigning the
     * result straight to an int unboxes it and throws NullPointerException in that case.
     */
    public Integer getParentId() {
        return ParentId;
    }

    /**
     * Accepts null, which is stored as is and later returned unchanged by getParentId.
     */
    public void setParentId(Integer ParentId) {
        this.ParentId = ParentId;
    }

    public String getTypeName() {
        return TypeName;
    }

    public void setTypeName(String TypeName) {
        this.TypeName = TypeName;
    }

    public String getSpecialName() {
        return SpecialName;
    }

    public void setSpecialName(String SpecialName) {
        this.SpecialName = SpecialName;
    }

    public String getSpecialAuthor() {
        return SpecialAuthor;
    }

    public void setSpecialAuthor(String SpecialAuthor) {
        this.SpecialAuthor = SpecialAuthor;
    }

    public String getSpecialDes() {
        return SpecialDes;
    }

    public void setSpecialDes(String SpecialDes) {
        this.SpecialDes = SpecialDes;
    }

    public String getSpeicalShortDes() {
        return SpeicalShortDes;
    }

    public void setSpeicalShortDes(String SpeicalShortDes) {
        this.SpeicalShortDes = SpeicalShortDes;
    }

    public String getSpecialImg() {
        return SpecialImg;
    }

    public void setSpecialImg(String SpecialImg) {
        this.SpecialImg = SpecialImg;
    }

    public String getHomePageImg() {
        return HomePageImg;
    }

    public void setHomePageImg(String HomePageImg) {
        this.HomePageImg = HomePageImg;
    }

    public String getCopyright() {
        return Copyright;
    }

    public void setCopyright(String Copyright) {
        this.Copyright = Copyright;
    }

    public int getCount() {
        return Count;
    }

    public void setCount(int Count) {
        this.Count = Count;
    }

    public int getFileCount() {
        return FileCount;
    }

    public void setFileCount(int FileCount) {
        this.FileCount = FileCount;
    }

    public int getPraiseState() {
        return PraiseState;
    }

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

    public long getSetTopTime() {
        return SetTopTime;
    }

    public void setSetTopTime(long SetTopTime) {
        this.SetTopTime = SetTopTime;
    }

    /**
     * Boolean accessors in this class are named with get rather than is, for example
     * getIsDownCompeleted and getIsDeleted, so callers must use these exact names.
     */
    public boolean getIsDownCompeleted() {
        return IsDownCompeleted;
    }

    public void setIsDownCompeleted(boolean IsDownCompeleted) {
        this.IsDownCompeleted = IsDownCompeleted;
    }

    /**
     * PublishTime is stored as a String, while CreateTime, UpdateTime, SetTopTime and LastFileTime
     * are longs. This class performs no conversion between the two forms.
     */
    public String getPublishTime() {
        return PublishTime;
    }

    public void setPublishTime(String PublishTime) {
        this.PublishTime = PublishTime;
    }

    public long getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(long CreateTime) {
        this.CreateTime = CreateTime;
    }

    /**
     * Returns the long exactly as last set. No other setter updates UpdateTime, so changing
     * another field leaves this value as it was.
     */
    public long getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(long UpdateTime) {
        this.UpdateTime = UpdateTime;
    }

    public long getLastFileTime() {
        return LastFileTime;
    }

    public void setLastFileTime(long LastFileTime) {
        this.LastFileTime = LastFileTime;
    }

    public boolean getIsDeleted() {
        return IsDeleted;
    }

    public void setIsDeleted(boolean IsDeleted) {
        this.IsDeleted = IsDeleted;
    }

    /**
     * LastFileCount is independent of Count and FileCount; setting one leaves the others
     * unchanged.
     */
    public int getLastFileCount() {
        return LastFileCount;
    }

    public void setLastFileCount(int LastFileCount) {
        this.LastFileCount = LastFileCount;
    }

    public boolean getIsOpen() {
        return IsOpen;
    }

    public void setIsOpen(boolean IsOpen) {
        this.IsOpen = IsOpen;
    }

    public int getCollectionState() {
        return CollectionState;
    }

    public void setCollectionState(int CollectionState) {
        this.CollectionState = CollectionState;
    }

    public int getCollectionId() {
        return CollectionId;
    }

    public void setCollectionId(int CollectionId) {
        this.CollectionId = CollectionId;
    }

    public boolean getIsRecommend() {
        return IsRecommend;
    }

    public void setIsRecommend(boolean IsRecommend) {
        this.IsRecommend = IsRecommend;
    }

    /**
     * SortNum and SortNumLocal are separate fields, and neither setter writes the other, so
     * changing one ordering value never changes the other.
     */
    public int getSortNum() {
        return SortNum;
    }

    public void setSortNum(int SortNum) {
        this.SortNum = SortNum;
    }

    public int getSortNumLocal() {
        return SortNumLocal;
    }

    public void setSortNumLocal(int SortNumLocal) {
        this.SortNumLocal = SortNumLocal;
    }

    /**
     * Like every other boolean field, IsMyFav is false after the empty constructor. It changes
     * only through setIsMyFav or the full constructor.
     */
    public boolean getIsMyFav() {
        return IsMyFav;
    }

    public void setIsMyFav(boolean IsMyFav) {
        this.IsMyFav = IsMyFav;
    }
}
