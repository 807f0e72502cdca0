/*
 * Persists the sort choice from the popup menu and re-sorts the animal list.
 */
package app.farm;

import android.view.MenuItem;
import android.widget.PopupMenu;

import at.mkw.bramevel.R;
import at.mkw.bramevel.activities.AnimalsActivity;

import preferences.AppPreferences;

/** Stores the chosen sort order ("animal-sort-key" 9001 to 9004) and sorts the animal list by it. */
public final class SortMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final AnimalsActivity activity;

    public SortMenuClickListener(AnimalsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        // An unknown menu item falls back to 9001.
        int key = id == R.id.sort_9002 ? 9002 : id == R.id.sort_9003 ? 9003 : id == R.id.sort_9004 ? 9004 : 9001;
        // The key is written before sorting, and apply updates the preferences in memory at once,
        // so it is already stored when the list is sorted. AppPreferences.prefs is set in
        // App.onCreate.
        AppPreferences.prefs.edit().putInt("animal-sort-key", key).apply();
        activity.adapter.applyFilterAndSort();
        return true;
    }
}
