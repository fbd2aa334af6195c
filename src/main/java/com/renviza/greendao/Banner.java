/*
 * Holds one banner record as plain mutable fields with a getter and setter for each. BannerDao
 * maps every field to a column of the BANNER table and fills instances through the all-arguments
 * constructor or the setters. Boxed fields (Long, Integer, String, Boolean) may be null and match
 * nullable columns. The int fields match NOT NULL columns and read 0 when an instance comes from
 * the no-argument constructor.
 */
package com.renviza.greendao;

/**
 * Banner
 */
public class Banner {

    /**
     * 自动编号
     */
    private Long LocalId;

    /**
     * Separate from LocalId. BannerDao stores it in a NOT NULL column under a unique index, so two
     * saved banners cannot share the same value.
     */
    private int Id;

    /**
     * Banner类型
     */
    private Integer Type;

    /**
     * 跳转类型
     */
    private Integer OpenType;

    private Integer OpenId;

    /**
     * 图片
     */
    private String BannerPic;

    /**
     * 跳转链接
     */
    private String OpenUrl;

    /**
     * 说明
     */
    private String Remark;

    /**
     * 修改时间
     */
    private Long UpdateTime;

    /**
     * 标记是否删除
     */
    private Boolean IsDeleted;

    private int SpecialId;

    /**
     * 排序
     */
    private int SortNum;

    /**
     * Arguments follow the column order that BannerDao.readEntity reads, from LocalId at column 0
     * to SortNum at column 11. Several neighbouring parameters share a type, so swapping two of
     * them still compiles but puts values in the wrong fields.
     */
    public Banner(Long LocalId, int Id, Integer Type, Integer OpenType, Integer OpenId, String BannerPic, String OpenUrl, String Remark, Long UpdateTime, Boolean IsDeleted, int SpecialId, int SortNum) {
        this.LocalId = LocalId;
        this.Id = Id;
        this.Type = Type;
        this.OpenType = OpenType;
        this.OpenId = OpenId;
        this.BannerPic = BannerPic;
        this.OpenUrl = OpenUrl;
        this.Remark = Remark;
        this.UpdateTime = UpdateTime;
        this.IsDeleted = IsDeleted;
        this.SpecialId = SpecialId;
        this.SortNum = SortNum;
    }

    public Banner() {
    }

    public Long getLocalId() {
        return LocalId;
    }

    /**
     * Null means the banner has no row yet. BannerDao.updateKeyAfterInsert calls this with the new
     * row id after an insert.
     */
    public void setLocalId(Long LocalId) {
        this.LocalId = LocalId;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public Integer getType() {
        return Type;
    }

    public void setType(Integer Type) {
        this.Type = Type;
    }

    public Integer getOpenType() {
        return OpenType;
    }

    public void setOpenType(Integer OpenType) {
        this.OpenType = OpenType;
    }

    public Integer getOpenId() {
        return OpenId;
    }

    public void setOpenId(Integer OpenId) {
        this.OpenId = OpenId;
    }

    public String getBannerPic() {
        return BannerPic;
    }

    public void setBannerPic(String BannerPic) {
        this.BannerPic = BannerPic;
    }

    public String getOpenUrl() {
        return OpenUrl;
    }

    public void setOpenUrl(String OpenUrl) {
        this.OpenUrl = OpenUrl;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public Long getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(Long UpdateTime) {
        this.UpdateTime = UpdateTime;
    }

    public Boolean getIsDeleted() {
        return IsDeleted;
    }

    public void setIsDeleted(Boolean IsDeleted) {
        this.IsDeleted = IsDeleted;
    }

    public int getSpecialId() {
        return SpecialId;
    }

    public void setSpecialId(int SpecialId) {
        this.SpecialId = SpecialId;
    }

    public int getSortNum() {
        return SortNum;
    }

    public void setSortNum(int SortNum) {
        this.SortNum = SortNum;
    }

}
