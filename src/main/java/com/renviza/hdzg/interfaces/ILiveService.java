/*
 * Declares two calls for starting and pausing audio playback.
 */
package com.renviza.hdzg.interfaces;

/**
 * 直播服务接口
 */
public interface ILiveService {

    void callPlayMusic();

    /**
     * 暂停音频
     */
    void callPauseMusic();
}
