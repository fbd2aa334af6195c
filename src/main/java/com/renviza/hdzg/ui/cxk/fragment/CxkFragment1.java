package com.renviza.hdzg.ui.cxk.fragment;

import com.renviza.hdzg.ui.album.fragment.AlbumFragment1;

/**
 * The "详情" tab of a meditation course: the course album's description, shown exactly as an
 * album's details tab (same arguments, layout, page-end callback through setIRefreshFragment).
 */
public class CxkFragment1 extends AlbumFragment1 {
}
