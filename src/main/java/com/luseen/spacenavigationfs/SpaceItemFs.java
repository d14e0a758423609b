/*
 * Immutable data for one bottom-bar item. Its getters are package-private; SpaceNavigationViewFs
 * uses the id as the item view's id and passes the name to the listener.
 */
package com.luseen.spacenavigationfs;

/**
 * One item of the bottom navigation: its id, its name and its icon.
 */
public class SpaceItemFs {
    private final int id;
    private final String itemName;
    private final int itemIcon;

    public SpaceItemFs(int id, String itemName, int itemIcon) {
        this.id = id;
        this.itemName = itemName;
        this.itemIcon = itemIcon;
    }

    int getId() {
        return id;
    }

    String getItemName() {
        return itemName;
    }

    int getItemIcon() {
        return itemIcon;
    }
}
