/*
 * Holds one search hit as nine plain fields, filled either through the nine-argument constructor
 * or field by field via setters; nothing is validated or converted on the way in or out.
 */
package com.renviza.hdzg.model;

/**
 * 搜索结果
 */

public class SearchResult {
    private int Id;
    /**
     * Integer kind code; the class places no limit on its range, so its meaning comes from whoever
     * fills it.
     */
    private int Type;
    private String Name;
    private String Pic;
    private String Des;
    private int FileCount;
    /**
     * Publish date and play time are kept as strings and never parsed, so their format is whatever
     * the source supplied.
     */
    private String PublishDate;
    private String PlayTime;
    private String ChantDesTitle;

    /**
     * Leaves ints at 0 and strings null, for filling field by field.
     */
    public SearchResult() {
    }

    /**
     * Arguments are assigned in declaration order; several neighbouring String parameters mean a
     * swapped argument still compiles.
     */
    public SearchResult(int id, int type, String name, String pic, String des, int fileCount,String publishDate, String playTime, String chantDesTitle) {
        Id = id;
        Type = type;
        Name = name;
        Pic = pic;
        Des = des;
        FileCount = fileCount;
        PublishDate = publishDate;
        PlayTime = playTime;
        ChantDesTitle = chantDesTitle;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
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

    public String getDes() {
        return Des;
    }

    public void setDes(String des) {
        Des = des;
    }

    public int getFileCount() {
        return FileCount;
    }

    public void setFileCount(int fileCount) {
        FileCount = fileCount;
    }

    public String getPublishDate() {
        return PublishDate;
    }

    public void setPublishDate(String publishDate) {
        PublishDate = publishDate;
    }

    public String getPlayTime() {
        return PlayTime;
    }

    public void setPlayTime(String playTime) {
        PlayTime = playTime;
    }

    public String getChantDesTitle() {
        return ChantDesTitle;
    }

    public void setChantDesTitle(String chantDesTitle) {
        ChantDesTitle = chantDesTitle;
    }


}
