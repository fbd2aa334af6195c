package com.renviza.hdzg.interfaces;

/**
 * Callback for a confirm button; type tells the listener which button fired.
 */
public interface IBtnClickListener {
    /**
     * 确定button事件
     * @param type 哪个按钮
     */
    void onSureBtnClicked(int type);
}
