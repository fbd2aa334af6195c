package com.renviza.hdzg.interfaces;

/**
 * Recycler View 点击事件接口
 */

public interface OnClickTheItemListener {
    /**
     * nIndex is the position of the clicked item in the list.
     */
    void OnClickTheItem(int nIndex);
}
