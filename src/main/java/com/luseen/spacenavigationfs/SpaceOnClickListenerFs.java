/*
 * Receives clicks on the centre button and on items, with item calls carrying index and title.
 */
package com.luseen.spacenavigationfs;

public interface SpaceOnClickListenerFs {

    /*******
     * Interface for Space Item/s
     *
     ******/
    void onCentreButtonClick();

    void onItemClick(int itemIndex, String itemTitle);

    void onItemReselected(int itemIndex, String itemTitle);
}
