/*
 * Feeds a list view from the activity's plausibilities list, which is read again on every call, so
 * rows follow changes to that list once the view refreshes. Each row shows one ErrorCount's id and
 * message, plus its count formatted by R.string.issue_count.
 */
package farm;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import at.mkw.bramevel.R;
import at.mkw.bramevel.activities.VvvoActivity;
import model.ErrorCount;

/** The open issues: per row the error's number and text, and how many open actions have it. */
public final class VvvoListAdapter extends BaseAdapter {
    public final VvvoActivity activity;

    public VvvoListAdapter(VvvoActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.plausibilities.size();
    }

    @Override
    public Object getItem(int position) {
        return activity.plausibilities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so a row's id changes when items before it are added or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A recycled row is kept as it is, and both of its texts are overwritten below, so no text
        // from an earlier item remains.
        if (view == null) {
            view = activity.inflater.inflate(R.layout.vvvo_list_item, parent, false);
        }
        // The cast means the list must hold only ErrorCount objects.
        ErrorCount error = (ErrorCount) getItem(position);
        ((TextView) view.findViewById(R.id.vvvo_message)).setText(error.errorId + ": " + error.message);
        ((TextView) view.findViewById(R.id.vvvo_count)).setText(activity.getString(R.string.issue_count, error.count));
        return view;
    }
}
