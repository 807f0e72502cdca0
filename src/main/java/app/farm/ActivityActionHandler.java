package app.farm;

import android.app.Activity;

import androidx.appcompat.widget.SearchView;

import app.ui.AnimalListAdapter;
import at.mkw.bramevel.activities.AnimalsActivity;

import java.util.Locale;

/** The screens' actions, chosen by kind: 0 filters the animal list by the search text. */
public final class ActivityActionHandler implements SearchView.OnQueryTextListener {
    public final Activity activity;
    public final int kind;

    public ActivityActionHandler(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onQueryTextChange(String text) {
        switch (kind) {
            case 0:
                AnimalListAdapter adapter = ((AnimalsActivity) activity).adapter;
                adapter.filterText = text.toLowerCase(Locale.GERMANY);
                adapter.applyFilterAndSort();
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean onQueryTextSubmit(String text) {
        return onQueryTextChange(text);
    }
}
