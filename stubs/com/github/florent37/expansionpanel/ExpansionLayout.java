/*
 * Stand-in for ExpansionPanel (com.github.florent37; not served here): a layout that shows or
 * hides its content and tells its listeners.
 */
package com.github.florent37.expansionpanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ExpansionLayout extends FrameLayout {
    private final List<Listener> listeners = new ArrayList<>();
    private boolean expanded = false;

    public ExpansionLayout(Context context) {
        this(context, null);
    }

    /**
     * Reads no attributes and hides no child, so a new layout reports collapsed yet shows its
     * content until the first toggle.
     */
    public ExpansionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void toggle(boolean animated) {
        if (expanded) {
            collapse(animated);
        } else {
            expand(animated);
        }
    }

    public void expand(boolean animated) {
        setExpanded(true);
    }

    public void collapse(boolean animated) {
        setExpanded(false);
    }

    private void setExpanded(boolean value) {
        expanded = value;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(value ? View.VISIBLE : View.GONE);
        }
        for (Listener listener : listeners) {
            listener.onExpansionChanged(this, value);
        }
    }

    public interface Listener {
        void onExpansionChanged(ExpansionLayout expansionLayout, boolean expanded);
    }
}
