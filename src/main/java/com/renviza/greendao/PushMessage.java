/*
 * Holds one push message record in plain fields: a nullable Long LocalId, int Id and Platform, a
 * run of String fields, a nullable Long CreateTime, and two boolean flags. The full constructor
 * assigns each argument to the field of the same name in parameter order, and the no-argument
 * constructor leaves every field at its Java default. Each field has a getter and setter pair that
 * only reads or writes it, with no validation, conversion or copying.
 */
package com.renviza.greendao;

public class PushMessage {
    /**
     * Arguments are matched by position only. Because many neighbouring parameters are Strings,
     * swapping two of them still compiles and silently stores each value in the other field.
     */
    public PushMessage(Long localId, int id, int platform, String type, String description, String displayType, String title, String text, String ticker, String afterOpen, String deviceTokens, String url, String activity, String extra, String dataJson, String apiResult, String msgId, String taskId, String errorCode, String errorMsg, Long createTime, boolean isDeleted, boolean isRead) {
        // The field LocalId and the parameter localId differ only in case, so the unqualified name
        // here refers to the field.
        LocalId = localId;
        this.Id = id;
        this.Platform = platform;
        this.Type = type;
        this.Description = description;
        this.DisplayType = displayType;
        this.Title = title;
        this.Text = text;
        this.Ticker = ticker;
        this.AfterOpen = afterOpen;
        this.DeviceTokens = deviceTokens;
        this.Url = url;
        this.Activity = activity;
        this.Extra = extra;
        this.DataJson = dataJson;
        this.ApiResult = apiResult;
        this.MsgId = msgId;
        this.TaskId = taskId;
        this.ErrorCode = errorCode;
        this.ErrorMsg = errorMsg;
        this.CreateTime = createTime;
        this.IsDeleted = isDeleted;
        this.IsRead = isRead;
    }

    /**
     * Leaves LocalId, CreateTime and all String fields null, Id and Platform 0, and both flags
     * false until the setters are called.
     */
    public PushMessage() {
    }

    /**
     * LocalId is a boxed Long, so it can be null, unlike the primitive Id below, which always
     * holds a number and defaults to 0.
     */
    private Long LocalId;
    private int Id;
    private int Platform;
    private String Type;
    private String Description;
    private String DisplayType;
    private String Title;
    private String Text;
    private String Ticker;
    private String AfterOpen;
    private String DeviceTokens;
    private String Url;
    private String Activity;
    private String Extra;
    private String DataJson;
    private String ApiResult;
    private String MsgId;
    private String TaskId;
    private String ErrorCode;
    private String ErrorMsg;
    /**
     * CreateTime is a boxed Long and may be null; getCreateTime returns it as is, so callers that
     * unbox it must check for null.
     */
    private Long CreateTime;
    /**
     * IsDeleted and IsRead are primitive booleans, so they have no unset state: a record built
     * with the empty constructor reads as not deleted and not read.
     */
    private boolean IsDeleted;
    private boolean IsRead;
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
    public int getPlatform() {
        return Platform;
    }
    public void setPlatform(int platform) {
        this.Platform = platform;
    }
    public String getType() {
        return Type;
    }
    public void setType(String type) {
        this.Type = type;
    }
    public String getDescription() {
        return Description;
    }
    public void setDescription(String description) {
        this.Description = description;
    }
    public String getDisplayType() {
        return DisplayType;
    }
    public void setDisplayType(String displayType) {
        this.DisplayType = displayType;
    }
    public String getTitle() {
        return Title;
    }
    public void setTitle(String title) {
        this.Title = title;
    }
    public String getText() {
        return Text;
    }
    public void setText(String text) {
        this.Text = text;
    }
    public String getTicker() {
        return Ticker;
    }
    public void setTicker(String ticker) {
        this.Ticker = ticker;
    }
    public String getAfterOpen() {
        return AfterOpen;
    }
    public void setAfterOpen(String afterOpen) {
        this.AfterOpen = afterOpen;
    }
    public String getDeviceTokens() {
        return DeviceTokens;
    }
    public void setDeviceTokens(String deviceTokens) {
        this.DeviceTokens = deviceTokens;
    }
    public String getUrl() {
        return Url;
    }
    public void setUrl(String url) {
        this.Url = url;
    }
    public String getActivity() {
        return Activity;
    }
    public void setActivity(String activity) {
        this.Activity = activity;
    }
    public String getExtra() {
        return Extra;
    }
    public void setExtra(String extra) {
        this.Extra = extra;
    }
    public String getDataJson() {
        return DataJson;
    }
    public void setDataJson(String dataJson) {
        this.DataJson = dataJson;
    }
    public String getApiResult() {
        return ApiResult;
    }
    public void setApiResult(String apiResult) {
        this.ApiResult = apiResult;
    }
    public String getMsgId() {
        return MsgId;
    }
    public void setMsgId(String msgId) {
        this.MsgId = msgId;
    }
    public String getTaskId() {
        return TaskId;
    }
    public void setTaskId(String taskId) {
        this.TaskId = taskId;
    }
    public String getErrorCode() {
        return ErrorCode;
    }
    public void setErrorCode(String errorCode) {
        this.ErrorCode = errorCode;
    }
    public String getErrorMsg() {
        return ErrorMsg;
    }
    public void setErrorMsg(String errorMsg) {
        this.ErrorMsg = errorMsg;
    }
    public Long getCreateTime() {
        return CreateTime;
    }
    public void setCreateTime(Long createTime) {
        this.CreateTime = createTime;
    }
    /**
     * Returns the primitive flag directly, so the result is never null, whereas getCreateTime and
     * getLocalId can return null.
     */
    public boolean getIsDeleted() {
        return IsDeleted;
    }
    public void setIsDeleted(boolean isDeleted) {
        this.IsDeleted = isDeleted;
    }
    public boolean getIsRead() {
        return IsRead;
    }
    public void setIsRead(boolean isRead) {
        this.IsRead = isRead;
    }
}
