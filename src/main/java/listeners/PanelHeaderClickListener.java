/*
 * Forwards every click on a view to an InfoPanelAdapter's expandable layout, so repeated clicks
 * alternate between its two states.
 */
package listeners;

import android.view.View;
import app.ui.InfoPanelAdapter;

/** A click on the panel's header opens or closes the panel. */
public final class PanelHeaderClickListener implements View.OnClickListener {
    public final InfoPanelAdapter adapter;

    public PanelHeaderClickListener(InfoPanelAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        adapter.expandableLayout.toggle();
    }
}
