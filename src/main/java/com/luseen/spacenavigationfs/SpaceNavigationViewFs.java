/*
 * Builds the bottom bar in code from the SpaceItemFs list, rebuilding every child view whenever an
 * item is added or icon-only mode is turned on. The items and the centre button each get weight 1,
 * so they share the width equally. itemViews keeps only the item views, in list order, so an index
 * means the same in items and itemViews. select sets currentIndex, repaints the items and tells
 * the listener.
 */
package com.luseen.spacenavigationfs;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The bottom navigation of the main screen: its items left and right of a centre button. The
 * selected item shows in the active colour; a click tells the listener which item (or the centre
 * button) was picked.
 */
public class SpaceNavigationViewFs extends LinearLayout {
    private static final int ACTIVE_COLOR = Color.BLACK;
    private static final int INACTIVE_COLOR = Color.GRAY;

    private final List<SpaceItemFs> items = new ArrayList<>();
    private final List<View> itemViews = new ArrayList<>();
    private final CentreButtonFs centreButton;
    private SpaceOnClickListenerFs listener;
    /**
     * Starts at 0, so the first item is highlighted before any selection. The value is never
     * checked against the item count.
     */
    private int currentIndex = 0;
    private boolean iconOnly = false;

    public SpaceNavigationViewFs(Context context) {
        this(context, null);
    }

    public SpaceNavigationViewFs(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        centreButton = new CentreButtonFs(context);
        centreButton.setImageResource(android.R.drawable.ic_input_add);
        // The listener field is read at click time, so a listener set after construction still
        // receives centre clicks.
        centreButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCentreButtonClick();
            }
        });
    }

    public void addSpaceItem(SpaceItemFs item) {
        items.add(item);
        rebuild();
    }

    public void setSpaceOnClickListener(SpaceOnClickListenerFs listener) {
        this.listener = listener;
    }

    public void setCentreButtonId(int id) {
        centreButton.setId(id);
    }

    /** Badges are not shown by this bar. */
    public void shouldShowFullBadgeText(boolean show) {
    }

    public void setCentreButtonIconColorFilterEnabled(boolean enabled) {
        if (!enabled) {
            centreButton.clearColorFilter();
        }
    }

    public void showIconOnly() {
        iconOnly = true;
        rebuild();
    }

    public View getSpaceItem(int index) {
        // Indexes only the item views, not the centre button. An index outside 0 to count minus 1
        // throws IndexOutOfBoundsException.
        return itemViews.get(index);
    }

    public View getcentreButtonItem() {
        return centreButton;
    }

    /** Selects the item at index as if the user had picked it. */
    public void changeCurrentItem(int index) {
        // Because byUser is false, this always reports onItemClick, even for the index that is
        // already selected.
        select(index, false);
    }

    private void select(int index, boolean byUser) {
        boolean reselected = index == currentIndex;
        currentIndex = index;
        refreshColors();
        // An out-of-range index still becomes currentIndex and leaves every item grey, but the
        // listener is not told. onItemReselected is sent only for a user tap on the item already
        // selected.
        if (listener != null && index >= 0 && index < items.size()) {
            if (reselected && byUser) {
                listener.onItemReselected(index, items.get(index).getItemName());
            } else {
                listener.onItemClick(index, items.get(index).getItemName());
            }
        }
    }

    private void rebuild() {
        removeAllViews();
        itemViews.clear();
        for (int i = 0; i < items.size(); i++) {
            // The centre button goes before item (size + 1) / 2. With 4 items it sits between
            // items 1 and 2, with 3 items after item 1, and with 2 items after item 0.
            if (i == (items.size() + 1) / 2) {
                addView(centreButton, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            }
            SpaceItemFs item = items.get(i);
            LinearLayout view = new LinearLayout(getContext());
            view.setOrientation(VERTICAL);
            view.setGravity(Gravity.CENTER);
            view.setId(item.getId());
            ImageView icon = new ImageView(getContext());
            icon.setImageResource(item.getItemIcon());
            view.addView(icon);
            TextView name = new TextView(getContext());
            name.setText(item.getItemName());
            name.setVisibility(iconOnly ? GONE : VISIBLE);
            view.addView(name);
            final int index = i;
            view.setOnClickListener(v -> select(index, true));
            itemViews.add(view);
            addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        // With 0 or 1 items the loop never reaches the middle, so the button is appended at the
        // end. removeAllViews has already detached it, which is why its parent is null here.
        if (items.size() < 2 && centreButton.getParent() == null) {
            addView(centreButton, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        refreshColors();
    }

    private void refreshColors() {
        // Relies on each item view holding its icon at child 0 and its name at child 1, in the
        // order rebuild adds them.
        for (int i = 0; i < itemViews.size(); i++) {
            LinearLayout view = (LinearLayout) itemViews.get(i);
            int color = i == currentIndex ? ACTIVE_COLOR : INACTIVE_COLOR;
            ((ImageView) view.getChildAt(0)).setColorFilter(color);
            ((TextView) view.getChildAt(1)).setTextColor(color);
        }
    }
}
