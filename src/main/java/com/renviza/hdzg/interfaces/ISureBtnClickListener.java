package com.renviza.hdzg.interfaces;

/**
 * Confirm callback that carries an arbitrary object instead of a button id.
 */
public interface ISureBtnClickListener {
    /**
     * 确定button事件
     * @param obj 对象
     */
    void onSureBtnClicked(Object obj);
}
