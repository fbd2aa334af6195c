package com.renviza.hdzg.interfaces;

/**
 * Like IBtnClickListener, but the button is identified by any Object.
 */
public interface IOnClickListener {
    /**
     * 确定button事件
     * @param type 哪个按钮
     */
    void OnClick(Object type);
}
