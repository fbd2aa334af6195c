/*
 * Holds fifteen fields as plain mutable state, with a getter and a setter for each that do no
 * checks and have no side effects. One constructor sets every field in declaration order. The
 * no-argument constructor leaves every field at its Java default, so an object built that way is
 * filled through the setters.
 */
package com.renviza.greendao;

public class PrajnaBookList {
    /**
     * Fields of wrapper types (Long, Integer, String) may hold null. The primitive int, boolean
     * and long fields cannot, and default to 0 or false.
     */
    private Long LocalId;
    private int Id;
    private Integer BookId;
    private Integer ListSort;
    private String ListName;
    private String BookFile;
    private Long PublishTime;
    private Long CreateTime;
    private Long UpdateTime;
    /**
     * IsDeleted is a primitive boolean here, so it has no null state.
     */
    private boolean IsDeleted;
    private String FilePath;
    private Integer FileStatus;//文件下载状态 
    private boolean IsDownCompeleted;//下载是否完成
    private boolean IsOpen;
    private long FileSize;
    /**
     * Parameters are positional and several neighbours share a type. publishTime, createTime and
     * updateTime are three Longs in a row, and isDownCompeleted and isOpen are adjacent booleans,
     * so swapping either group still compiles.
     */
    public PrajnaBookList(Long localId, int id, Integer bookId,
            Integer listSort, String listName, String bookFile,
            Long publishTime, Long createTime, Long updateTime,
            boolean isDeleted, String filePath, Integer fileStatus,
            boolean isDownCompeleted, boolean isOpen, long fileSize) {
        super();
        LocalId = localId;
        Id = id;
        BookId = bookId;
        ListSort = listSort;
        ListName = listName;
        BookFile = bookFile;
        PublishTime = publishTime;
        CreateTime = createTime;
        UpdateTime = updateTime;
        IsDeleted = isDeleted;
        FilePath = filePath;
        FileStatus = fileStatus;
        IsDownCompeleted = isDownCompeleted;
        IsOpen = isOpen;
        FileSize = fileSize;
    }
    /**
     * Leaves wrapper fields null and primitive fields at 0 or false.
     */
    public PrajnaBookList() {
        super();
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
    public Integer getBookId() {
        return BookId;
    }
    public void setBookId(Integer bookId) {
        BookId = bookId;
    }
    public Integer getListSort() {
        return ListSort;
    }
    public void setListSort(Integer listSort) {
        ListSort = listSort;
    }
    public String getListName() {
        return ListName;
    }
    public void setListName(String listName) {
        ListName = listName;
    }
    public String getBookFile() {
        return BookFile;
    }
    public void setBookFile(String bookFile) {
        BookFile = bookFile;
    }
    public Long getPublishTime() {
        return PublishTime;
    }
    public void setPublishTime(Long publishTime) {
        PublishTime = publishTime;
    }
    public Long getCreateTime() {
        return CreateTime;
    }
    public void setCreateTime(Long createTime) {
        CreateTime = createTime;
    }
    public Long getUpdateTime() {
        return UpdateTime;
    }
    public void setUpdateTime(Long updateTime) {
        UpdateTime = updateTime;
    }
    /**
     * Boolean accessors use the getIs prefix followed by the field name as written.
     */
    public boolean getIsDeleted() {
        return IsDeleted;
    }
    public void setIsDeleted(boolean isDeleted) {
        IsDeleted = isDeleted;
    }
    public String getFilePath() {
        return FilePath;
    }
    public void setFilePath(String filePath) {
        FilePath = filePath;
    }
    public Integer getFileStatus() {
        return FileStatus;
    }
    public void setFileStatus(Integer fileStatus) {
        FileStatus = fileStatus;
    }
    
    /**
     * Returns the primitive flag, so a new object built with the no-argument constructor reports
     * false here.
     */
    public boolean getIsDownCompeleted() {
        return IsDownCompeleted;
    }
    public void setIsDownCompeleted(boolean isDownCompeleted) {
        IsDownCompeleted = isDownCompeleted;
    }
    public boolean getIsOpen() {
        return IsOpen;
    }
    public void setIsOpen(boolean isOpen) {
        IsOpen = isOpen;
    }
    public long getFileSize() {
        return FileSize;
    }
    public void setFileSize(long fileSize) {
        FileSize = fileSize;
    }
    
    
}
