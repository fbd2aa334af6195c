/*
 * Callback receiving an int position when a refresh is requested.
 */
package com.renviza.hdzg.interfaces;

public interface IRefreshFragment {
    /**
     * 监听器
     * @param position
     */
    void OnRefreshListener(int position);
}
