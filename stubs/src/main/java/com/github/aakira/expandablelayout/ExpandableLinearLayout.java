// Stands in for aakira's expandable-layout (not on Maven Central): a LinearLayout that opens and closes, without animation.
package com.github.aakira.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ExpandableLinearLayout extends LinearLayout {
    private ExpandableLayoutListener listener;

    public ExpandableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(ExpandableLayoutListener listener) {
        this.listener = listener;
    }

    /** Opens the layout when it is closed, closes it when it is open. */
    public void toggle() {
        // Switches visibility at once, whereas aakira's layout animates its size instead.
        boolean open = getVisibility() != VISIBLE;
        setVisibility(open ? VISIBLE : GONE);
        if (listener != null) {
            if (open) listener.onOpened(); else listener.onClosed();
        }
    }
}
