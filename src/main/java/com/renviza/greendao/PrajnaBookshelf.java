/*
 * Holds one bookshelf record as a plain mutable bean with a full constructor and a getter and
 * setter for each field; it does no validation of its own. LocalId is a nullable Long and Id a
 * primitive int, so an instance made by the no-argument constructor has a null LocalId, an Id of 0
 * and null in every other field.
 */
package com.renviza.greendao;

public class PrajnaBookshelf {
	private Long LocalId;
	private int Id;
	private Integer BookId;
	private Integer MemberId;
	private Integer ReadProgress;
	private Long CreateTime;
	private Long UpdateTime;
	/**
	 * A boxed Boolean, so it can be null; unboxing the result of getIsDeleted() into a boolean
	 * throws NullPointerException when the field was never set.
	 */
	private Boolean IsDeleted;
	private Integer ListId;
	private Integer NeedUpdate;
	private String BookName;
	private String Pic;
	private String BookFile;
	private String Remark;

	/**
	 * Takes the fields in declaration order and assigns each directly. Several neighbouring
	 * parameters share a type (Integer, Long, String), so a swapped pair of arguments still
	 * compiles and silently stores values in the wrong fields.
	 */
	public PrajnaBookshelf(Long LocalId, int Id, Integer BookId,
			Integer MemberId, Integer ReadProgress, Long CreateTime,
			Long UpdateTime, Boolean IsDeleted, Integer ListId,
			Integer NeedUpdate, String BookName, String Pic, String BookFile,
			String Remark) {
		this.LocalId = LocalId;
		this.Id = Id;
		this.BookId = BookId;
		this.MemberId = MemberId;
		this.ReadProgress = ReadProgress;
		this.CreateTime = CreateTime;
		this.UpdateTime = UpdateTime;
		this.IsDeleted = IsDeleted;
		this.ListId = ListId;
		this.NeedUpdate = NeedUpdate;
		this.BookName = BookName;
		this.Pic = Pic;
		this.BookFile = BookFile;
		this.Remark = Remark;
	}
	
	public PrajnaBookshelf() {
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

	public Integer getBookId() {
		return BookId;
	}

	public void setBookId(Integer BookId) {
		this.BookId = BookId;
	}

	public Integer getMemberId() {
		return MemberId;
	}

	public void setMemberId(Integer MemberId) {
		this.MemberId = MemberId;
	}

	
	public Integer getReadProgress() {
		return ReadProgress;
	}

	public void setReadProgress(Integer ReadProgress) {
		this.ReadProgress = ReadProgress;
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

	public Boolean getIsDeleted() {
		return IsDeleted;
	}

	public void setIsDeleted(Boolean IsDeleted) {
		this.IsDeleted = IsDeleted;
	}

	public Integer getListId() {
		return ListId;
	}

	public void setListId(Integer ListId) {
		this.ListId = ListId;
	}

	public Integer getNeedUpdate() {
		return NeedUpdate;
	}

	public void setNeedUpdate(Integer NeedUpdate) {
		this.NeedUpdate = NeedUpdate;
	}

	public String getBookName() {
		return BookName;
	}

	public void setBookName(String BookName) {
		this.BookName = BookName;
	}

	public String getPic() {
		return Pic;
	}

	public void setPic(String Pic) {
		this.Pic = Pic;
	}

	public String getBookFile() {
		return BookFile;
	}

	public void setBookFile(String BookFile) {
		this.BookFile = BookFile;
	}

	public String getRemark() {
		return Remark;
	}

	public void setRemark(String Remark) {
		this.Remark = Remark;
	}

	
	

}
