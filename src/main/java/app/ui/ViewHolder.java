/*
 * Holds one animal row's three views; AnimalListAdapter stores it as the row's tag for reuse.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.TextView;

public final class ViewHolder {
    public TextView detailView;
    public ImageView iconView;
    public TextView nameView;
}
