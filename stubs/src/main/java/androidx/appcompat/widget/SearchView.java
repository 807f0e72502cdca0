// Stands in for appcompat's SearchView: the framework's SearchView, made by the menu as an action view.
package androidx.appcompat.widget;

import android.content.Context;

/**
 * Extends the framework SearchView, whereas appcompat's SearchView extends LinearLayoutCompat.
 */
public class SearchView extends android.widget.SearchView {
    public SearchView(Context context) {
        super(context);
    }
}
