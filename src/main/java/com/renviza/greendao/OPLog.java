/*
 * Plain data holder for one row of the OPLOG table, filled and read by OPLogDao. The boxed Long
 * fields may be null and map to nullable columns. The int and boolean fields always hold a value,
 * 0 or false after the no-argument constructor.
 */
package com.renviza.greendao;

public class OPLog {
    /**
     * The row key. It stays null until the entity is inserted and OPLogDao writes the assigned row
     * id back.
     */
    private Long LocalId;
    private int OpType;
    private String OpTypeName;
    private int OpFileId;
    private int MemberId;
    private String OpFileName;
    private String PhoneId;
    /**
     * SubmitTime and Progress are boxed, so "unset" (null) is kept apart from 0 and stored as SQL
     * NULL.
     */
    private Long SubmitTime;
    private Long Progress;
    private boolean IsDeleted;

    /**
     * Parameter order matches the column order OPLogDao.readEntity uses when it calls this
     * constructor. Reordering parameters here breaks that call.
     */
    public OPLog(Long LocalId, int OpType, String OpTypeName, int OpFileId,
            int MemberId, String OpFileName, String PhoneId, Long SubmitTime,
            Long Progress, boolean IsDeleted) {
        this.LocalId = LocalId;
        this.OpType = OpType;
        this.OpTypeName = OpTypeName;
        this.OpFileId = OpFileId;
        this.MemberId = MemberId;
        this.OpFileName = OpFileName;
        this.PhoneId = PhoneId;
        this.SubmitTime = SubmitTime;
        this.Progress = Progress;
        this.IsDeleted = IsDeleted;
    }

    /**
     * Leaves LocalId, the String fields and the Long fields null, the ints 0 and IsDeleted false.
     */
    public OPLog() {
    }

    public Long getLocalId() {
        return this.LocalId;
    }

    public void setLocalId(Long LocalId) {
        this.LocalId = LocalId;
    }

    public int getOpType() {
        return this.OpType;
    }

    public void setOpType(int OpType) {
        this.OpType = OpType;
    }

    public String getOpTypeName() {
        return this.OpTypeName;
    }

    public void setOpTypeName(String OpTypeName) {
        this.OpTypeName = OpTypeName;
    }

    public int getOpFileId() {
        return this.OpFileId;
    }

    public void setOpFileId(int OpFileId) {
        this.OpFileId = OpFileId;
    }

    public int getMemberId() {
        return this.MemberId;
    }

    public void setMemberId(int MemberId) {
        this.MemberId = MemberId;
    }

    public String getOpFileName() {
        return this.OpFileName;
    }

    public void setOpFileName(String OpFileName) {
        this.OpFileName = OpFileName;
    }

    public String getPhoneId() {
        return this.PhoneId;
    }

    public void setPhoneId(String PhoneId) {
        this.PhoneId = PhoneId;
    }

    public Long getSubmitTime() {
        return this.SubmitTime;
    }

    public void setSubmitTime(Long SubmitTime) {
        this.SubmitTime = SubmitTime;
    }

    public Long getProgress() {
        return this.Progress;
    }

    public void setProgress(Long Progress) {
        this.Progress = Progress;
    }

    /**
     * Getter for the boolean field IsDeleted, which OPLogDao stores as 1 or 0.
     */
    public boolean getIsDeleted() {
        return this.IsDeleted;
    }

    public void setIsDeleted(boolean IsDeleted) {
        this.IsDeleted = IsDeleted;
    }

}
