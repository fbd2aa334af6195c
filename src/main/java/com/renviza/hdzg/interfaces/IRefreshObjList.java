package com.renviza.hdzg.interfaces;

/**
 * list is untyped, so the receiver must cast it according to type.
 */
public interface IRefreshObjList {
    /**
     * 监听器
     * @param type
     * @param list
     */
    void OnRefreshListListener(int type, Object list);
}
