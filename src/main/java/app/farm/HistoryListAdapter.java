/*
 * Shows history entries as list rows. Rows are inflated through the activity's inflater, and the
 * icons are looked up in the activity's typeIcons table.
 */
package app.farm;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import at.mkw.bramevel.R;
import at.mkw.bramevel.activities.HistoryActivity;

import java.util.ArrayList;

import model.HistoryEntry;

/** The rows of the history list: the type's icon, the date, the message and the category. */
public class HistoryListAdapter extends BaseAdapter {
    private final Context context;
    private final HistoryActivity activity;
    private final ArrayList<HistoryEntry> entries;

    public HistoryListAdapter(Context context, HistoryActivity activity, ArrayList<HistoryEntry> entries) {
        this.context = context;
        this.activity = activity;
        this.entries = entries;
    }

    @Override
    public int getCount() {
        return entries.size();
    }

    @Override
    public Object getItem(int position) {
        return entries.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is. A new row is inflated with the parent for its layout
        // parameters, without attaching it.
        View row = convertView != null ? convertView : activity.inflater.inflate(R.layout.history_list_item, parent, false);
        HistoryEntry entry = entries.get(position);
        ((ImageView) row.findViewById(R.id.history_icon)).setImageDrawable(context.getDrawable(activity.typeIcons[entry.type]));
        ((TextView) row.findViewById(R.id.history_date)).setText(entry.format.format(entry.date));
        ((TextView) row.findViewById(R.id.history_message)).setText(entry.message);
        ((TextView) row.findViewById(R.id.history_category)).setText(entry.category);
        return row;
    }
}
