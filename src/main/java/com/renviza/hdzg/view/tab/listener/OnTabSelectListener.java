package com.renviza.hdzg.view.tab.listener;

/**
 * Hears taps on the tabs of a tab layout: a tab newly selected, or the selected tab tapped again.
 */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
