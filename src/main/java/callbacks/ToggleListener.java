/*
 * Keeps an InfoPanelAdapter's arrow icon in step with its expandable layout, which calls onOpened
 * and onClosed.
 */
package callbacks;

import app.ui.InfoPanelAdapter;
import com.github.aakira.expandablelayout.ExpandableLayoutListener;

/** Turns the panel's arrow up while the panel is open, down while it is closed. */
public final class ToggleListener implements ExpandableLayoutListener {
    public final InfoPanelAdapter adapter;

    public ToggleListener(InfoPanelAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onOpened() {
        // These are absolute angles, not increments, so repeated open callbacks leave the arrow at
        // 180 instead of turning it further.
        adapter.arrowIcon.setRotation(180);
    }

    @Override
    public void onClosed() {
        adapter.arrowIcon.setRotation(0);
    }
}
