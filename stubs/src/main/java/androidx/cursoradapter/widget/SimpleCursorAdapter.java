// Stands in for androidx.cursoradapter's SimpleCursorAdapter (androidx.cursoradapter.widget.SimpleCursorAdapter, AAR only): the framework's SimpleCursorAdapter, which has the same members.
package androidx.cursoradapter.widget;

import android.content.Context;
import android.database.Cursor;

/**
 * Extends the framework adapter, not androidx's ResourceCursorAdapter.
 */
public class SimpleCursorAdapter extends android.widget.SimpleCursorAdapter {
    public SimpleCursorAdapter(Context context, int layout, Cursor cursor, String[] from, int[] to, int flags) {
        super(context, layout, cursor, from, to, flags);
    }
}
