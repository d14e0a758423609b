/*
 * Receives long clicks on the centre button and on items, with item index and name.
 */
package com.luseen.spacenavigationfs;

public interface SpaceOnLongClickListenerFs {
    void onCentreButtonLongClick();

    void onItemLongClick(int itemIndex, String itemName);
}
