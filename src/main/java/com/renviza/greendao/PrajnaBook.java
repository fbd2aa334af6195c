package com.renviza.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class PrajnaBook {
    @Id
    private Long LocalId;
    private int Id;
    private Integer PrajnaType;
    private Integer PrajnaType2;                //新增教材分类（1,494 2.431-500 3.口诀）
    private String PrajnaAuthor;
    private String Name;
    private String Pic;
    private int Praise;                  //点赞数
    private int CommentCount;                  //评论数
    private int ReadCount;                     //阅读数
    private int Point;                         //阅读时长
    private Integer SortNum;
    private String ShowTitle;
    private Long PublishTime;
    private String Statement;               //介绍语
    private Boolean IsContinuous;            //是否连载中
    private Boolean IsRecommend;            //是否推荐
    private String BookDes;
    private String BookList;
    private Long CreateTime;
    private Long UpdateTime;
    private Boolean IsDeleted;
    private Integer BookListCount;
    private String BookFile;
    private String AudioFile;

    /*收藏标志：-1已收藏，但需更新状态，0未收藏，1已收藏（仅当前表中有效）*/
    private int CollectionState;
    /*收藏表中本教材的ID*/
    private int CollectionId;

    /*是否打开过*/
    private boolean IsOpen;
    /*下载是否完成*/
    private boolean IsDownCompeleted;
    /*文件大小,文字文件和语音文件之和*/
    private long FileSize;

    @Generated(hash = 1317375352)
    public PrajnaBook(Long LocalId, int Id, Integer PrajnaType,
                      Integer PrajnaType2, String PrajnaAuthor, String Name, String Pic,
                      int Praise, int CommentCount, int ReadCount, int Point,
                      Integer SortNum, String ShowTitle, Long PublishTime, String Statement,
                      Boolean IsContinuous, Boolean IsRecommend, String BookDes,
                      String BookList, Long CreateTime, Long UpdateTime, Boolean IsDeleted,
                      Integer BookListCount, String BookFile, String AudioFile,
                      int CollectionState, int CollectionId, boolean IsOpen,
                      boolean IsDownCompeleted, long FileSize) {
        this.LocalId = LocalId;
        this.Id = Id;
        this.PrajnaType = PrajnaType;
        this.PrajnaType2 = PrajnaType2;
        this.PrajnaAuthor = PrajnaAuthor;
        this.Name = Name;
        this.Pic = Pic;
        this.Praise = Praise;
        this.CommentCount = CommentCount;
        this.ReadCount = ReadCount;
        this.Point = Point;
        this.SortNum = SortNum;
        this.ShowTitle = ShowTitle;
        this.PublishTime = PublishTime;
        this.Statement = Statement;
        this.IsContinuous = IsContinuous;
        this.IsRecommend = IsRecommend;
        this.BookDes = BookDes;
        this.BookList = BookList;
        this.CreateTime = CreateTime;
        this.UpdateTime = UpdateTime;
        this.IsDeleted = IsDeleted;
        this.BookListCount = BookListCount;
        this.BookFile = BookFile;
        this.AudioFile = AudioFile;
        this.CollectionState = CollectionState;
        this.CollectionId = CollectionId;
        this.IsOpen = IsOpen;
        this.IsDownCompeleted = IsDownCompeleted;
        this.FileSize = FileSize;
    }

    @Generated(hash = 156136579)
    public PrajnaBook() {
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

    public Integer getPrajnaType() {
        return PrajnaType;
    }

    public void setPrajnaType(Integer prajnaType) {
        PrajnaType = prajnaType;
    }

    public Integer getPrajnaType2() {
        return PrajnaType2;
    }

    public void setPrajnaType2(Integer prajnaType2) {
        PrajnaType2 = prajnaType2;
    }

    public String getPrajnaAuthor() {
        return PrajnaAuthor;
    }

    public void setPrajnaAuthor(String prajnaAuthor) {
        PrajnaAuthor = prajnaAuthor;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getPic() {
        return Pic;
    }

    public void setPic(String pic) {
        Pic = pic;
    }

    public int getPraise() {
        return Praise;
    }

    public void setPraise(int praise) {
        Praise = praise;
    }

    public int getCommentCount() {
        return CommentCount;
    }

    public void setCommentCount(int commentCount) {
        CommentCount = commentCount;
    }

    public int getReadCount() {
        return ReadCount;
    }

    public void setReadCount(int readCount) {
        ReadCount = readCount;
    }

    public int getPoint() {
        return Point;
    }

    public void setPoint(int point) {
        Point = point;
    }

    public Integer getSortNum() {
        return SortNum;
    }

    public void setSortNum(Integer sortNum) {
        SortNum = sortNum;
    }

    public String getShowTitle() {
        return ShowTitle;
    }

    public void setShowTitle(String showTitle) {
        ShowTitle = showTitle;
    }

    public Long getPublishTime() {
        return PublishTime;
    }

    public void setPublishTime(Long publishTime) {
        PublishTime = publishTime;
    }

    public String getStatement() {
        return Statement;
    }

    public void setStatement(String statement) {
        Statement = statement;
    }

    public Boolean getIsContinuous() {
        return IsContinuous;
    }

    public void setIsContinuous(Boolean isContinuous) {
        IsContinuous = isContinuous;
    }

    public Boolean getIsRecommend() {
        return IsRecommend;
    }

    public void setIsRecommend(Boolean isRecommend) {
        IsRecommend = isRecommend;
    }

    public String getBookDes() {
        return BookDes;
    }

    public void setBookDes(String bookDes) {
        BookDes = bookDes;
    }

    public String getBookList() {
        return BookList;
    }

    public void setBookList(String bookList) {
        BookList = bookList;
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

    public Boolean getIsDeleted() {
        return IsDeleted;
    }

    public void setIsDeleted(Boolean isDeleted) {
        IsDeleted = isDeleted;
    }

    public Integer getBookListCount() {
        return BookListCount;
    }

    public void setBookListCount(Integer bookListCount) {
        BookListCount = bookListCount;
    }

    public String getBookFile() {
        return BookFile;
    }

    public void setBookFile(String bookFile) {
        BookFile = bookFile;
    }

    public String getAudioFile() {
        return AudioFile;
    }

    public void setAudioFile(String audioFile) {
        AudioFile = audioFile;
    }

    public int getCollectionState() {
        return CollectionState;
    }

    public void setCollectionState(int collectionState) {
        CollectionState = collectionState;
    }

    public int getCollectionId() {
        return CollectionId;
    }

    public void setCollectionId(int collectionId) {
        CollectionId = collectionId;
    }

    public boolean getIsOpen() {
        return IsOpen;
    }

    public void setIsOpen(boolean isOpen) {
        IsOpen = isOpen;
    }

    public boolean getIsDownCompeleted() {
        return IsDownCompeleted;
    }

    public void setIsDownCompeleted(boolean isDownCompeleted) {
        IsDownCompeleted = isDownCompeleted;
    }

    public long getFileSize() {
        return FileSize;
    }

    public void setFileSize(long fileSize) {
        FileSize = fileSize;
    }
}
