/*
 * A generic event whose three int fields are set by the constructor and whose payload of type T is
 * set later through setData. Data stays null until then, and every field can be changed through
 * its setter.
 */
package com.renviza.hdzg.util.eventbus;

/*
 *通过EventBus 传递消息
 */
public class MessageEvent<T> {

    private int Code;
    private T Data;
    private int Type;
    private int Message;

    public MessageEvent(int code, int type, int message) {
        Code = code;
        Type = type;
        Message = message;
    }

    public int getMessage() {
        return Message;
    }

    public void setMessage(int message) {
        Message = message;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        Code = code;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }
    public T getData() {
        return Data;
    }

    public void setData(T data) {
        Data = data;
    }
}
