/*
 * Clears the animal list's text filter when the search action view closes, and re-applies the
 * filter and sort.
 */
package app.farm;

import android.view.MenuItem;

import at.mkw.bramevel.activities.AnimalsActivity;

/** Shows the whole animal list again when the search closes. */
public final class SearchViewCollapseListener implements MenuItem.OnActionExpandListener {
    public final AnimalsActivity activity;

    public SearchViewCollapseListener(AnimalsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        // Returning true lets the search view open.
        return true;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        // A null filter text clears the filter.
        activity.adapter.filterText = null;
        activity.adapter.applyFilterAndSort();
        // Returning true lets the search view close.
        return true;
    }
}
