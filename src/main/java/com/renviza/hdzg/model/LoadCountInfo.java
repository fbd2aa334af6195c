/*
 * Holds a data type code, an update time string and an update count describing one data fetch.
 */
package com.renviza.hdzg.model;

import com.renviza.hdzg.util.EXDateHelper;

/**
 * 拉取数据数量对象信息
 */
public class LoadCountInfo {

    private int Type;

    private String UpdateTime;

    private int UpdateCount;

    /**
     * Leaves Type and UpdateCount at 0 and UpdateTime null.
     */
    public LoadCountInfo() {
    }

    public LoadCountInfo(int type, String updateTime, int updateCount) {
        Type = type;
        UpdateTime = updateTime;
        UpdateCount = updateCount;
    }

    /**
     * @param type 数据类型
     * @param millisecond 精确到毫秒
     */
    public LoadCountInfo(int type, long millisecond) {
        Type = type;
        // Turns the millisecond value into a date string via EXDateHelper; UpdateCount is not set
        // here and stays 0 until setUpdateCount is called.
        UpdateTime = EXDateHelper.GetDateStringFromLongMillisecond(millisecond);
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    public int getUpdateCount() {
        return UpdateCount;
    }

    public void setUpdateCount(int updateCount) {
        UpdateCount = updateCount;
    }
}
