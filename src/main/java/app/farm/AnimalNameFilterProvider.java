/*
 * Lets a filterable name list ask the picker screen for the names that match the typed text.
 */
package app.farm;

import android.database.Cursor;
import android.widget.FilterQueryProvider;

import at.mkw.bramevel.activities.AnimalNameInputOrSelectActivity;

/** The names of the picker's list that contain the typed text. */
public class AnimalNameFilterProvider implements FilterQueryProvider {
    public final AnimalNameInputOrSelectActivity activity;

    public AnimalNameFilterProvider(AnimalNameInputOrSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public Cursor runQuery(CharSequence constraint) {
        // A null constraint becomes an empty string, so queryNames always gets text.
        return activity.queryNames(constraint == null ? "" : constraint.toString());
    }
}
