/*
 * Carries one row of the EXDOWN_LOAD_INFO table as plain mutable fields: a nullable key, seven
 * numeric fields and four text fields. EXDownLoadInfoDao creates instances through the full
 * constructor when reading rows, and reads them back through the getters when binding insert or
 * update statements. The constructor's parameter order therefore follows the table's column order.
 */
package com.renviza.greendao;

/**
 * Bean包装类
 * EXDownLoadInfo
 */
public class EXDownLoadInfo {

    /**
     * Boxed so it can stay null before the first insert. The DAO then leaves the key unbound,
     * SQLite assigns a row id, and updateKeyAfterInsert writes that id back here.
     */
    private Long id;
    /** 文件服务器上的编号 */
    private int FileId;
    /** 文件类型 */
    private int FileType;
    /** 线程Id */
    private int ThreadId;
    /** 起始位置 */
    private long StartPos;
    /** 终止位置 */
    private long EndPos;
    /** 下载完成的位置 */
    private long CompeleteSize;
    /** 文件总大小 */
    private long Len;
    /** 网络地址 */
    private String Url;
    /** 本地路径 */
    private String LocalPath;
    /** 临时文件名 */
    private String TempName;
    /** 文件名称 */
    private String FileName;

    /**
     * Parameters follow columns 0 to 11 exactly, because readEntity passes cursor values by
     * position. Swapping two parameters of the same type, such as fileId and fileType, would
     * compile and silently exchange those fields.
     */
    public EXDownLoadInfo(Long id, int fileId, int fileType, int threadId, long startPos,
            long endPos, long compeleteSize, long len, String url, String localPath,
            String tempName, String fileName) {
        super();
        this.id = id;
        FileId = fileId;
        FileType = fileType;
        ThreadId = threadId;
        StartPos = startPos;
        EndPos = endPos;
        CompeleteSize = compeleteSize;
        Len = len;
        Url = url;
        LocalPath = localPath;
        TempName = tempName;
        FileName = fileName;
    }

    /**
     * Leaves the numeric fields at 0 and the text fields null. Saved as is, the NOT NULL columns
     * receive 0 and the text columns receive NULL.
     */
    public EXDownLoadInfo() {
        super();
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getFileId() {
        return FileId;
    }

    public void setFileId(int fileId) {
        FileId = fileId;
    }

    public int getFileType() {
        return FileType;
    }

    public void setFileType(int fileType) {
        FileType = fileType;
    }

    public int getThreadId() {
        return ThreadId;
    }

    public void setThreadId(int threadId) {
        ThreadId = threadId;
    }

    /**
     * Setters store values exactly as given. Nothing here keeps StartPos, EndPos, CompeleteSize
     * and Len consistent with one another.
     */
    public long getStartPos() {
        return StartPos;
    }

    public void setStartPos(long startPos) {
        StartPos = startPos;
    }

    public long getEndPos() {
        return EndPos;
    }

    public void setEndPos(long endPos) {
        EndPos = endPos;
    }

    public long getCompeleteSize() {
        return CompeleteSize;
    }

    public void setCompeleteSize(long compeleteSize) {
        CompeleteSize = compeleteSize;
    }

    public long getLen() {
        return Len;
    }

    public void setLen(long len) {
        Len = len;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public String getLocalPath() {
        return LocalPath;
    }

    public void setLocalPath(String localPath) {
        LocalPath = localPath;
    }

    public String getTempName() {
        return TempName;
    }

    public void setTempName(String tempName) {
        TempName = tempName;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

}
