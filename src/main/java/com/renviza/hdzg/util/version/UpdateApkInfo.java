package com.renviza.hdzg.util.version;

import java.io.Serializable;

/**
 * A newer version on offer: forced or not, its messages, download address and name.
 */
public class UpdateApkInfo implements Serializable {
    private boolean IsEnforce;
    private String ReturnMsg;
    private String UpdateDes;
    private String UpdateUrl;
    private String VersionName;

    public boolean getIsEnforce() {
        return IsEnforce;
    }

    public void setIsEnforce(boolean isEnforce) {
        IsEnforce = isEnforce;
    }

    public String getReturnMsg() {
        return ReturnMsg;
    }

    public void setReturnMsg(String returnMsg) {
        ReturnMsg = returnMsg;
    }

    public String getUpdateDes() {
        return UpdateDes;
    }

    public void setUpdateDes(String updateDes) {
        UpdateDes = updateDes;
    }

    public String getUpdateUrl() {
        return UpdateUrl;
    }

    public void setUpdateUrl(String updateUrl) {
        UpdateUrl = updateUrl;
    }

    public String getVersionName() {
        return VersionName;
    }

    public void setVersionName(String versionName) {
        VersionName = versionName;
    }
}
