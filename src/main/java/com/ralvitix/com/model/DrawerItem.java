package com.ralvitix.com.model;

/**
 * One row of the navigation drawer: a title, an optional subtitle and an icon drawable.
 */
public class DrawerItem {

    String ItemName;
    String SubItemName;
    int imgResID;

    public DrawerItem(String itemName, String subItemName, int imgResID) {
        this.ItemName = itemName;
        this.SubItemName = subItemName;
        this.imgResID = imgResID;
    }

    public String getItemName() {
        return ItemName;
    }

    public String getSubItemName() {
        return SubItemName;
    }

    public int getImgResID() {
        return imgResID;
    }
}
