/*
 * Holds one recommended-file record: a nullable local key, several int and string fields, and two
 * long times. It can be built all at once through the full constructor, or empty and then filled
 * through setters, which store each value unchanged.
 */
package com.renviza.greendao;

public class RecommendFile {
    /**
     * LocalId is the only boxed number, so it alone can be null. Every other numeric field starts
     * at 0.
     */
    private Long LocalId;
    private int Id;
    private int Type;
    private int TypeId;
    private String TypeName;
    private String Name;
    private String Pic;
    private String Des;
    private String TestFile;
    private int FileCount;
    private int FileType;
    /**
     * PublishTime and UpdateTime are primitive longs, so an unset time reads as 0 rather than
     * null.
     */
    private long PublishTime;
    private long UpdateTime;

    /**
     * Parameters are assigned to the same-named fields in declaration order. Swapping two adjacent
     * int arguments, such as Type and TypeId, still compiles but stores them in the wrong fields.
     */
    public RecommendFile(Long LocalId, int Id, int Type, int TypeId,
                         String TypeName, String Name, String Pic, String Des, String TestFile,
                         int FileCount, int FileType, long PublishTime, long UpdateTime) {
        this.LocalId = LocalId;
        this.Id = Id;
        this.Type = Type;
        this.TypeId = TypeId;
        this.TypeName = TypeName;
        this.Name = Name;
        this.Pic = Pic;
        this.Des = Des;
        this.TestFile = TestFile;
        this.FileCount = FileCount;
        this.FileType = FileType;
        this.PublishTime = PublishTime;
        this.UpdateTime = UpdateTime;
    }

    /**
     * Leaves LocalId and all strings null and all numbers 0 until setters are called.
     */
    public RecommendFile() {

    }

    public Long getLocalId() {
        return LocalId;
    }

    public void setLocalId(Long localId) {
        this.LocalId = localId;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        this.Id = id;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        this.Type = type;
    }

    public int getTypeId() {
        return TypeId;
    }

    public void setTypeId(int typeId) {
        this.TypeId = typeId;
    }

    public String getTypeName() {
        return TypeName;
    }

    public void setTypeName(String TypeName) {
        this.TypeName = TypeName;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public String getPic() {
        return Pic;
    }

    public void setPic(String pic) {
        this.Pic = pic;
    }

    public String getDes() {
        return Des;
    }

    public void setDes(String des) {
        this.Des = des;
    }

    public String getTestFile() {
        return TestFile;
    }

    public void setTestFile(String testFile) {
        // The parameter name differs from the field, so the bare TestFile here refers to the
        // field.
        TestFile = testFile;
    }

    public int getFileCount() {
        return FileCount;
    }

    public void setFileCount(int fileCount) {
        this.FileCount = fileCount;
    }

    public int getFileType() {
        return FileType;
    }

    public void setFileType(int fileType) {
        this.FileType = fileType;
    }

    public long getPublishTime() {
        return PublishTime;
    }

    public void setPublishTime(long publishTime) {
        this.PublishTime = publishTime;
    }

    public long getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.UpdateTime = updateTime;
    }

}
