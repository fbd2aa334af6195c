/*
 * Simple menu entry holding an id, a name, an info text and a place value, with plain getters and
 * setters.
 */
package com.renviza.hdzg.model;

public class SetMenu {
    private int Id;
    private String Name;
    private String Info;
    private int Place;


    public SetMenu() {
    }

    /**
     * Sets only id, name and info; Place stays 0 until setPlace is called.
     */
    public SetMenu(int id, String name, String info) {
        Id = id;
        Name = name;
        Info = info;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getInfo() {
        return Info;
    }

    public void setInfo(String info) {
        Info = info;
    }

    public int getPlace() {
        return Place;
    }

    public void setPlace(int place) {
        Place = place;
    }
}
