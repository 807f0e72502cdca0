// Stands in for androidx.cursoradapter's SimpleCursorAdapter (obfuscated name): set up field by field, over the framework's SimpleCursorAdapter.
package T;

import android.content.Context;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.FilterQueryProvider;
import android.widget.Filterable;
import android.widget.SimpleCursorAdapter;

public class g extends BaseAdapter implements Filterable {
    /** Row layout and drop-down layout. */
    public int F;
    public int E;
    public LayoutInflater G;
    /** Column given as the text of a row, -1 for none. */
    public int J = -1;
    /** The views that show the columns K. */
    public int[] I;
    public String[] K;
    /** Runs the query for a filter text. */
    public FilterQueryProvider D;
    private Context context;
    private int flags;
    private SimpleCursorAdapter adapter;

    /** Takes the context and the flags. */
    public void h(Context context, Cursor cursor, int flags) {
        this.context = context;
        this.flags = flags;
    }

    /** Binds the columns from of the cursor to the views I. */
    public void r(Cursor cursor, String[] from) {
        adapter = new SimpleCursorAdapter(context, F, cursor, from, I, flags);
        adapter.setDropDownViewResource(E);
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onInvalidated() {
                notifyDataSetInvalidated();
            }
        });
    }

    @Override
    public int getCount() {
        return adapter.getCount();
    }

    /** The cursor, moved to the row. */
    @Override
    public Object getItem(int position) {
        return adapter.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return adapter.getItemId(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return adapter.getView(position, convertView, parent);
    }

    @Override
    public Filter getFilter() {
        adapter.setStringConversionColumn(J);
        adapter.setFilterQueryProvider(D);
        return adapter.getFilter();
    }
}
