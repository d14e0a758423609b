/*
 * Stand-in for ExpansionPanel (com.github.florent37; not served here): the header whose click
 * toggles the ExpansionLayout it is bound to (expansion_layout attribute or setExpansionLayout).
 */
package com.github.florent37.expansionpanel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpansionHeader extends FrameLayout {
    private ExpansionLayout expansionLayout;

    public ExpansionHeader(Context context) {
        this(context, null);
    }

    /**
     * No attributes are read, so expansion_layout is ignored; only setExpansionLayout binds the
     * layout.
     */
    public ExpansionHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (expansionLayout != null) {
                expansionLayout.toggle(true);
            }
        });
    }

    public void setExpansionLayout(ExpansionLayout layout) {
        expansionLayout = layout;
    }
}
