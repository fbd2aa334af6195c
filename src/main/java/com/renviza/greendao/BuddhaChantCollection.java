/*
 * Holds one collection record as plain fields with getters and setters, with no logic or
 * persistence code of its own. Most numbers and the deleted flag use boxed types, so they can be
 * null, while Id and FileCount are primitive ints.
 */
package com.renviza.greendao;

public class BuddhaChantCollection {

    /**
     * LocalId and Id are separate values. The Long LocalId can stay null until something assigns
     * it, whereas the primitive Id is never null.
     */
    private Long LocalId;
    private int Id;
    private Integer Type;
    private Integer FileId;
    private Integer MemberId;
    private Long CreateTime;
    private Long UpdateTime;
    private Boolean IsDeleted;
    private String SpecialName;
    private String FileName;
    private String Pic;
    private int FileCount;
    private String ChantDesTitle;


    /**
     * Leaves every object field null and both int fields at 0. Callers fill in the rest through
     * the setters.
     */
    public BuddhaChantCollection() {
    }

    /**
     * Copies each argument into the field of the same name without any checks, so nulls pass
     * straight through to the boxed and String fields.
     */
    public BuddhaChantCollection(Long LocalId, int Id, Integer Type, Integer FileId, Integer MemberId, Long CreateTime, Long UpdateTime, Boolean IsDeleted, String SpecialName, String FileName, String Pic, int FileCount, String ChantDesTitle) {
        this.LocalId = LocalId;
        this.Id = Id;
        this.Type = Type;
        this.FileId = FileId;
        this.MemberId = MemberId;
        this.CreateTime = CreateTime;
        this.UpdateTime = UpdateTime;
        this.IsDeleted = IsDeleted;
        this.SpecialName = SpecialName;
        this.FileName = FileName;
        this.Pic = Pic;
        this.FileCount = FileCount;
        this.ChantDesTitle = ChantDesTitle;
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

    public Integer getType() {
        return Type;
    }

    public void setType(Integer Type) {
        this.Type = Type;
    }

    public Integer getFileId() {
        return FileId;
    }

    public void setFileId(Integer FileId) {
        this.FileId = FileId;
    }

    public Integer getMemberId() {
        return MemberId;
    }

    public void setMemberId(Integer MemberId) {
        this.MemberId = MemberId;
    }

    public Long getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(Long CreateTime) {
        this.CreateTime = CreateTime;
    }

    public Long getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(Long UpdateTime) {
        this.UpdateTime = UpdateTime;
    }

    /**
     * Returns a Boolean that may be null. Unboxing it in a condition throws a NullPointerException
     * if nothing has been set.
     */
    public Boolean getIsDeleted() {
        return IsDeleted;
    }

    public void setIsDeleted(Boolean IsDeleted) {
        this.IsDeleted = IsDeleted;
    }

    public String getSpecialName() {
        return SpecialName;
    }

    public void setSpecialName(String SpecialName) {
        this.SpecialName = SpecialName;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String FileName) {
        this.FileName = FileName;
    }

    public String getPic() {
        return Pic;
    }

    public void setPic(String Pic) {
        this.Pic = Pic;
    }

    public int getFileCount() {
        return FileCount;
    }

    public void setFileCount(int FileCount) {
        this.FileCount = FileCount;
    }

    public String getChantDesTitle() {
        return ChantDesTitle;
    }

    public void setChantDesTitle(String ChantDesTitle) {
        this.ChantDesTitle = ChantDesTitle;
    }

}
