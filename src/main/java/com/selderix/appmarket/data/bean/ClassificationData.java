package com.selderix.appmarket.data.bean;

/**
 * One business type of the classification screen: its bussType number, its label and its icon
 * (a drawable resource id).
 */
public class ClassificationData {

    private int bussType;
    private String name;
    private int icon;

    public ClassificationData(int bussType, String name, int icon) {
        this.bussType = bussType;
        this.name = name;
        this.icon = icon;
    }

    public int getBussType() {
        return bussType;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }
}
