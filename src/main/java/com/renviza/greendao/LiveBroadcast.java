/*
 * Holds one live broadcast record as plain mutable fields: a nullable local key, an int remote id,
 * text fields, long time values and an enable flag. DaoSession registers LiveBroadcast.class with
 * LiveBroadcastDao, so instances of this class pass through that DAO. The class only stores and
 * returns values; it performs no conversion or validation.
 */
package com.renviza.greendao;

/**
 * Bean包装类
 * LiveBroadcast
 */
public class LiveBroadcast{
	
	/** ID */
    private Long LocalId;
	/** 远程ID */
    private int  Id;
	/** 名称 */
    private String Name;
	/** 作者 */
    private String Author;
	/** 发布日期 */
    private long PublishDate;
	/** 视频地址 */
    private String VideoUrl;
	/** 音频地址 */
    private String AudioUrl;
	/** 开始时间 */
    private long StartTime;
	/** 结束时间 */
    private long EndTime;
	/** 真实开始时间 */
    private long StartTimeReal;
	/** 真实结束时间 */
    private long EndTimeReal;
	/** 说明 */
    private String Remark;
	/** 录播是否有效 */
    private boolean IsEnable;
	/** 录播处理前封面地址 */
    private String PicBefore;
	/** 录播处理中封面地址 */
    private String PicProcessing;
	/** 录播处理结束封面地址 */
    private String PicEnd;
	/** 录播处理失败封面地址 */
    private String PicError;
	/** 创建时间 */
    private long CreateTime;
	/** 最后更新时间 */
    private long UpdateTime;

    /**
     * Parameters follow field declaration order: localId first, then the remote id, then the other
     * seventeen fields. Adjacent parameters of the same type, such as startTime and endTime, would
     * swap silently if a caller mixed up the order.
     */
    public  LiveBroadcast(Long localId,int id,String name,String author,long publishDate,String videoUrl,String audioUrl,long startTime,
		long endTime,long startTimeReal,long endTimeReal,String remark,boolean isEnable,String picBefore,String picProcessing,
		String picEnd,String picError,long createTime,long updateTime)
    {
			this.LocalId = localId;
			this.Id = id;
			this.Name = name;
			this.Author = author;
			this.PublishDate = publishDate;
			this.VideoUrl = videoUrl;
			this.AudioUrl = audioUrl;
			this.StartTime = startTime;
			this.EndTime = endTime;
			this.StartTimeReal = startTimeReal;
			this.EndTimeReal = endTimeReal;
			this.Remark = remark;
			this.IsEnable = isEnable;
			this.PicBefore = picBefore;
			this.PicProcessing = picProcessing;
			this.PicEnd = picEnd;
			this.PicError = picError;
			this.CreateTime = createTime;
			this.UpdateTime = updateTime;
     }


    /**
     * Leaves LocalId and every String null, the int and long fields 0 and IsEnable false until
     * setters run.
     */
    public  LiveBroadcast()
    {
     }

    /**
     * Can be null, since the field is a boxed Long and the no-argument constructor never sets it.
     */
    public Long getLocalId() {
        return this.LocalId;
    }
    
    public void setLocalId(Long localId) {
        this.LocalId = localId;
    }   
    /**
     * A separate value from getLocalId; as a primitive int it reads 0 when never set, not null.
     */
    public int getId() {
        return this.Id;
    }
    
    public void setId(int id) {
        this.Id = id;
    }   
    public String getName() {
        return this.Name;
    }
    
    public void setName(String name) {
        this.Name = name;
    }   
    public String getAuthor() {
        return this.Author;
    }
    
    public void setAuthor(String author) {
        this.Author = author;
    }   
    /**
     * The long is returned exactly as stored, like every time field here, with no unit conversion
     * in this class.
     */
    public long getPublishDate() {
        return this.PublishDate;
    }
    
    public void setPublishDate(long publishDate) {
        this.PublishDate = publishDate;
    }   
    public String getVideoUrl() {
        return this.VideoUrl;
    }
    
    public void setVideoUrl(String videoUrl) {
        this.VideoUrl = videoUrl;
    }   
    public String getAudioUrl() {
        return this.AudioUrl;
    }
    
    public void setAudioUrl(String audioUrl) {
        this.AudioUrl = audioUrl;
    }   
    public long getStartTime() {
        return this.StartTime;
    }
    
    public void setStartTime(long startTime) {
        this.StartTime = startTime;
    }   
    public long getEndTime() {
        return this.EndTime;
    }
    
    public void setEndTime(long endTime) {
        this.EndTime = endTime;
    }   
    public long getStartTimeReal() {
        return this.StartTimeReal;
    }
    
    public void setStartTimeReal(long startTimeReal) {
        this.StartTimeReal = startTimeReal;
    }   
    public long getEndTimeReal() {
        return this.EndTimeReal;
    }
    
    public void setEndTimeReal(long endTimeReal) {
        this.EndTimeReal = endTimeReal;
    }   
    public String getRemark() {
        return this.Remark;
    }
    
    public void setRemark(String remark) {
        this.Remark = remark;
    }   
    /**
     * The boolean accessor is named getIsEnable rather than isEnable; code that looks up accessors
     * by name must use that exact name.
     */
    public boolean getIsEnable() {
        return this.IsEnable;
    }
    
    public void setIsEnable(boolean isEnable) {
        this.IsEnable = isEnable;
    }   
    public String getPicBefore() {
        return this.PicBefore;
    }
    
    public void setPicBefore(String picBefore) {
        this.PicBefore = picBefore;
    }   
    public String getPicProcessing() {
        return this.PicProcessing;
    }
    
    public void setPicProcessing(String picProcessing) {
        this.PicProcessing = picProcessing;
    }   
    public String getPicEnd() {
        return this.PicEnd;
    }
    
    public void setPicEnd(String picEnd) {
        this.PicEnd = picEnd;
    }   
    public String getPicError() {
        return this.PicError;
    }
    
    public void setPicError(String picError) {
        this.PicError = picError;
    }   
    /**
     * CreateTime and UpdateTime are independent: setting other fields does not refresh either of
     * them.
     */
    public long getCreateTime() {
        return this.CreateTime;
    }
    
    public void setCreateTime(long createTime) {
        this.CreateTime = createTime;
    }   
    public long getUpdateTime() {
        return this.UpdateTime;
    }
    
    public void setUpdateTime(long updateTime) {
        this.UpdateTime = updateTime;
    }   



}
