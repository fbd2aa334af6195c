/*
 * Top-level row of a two-level expandable list, wrapping one BuddhaChantAlbum whose children are
 * Level1Item rows; item type and level are both fixed at 0.
 */
package com.renviza.hdzg.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renviza.greendao.BuddhaChantAlbum;

import java.io.Serializable;

public class Level0Item extends AbstractExpandableItem<Level1Item> implements MultiItemEntity, Serializable {
    public BuddhaChantAlbum entity;
    /**
     * Index supplied by the caller, stored unchanged.
     */
    public int mIndex;

    public Level0Item(BuddhaChantAlbum entity, int index) {
        this.entity = entity;
        this.mIndex = index;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
