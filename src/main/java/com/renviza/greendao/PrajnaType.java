/*
 * Holds one type record as a plain mutable bean: a nullable local key, a numeric Id, descriptive
 * text, a parent link, counters, timestamps, flags and collection data. It has no logic; values go
 * in through the fifteen-argument constructor or the setters and come back unchanged through the
 * getters.
 */
package com.renviza.greendao;

public class PrajnaType {

    /**
     * Boxed, so it can hold null, whereas Id below is a primitive that defaults to 0.
     */
    private Long LocalId;
    private int Id;
    private String TypeName;
    private String TypeDes;
    /**
     * ParentId through IsDeleted are boxed and may be null. IsOpen, LastFileTime, CollectionState
     * and CollectionId are primitives that default to false or 0 and never hold null.
     */
    private Integer ParentId;
    private Integer Total;
    private String Pic;
    private Integer Sort;
    private Long CreateTime;
    private Long UpdateTime;
    private Boolean IsDeleted;
    private boolean IsOpen;
    private long LastFileTime;

    /** 收藏状态 */
    private int CollectionState;

    /** 收藏id  */
    private int CollectionId;

    /**
     * Assigns each argument to the field of the same name, in declaration order. A null boxed
     * argument leaves its field null.
     */
    public PrajnaType(Long LocalId, int Id, String TypeName, String TypeDes, Integer ParentId, Integer Total, String Pic, Integer Sort, Long CreateTime, Long UpdateTime, Boolean IsDeleted, boolean IsOpen, long LastFileTime, int CollectionState, int CollectionId) {
        this.LocalId = LocalId;
        this.Id = Id;
        this.TypeName = TypeName;
        this.TypeDes = TypeDes;
        this.ParentId = ParentId;
        this.Total = Total;
        this.Pic = Pic;
        this.Sort = Sort;
        this.CreateTime = CreateTime;
        this.UpdateTime = UpdateTime;
        this.IsDeleted = IsDeleted;
        this.IsOpen = IsOpen;
        this.LastFileTime = LastFileTime;
        this.CollectionState = CollectionState;
        this.CollectionId = CollectionId;
    }

    /**
     * Leaves every boxed field null and every primitive at 0 or false until the setters are
     * called.
     */
    public PrajnaType() {
    }

    public Long getLocalId() {
        return this.LocalId;
    }

    public void setLocalId(Long LocalId) {
        this.LocalId = LocalId;
    }

    public int getId() {
        return this.Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getTypeName() {
        return this.TypeName;
    }

    public void setTypeName(String TypeName) {
        this.TypeName = TypeName;
    }

    public String getTypeDes() {
        return this.TypeDes;
    }

    public void setTypeDes(String TypeDes) {
        this.TypeDes = TypeDes;
    }

    public Integer getParentId() {
        return this.ParentId;
    }

    public void setParentId(Integer ParentId) {
        this.ParentId = ParentId;
    }

    public Integer getTotal() {
        return this.Total;
    }

    public void setTotal(Integer Total) {
        this.Total = Total;
    }

    public String getPic() {
        return this.Pic;
    }

    public void setPic(String Pic) {
        this.Pic = Pic;
    }

    public Integer getSort() {
        return this.Sort;
    }

    public void setSort(Integer Sort) {
        this.Sort = Sort;
    }

    public Long getCreateTime() {
        return this.CreateTime;
    }

    public void setCreateTime(Long CreateTime) {
        this.CreateTime = CreateTime;
    }

    public Long getUpdateTime() {
        return this.UpdateTime;
    }

    public void setUpdateTime(Long UpdateTime) {
        this.UpdateTime = UpdateTime;
    }

    /**
     * Returns the boxed value, so a caller unboxing it into a boolean has to handle null first.
     */
    public Boolean getIsDeleted() {
        return this.IsDeleted;
    }

    public void setIsDeleted(Boolean IsDeleted) {
        this.IsDeleted = IsDeleted;
    }

    /**
     * Being a primitive, this is never null and stays false unless set.
     */
    public boolean getIsOpen() {
        return this.IsOpen;
    }

    public void setIsOpen(boolean IsOpen) {
        this.IsOpen = IsOpen;
    }

    public long getLastFileTime() {
        return this.LastFileTime;
    }

    public void setLastFileTime(long LastFileTime) {
        this.LastFileTime = LastFileTime;
    }

    public int getCollectionState() {
        return this.CollectionState;
    }

    public void setCollectionState(int CollectionState) {
        this.CollectionState = CollectionState;
    }

    public int getCollectionId() {
        return this.CollectionId;
    }

    public void setCollectionId(int CollectionId) {
        this.CollectionId = CollectionId;
    }
}
