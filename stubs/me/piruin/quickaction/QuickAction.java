/*
 * Stand-in for QuickAction (me.piruin.quickaction; not served here): a small popup of entries
 * shown at a view; a tap on an entry tells the listener and closes the popup.
 */
package me.piruin.quickaction;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class QuickAction {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    private static int defaultTextColor = Color.BLACK;

    private final Context context;
    private final int orientation;
    private final List<ActionItem> items = new ArrayList<>();
    private OnActionItemClickListener listener;
    private int backgroundColor = Color.WHITE;
    private int borderColor = Color.GRAY;

    public QuickAction(Context context, int orientation) {
        this.context = context;
        this.orientation = orientation;
    }

    public static void setDefaultTextColor(int color) {
        defaultTextColor = color;
    }

    public void addActionItem(ActionItem... actionItems) {
        for (ActionItem item : actionItems) {
            items.add(item);
        }
    }

    public void setOnActionItemClickListener(OnActionItemClickListener listener) {
        this.listener = listener;
    }

    public void setBorderColor(int color) {
        borderColor = color;
    }

    public void setColorRes(int colorRes) {
        backgroundColor = ContextCompat.getColor(context, colorRes);
    }

    public void show(View anchor) {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(orientation == VERTICAL ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        content.setBackgroundColor(borderColor);
        content.setPadding(2, 2, 2, 2);
        final PopupWindow popup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        for (final ActionItem item : items) {
            TextView entry = new TextView(context);
            entry.setText(item.getTitle());
            entry.setTextColor(defaultTextColor);
            entry.setBackgroundColor(backgroundColor);
            entry.setPadding(32, 24, 32, 24);
            entry.setCompoundDrawablesWithIntrinsicBounds(item.getIconRes(), 0, 0, 0);
            entry.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(item);
                }
                if (!item.isSticky()) popup.dismiss();
            });
            content.addView(entry);
        }
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Always drops below the anchor with no arrow. The library places the popup above or below
        // to fit the screen and points an arrow at the anchor.
        popup.showAsDropDown(anchor);
    }

    public interface OnActionItemClickListener {
        void onItemClick(ActionItem item);
    }
}
