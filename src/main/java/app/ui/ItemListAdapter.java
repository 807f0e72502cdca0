/*
 * Lists ListItem titles, one inflated row per item, each row with a delete button. The row and the
 * button both send clicks to context and carry the ListItem as their tag, so the handler can tell
 * which item was touched. context must therefore implement View.OnClickListener, or the casts in
 * getView throw ClassCastException.
 */
package app.ui;

import model.ListItem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import at.mkw.bramevel.R;

import java.util.ArrayList;

/**
 * Shows items in an {@link ListItem} array list.
 */
public final class ItemListAdapter extends BaseAdapter {
    public ArrayList items;
    public Context context;

    @Override // android.widget.Adapter
    public final int getCount() {
        // items must be non-null before the list asks for its count.
        return this.items.size();
    }

    @Override // android.widget.Adapter
    public final Object getItem(int position) {
        return this.items.get(position);
    }

    @Override // android.widget.Adapter
    public final long getItemId(int position) {
        return position;
    }

    @Override // android.widget.Adapter
    public final View getView(int position, View view, ViewGroup parent) {
        ListItem listItem = (ListItem) this.items.get(position);
        // A new row is inflated on every call, because the recycled view argument is ignored.
        View row = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.expandable_layout_content_item, parent, false);
        row.setOnClickListener((View.OnClickListener) this.context);
        row.setTag(listItem);
        ((TextView) row.findViewById(R.id.ListTitle)).setText(listItem.title);
        ImageButton deleteButton = (ImageButton) row.findViewById(R.id.delete_saved_login_button);
        deleteButton.setOnClickListener((View.OnClickListener) this.context);
        deleteButton.setTag(listItem);
        return row;
    }
}
