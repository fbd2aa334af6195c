package com.renviza.hdzg.model;

/**
 * The server address (Url) and network type that the app-config service hands out.
 */
public class VersionSwitch {
    private String Url;
    private int Type;

    public VersionSwitch() {
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }
}
