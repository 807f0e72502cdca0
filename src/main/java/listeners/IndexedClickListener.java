package listeners;

import android.view.View;
import app.ui.InfoPanelAdapter;

/** A click on the panel's header opens or closes the panel. */
public final class IndexedClickListener implements View.OnClickListener {
    public final InfoPanelAdapter adapter;

    public IndexedClickListener(int kind, InfoPanelAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        adapter.expandableLayout.toggle();
    }
}
