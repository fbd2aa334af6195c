package com.renviza.hdzg.model;

/**
 * An icon (drawable resource) with its label, as a menu item.
 */
public class ImgTextInfo {
    private int Img;
    private String Name;

    public ImgTextInfo(int img, String name) {
        Img = img;
        Name = name;
    }

    public int getImg() {
        return Img;
    }

    public String getName() {
        return Name;
    }
}
