/*
 * Child row under a Level0Item in the expandable list, wrapping one BuddhaChant and reporting
 * fixed item type 1.
 */
package com.renviza.hdzg.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renviza.greendao.BuddhaChant;

import java.io.Serializable;

public class Level1Item implements MultiItemEntity, Serializable {
    public BuddhaChant entity;

    public Level1Item(BuddhaChant entity) {
        this.entity = entity;
    }

    @Override
    public int getItemType() {
        return 1;
    }

}
