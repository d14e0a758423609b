/*
 * Stand-in for QuickAction (me.piruin.quickaction; not served here): one entry of the popup.
 */
package me.piruin.quickaction;

public class ActionItem {
    private final int actionId;
    private final String title;
    private final int iconRes;
    private boolean sticky;

    public ActionItem(int actionId, String title, int iconRes) {
        this.actionId = actionId;
        this.title = title;
        this.iconRes = iconRes;
    }

    public int getActionId() {
        return actionId;
    }

    public String getTitle() {
        return title;
    }

    int getIconRes() {
        return iconRes;
    }

    /** A sticky item leaves the popup open after it is tapped. */
    public void setSticky(boolean sticky) {
        this.sticky = sticky;
    }

    public boolean isSticky() {
        return sticky;
    }
}
