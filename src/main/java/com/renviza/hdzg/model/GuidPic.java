/*
 * Stores one startup picture record as nine plain fields, set through the full constructor or
 * per-field setters and read through matching getters; nothing is validated or derived, so each
 * setter keeps its argument as given.
 */
package com.renviza.hdzg.model;

/**
 * 开机图实体类
 */
public class GuidPic {
    /**
     * Boxed Long, so unlike the primitive Id it can be null, which is its value after the empty
     * constructor.
     */
    private Long LocalId;

    private int Id;

    private String Title;

    private String PicUrl;

    private int PicRes;

    private int SortNum;

    private long UpdateTime;

    private long CreateTime;

    private boolean IsDeleted;

    /**
     * Assigns all nine parameters in order; neighbouring parameters share types (two ints, two
     * Strings, two longs), so a swapped argument compiles without error.
     */
    public GuidPic(Long LocalId, int Id, String Title, String PicUrl,
            int PicRes, int SortNum, long UpdateTime, long CreateTime,
            boolean IsDeleted) {
        this.LocalId = LocalId;
        this.Id = Id;
        this.Title = Title;
        this.PicUrl = PicUrl;
        this.PicRes = PicRes;
        this.SortNum = SortNum;
        this.UpdateTime = UpdateTime;
        this.CreateTime = CreateTime;
        this.IsDeleted = IsDeleted;
    }

    /**
     * Leaves LocalId, Title and PicUrl null, ints and longs at 0, and IsDeleted false.
     */
    public GuidPic() {
    }

    public Long getLocalId() {
        return LocalId;
    }

    public void setLocalId(Long localId) {
        LocalId = localId;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getPicUrl() {
        return PicUrl;
    }

    public void setPicUrl(String picUrl) {
        PicUrl = picUrl;
    }

    public int getPicRes() {
        return PicRes;
    }

    public void setPicRes(int picRes) {
        PicRes = picRes;
    }

    public int getSortNum() {
        return SortNum;
    }

    public void setSortNum(int sortNum) {
        SortNum = sortNum;
    }

    public long getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(long updateTime) {
        UpdateTime = updateTime;
    }

    public long getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(long createTime) {
        CreateTime = createTime;
    }

    public boolean getIsDeleted() {
        return IsDeleted;
    }

    public void setIsDeleted(boolean isDeleted) {
        IsDeleted = isDeleted;
    }


}
