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
        // items must be set before the list asks for its count.
        return this.items.size();
    }

    @Override // android.widget.Adapter
    public final Object getItem(int i) {
        return this.items.get(i);
    }

    @Override // android.widget.Adapter
    public final long getItemId(int i) {
        return (long) i;
    }

    @Override // android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        ListItem listItem = (ListItem) this.items.get(i);
        // A new row view is inflated on every call, and convertView is not reused.
        View inflate = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(R.layout.expandable_layout_content_item, viewGroup, false);
        // context must implement View.OnClickListener or these casts throw. The row and its button
        // share the listener and carry the ListItem as a tag to identify the item.
        inflate.setOnClickListener((View.OnClickListener) this.context);
        inflate.setTag(listItem);
        ((TextView) inflate.findViewById(R.id.ListTitle)).setText(listItem.title);
        ImageButton newImageButton = (ImageButton) inflate.findViewById(R.id.delete_saved_login_button);
        newImageButton.setOnClickListener((View.OnClickListener) this.context);
        newImageButton.setTag(listItem);
        return inflate;
    }
}
