/*
 * Describes content to share and can travel between Android components as a Parcelable. It is
 * built with the twelve-argument constructor or through setters, and rebuilt from a Parcel through
 * CREATOR, which calls the Parcel constructor. writeToParcel and the Parcel constructor must
 * handle the twelve fields in the same order and with matching types, because a Parcel is read
 * back sequentially with no field names.
 */
package com.renviza.hdzg.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.renviza.hdzg.util.HtmlUtils;

public class ShareModel implements Parcelable {
    private String Site;
    private int Platform;
    private int Type;
    private int ResType;
    private int ResId;
    private String Content;
    private String Url;
    private String ImageUrl;
    private String FilePath;
    private String Title;
    private String FileName;
    private String MusicUrl;

    public ShareModel() {
    }

    public ShareModel(String site, int platform, int type, int resType, int resId, String content, String url, String imageUrl, String filePath, String title, String fileName, String musicUrl) {
        Site = site;
        Platform = platform;
        Type = type;
        ResType = resType;
        ResId = resId;
        Content = content;
        Url = url;
        ImageUrl = imageUrl;
        FilePath = filePath;
        Title = title;
        FileName = fileName;
        MusicUrl = musicUrl;
    }

    public String getSite() {
        return Site;
    }

    public void setSite(String site) {
        Site = site;
    }

    public int getPlatform() {
        return Platform;
    }

    public void setPlatform(int platform) {
        Platform = platform;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public int getResType() {
        return ResType;
    }

    public void setResType(int resType) {
        ResType = resType;
    }

    public int getResId() {
        return ResId;
    }

    public void setResId(int resId) {
        ResId = resId;
    }

    public String getContent() {
        return Content;
    }

    /**
     * Content passes through HtmlUtils.Html2Text before being stored, so the getter returns the
     * converted text; the full constructor and the Parcel constructor store content unchanged.
     */
    public void setContent(String content) {
        this.Content = HtmlUtils.Html2Text(content);
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String filePath) {
        FilePath = filePath;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        this.Title = title;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String fileName) {
        this.FileName = fileName;
    }

    public String getMusicUrl() {
        return this.MusicUrl;
    }

    public void setMusicUrl(String musicUrl) {
        this.MusicUrl = musicUrl;
    }

    /**
     * Android finds this field by name when unparcelling, so it must stay public, static, final
     * and named CREATOR.
     */
    public static final Creator<ShareModel> CREATOR = new Creator<ShareModel>() {
        @Override
        public ShareModel createFromParcel(Parcel source) {
            return new ShareModel(source);
        }

        @Override
        public ShareModel[] newArray(int size) {
            // Returns an array of nulls of the requested size.
            return new ShareModel[size];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel writes them: one string, four ints, then
     * seven strings; adding a field means updating both methods at the same position.
     */
    public ShareModel(Parcel in) {
        this.Site = in.readString();
        this.Platform = in.readInt();
        this.Type = in.readInt();
        this.ResType = in.readInt();
        this.ResId = in.readInt();
        this.Content = in.readString();
        this.Url = in.readString();
        this.ImageUrl = in.readString();
        this.FilePath = in.readString();
        this.Title = in.readString();
        this.FileName = in.readString();
        this.MusicUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order defines the layout read back by the Parcel constructor; reordering
        // either side shifts every later value.
        dest.writeString(this.Site);
        dest.writeInt(this.Platform);
        dest.writeInt(this.Type);
        dest.writeInt(this.ResType);
        dest.writeInt(this.ResId);
        dest.writeString(this.Content);
        dest.writeString(this.Url);
        dest.writeString(this.ImageUrl);
        dest.writeString(this.FilePath);
        dest.writeString(this.Title);
        dest.writeString(this.FileName);
        dest.writeString(this.MusicUrl);
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings and ints are written, with no file descriptors.
        return 0;
    }
}
