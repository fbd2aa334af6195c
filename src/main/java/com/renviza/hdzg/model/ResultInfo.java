/*
 * Carries one response: an integer result code, a message, and a result payload kept as a raw
 * string, with plain getters and setters.
 */
package com.renviza.hdzg.model;

public class ResultInfo {
    private int ResultCode;
    private String Msg;
    private String Result;

    public int getResultCode() {
        return ResultCode;
    }

    public void setResultCode(int resultCode) {
        ResultCode = resultCode;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    public String getResult() {
        return Result;
    }

    public void setResult(String result) {
        Result = result;
    }
}
