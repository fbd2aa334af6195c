package com.renviza.hdzg.util.media;

/**
 * Play state of MusicService and MusicLiveService, read by the screens through the services'
 * static mMusicState fields.
 */
public enum MusicState {
    Default,
    Playing,
    Pause,
    Stop,
    PlayEnd,
    Buffing
}
