package com.renviza.hdzg.view.tab.listener;

import androidx.annotation.DrawableRes;

/**
 * One tab of a CommonTabLayout: its title and its icons.
 */
public interface CustomTabEntity {
    String getTabTitle();

    @DrawableRes
    int getTabSelectedIcon();

    @DrawableRes
    int getTabUnselectedIcon();
}
