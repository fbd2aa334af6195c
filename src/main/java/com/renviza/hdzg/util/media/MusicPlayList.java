package com.renviza.hdzg.util.media;

import com.renviza.greendao.BuddhaChant;
import com.renviza.hdzg.service.MusicService;

import java.util.List;

/**
 * The play queue shared by the screens and MusicService. The list is held by reference, so
 * changes made through getPlayList() reach every user.
 */
public class MusicPlayList {

    private static MusicPlayList sInstance;

    private List<BuddhaChant> mPlayList;
    /**
     * Album (special id) the queue was filled from, -1 while none is set.
     */
    private int mPlayListType = -1;

    public static synchronized MusicPlayList getInstance() {
        if (sInstance == null) {
            sInstance = new MusicPlayList();
        }
        return sInstance;
    }

    public List<BuddhaChant> getPlayList() {
        return mPlayList;
    }

    public void setPlayList(List<BuddhaChant> playList) {
        mPlayList = playList;
    }

    public boolean isPlayListAvailable() {
        return mPlayList != null && !mPlayList.isEmpty();
    }

    public int getPlayListType() {
        return mPlayListType;
    }

    public void setPlayListType(int playListType) {
        mPlayListType = playListType;
    }

    /**
     * Points the service's current index at the chant with this id in the queue, -1 when it is
     * not in the queue, and returns that index.
     */
    public int resertCurrentPlayIndex(int chantId) {
        int index = -1;
        if (mPlayList != null) {
            for (int i = 0; i < mPlayList.size(); i++) {
                if (mPlayList.get(i).getId() == chantId) {
                    index = i;
                    break;
                }
            }
        }
        MusicService.mCurrentPlayIndex = index;
        return index;
    }
}
