/*
 * Serves a single list item: an expandable farm info panel. The panel is inflated on the first
 * getView call and cached in contentView. Later calls return the same view whatever the position
 * or convertView. First inflation wires the header click and expand toggle listeners, looks up the
 * text views, runs updateViewRunnable, and attaches a RowClickListener with its own action code to
 * each action row. Those listeners and LoadListTask read activity, info and dataSource from this
 * adapter, so these must be set before the panel is clicked.
 */
package app.ui;

import titles.TitleProvider;

import listeners.PanelHeaderClickListener;
import callbacks.ToggleListener;

import tasks.UpdateRunnable;

import bramevel.hit.PortalClient;

import model.Farm;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import at.mkw.bramevel.R;
import at.mkw.bramevel.ui.TitleFlowIndicator;

import com.github.aakira.expandablelayout.ExpandableLinearLayout;

public final class InfoPanelAdapter extends BaseAdapter implements TitleProvider {
    public Activity activity;
    public PortalClient dataSource;
    public TextView titleText, subtitleText, rangeText, notesText;
    public View contentView;
    public ExpandableLinearLayout expandableLayout;
    public Farm info;
    public ImageView arrowIcon;
    public LayoutInflater inflater;
    public UpdateRunnable updateViewRunnable;

    /**
     * Exactly one row, the info panel.
     */
    public int getCount() {
        return 1;
    }

    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // Returning the cached view keeps the listeners and the text view fields pointing at the
        // single inflated panel.
        if (this.contentView != null) {
            return this.contentView;
        }
        // Inflating with a null parent means the layout params of the XML root are not applied.
        View view = this.inflater.inflate(R.layout.farm_info, null);
        this.contentView = view;
        this.arrowIcon = (ImageView) view.findViewById(R.id.arrow);
        this.expandableLayout = (ExpandableLinearLayout) this.contentView.findViewById(R.id.expandable_layout);
        this.contentView.findViewById(R.id.info_panel_header).setOnClickListener(new PanelHeaderClickListener(this));
        this.expandableLayout.setListener(new ToggleListener(this));
        if (Log.isLoggable("BramevelLib", Log.DEBUG)) {
            Log.d("BramevelLib", "inflate info view");
        }
        this.titleText = (TextView) this.contentView.findViewById(R.id.farm_name);
        this.subtitleText = (TextView) this.contentView.findViewById(R.id.farm_code);
        this.rangeText = (TextView) this.contentView.findViewById(R.id.norvonex_range);
        this.notesText = (TextView) this.contentView.findViewById(R.id.nonempty_notes);
        this.contentView.findViewById(R.id.save_notes).setVisibility(View.VISIBLE);
        // runOnUiThread runs the runnable at once when called on the UI thread and posts it
        // otherwise. It comes after the text view fields are looked up.
        this.activity.runOnUiThread(this.updateViewRunnable);
        if (Log.isLoggable("BramevelLib", Log.DEBUG)) {
            Log.d("BramevelLib", "inflate new view");
        }
        // Each action row gets its own listener. The integer is an action code that
        // RowClickListener turns into a branch through ActionKinds.ordinal.
        this.contentView.findViewById(R.id.new_animal).setOnClickListener(new RowClickListener(this, 1));
        this.contentView.findViewById(R.id.remove_animal).setOnClickListener(new RowClickListener(this, 2));
        this.contentView.findViewById(R.id.order_norvonex).setOnClickListener(new RowClickListener(this, 3));
        this.contentView.findViewById(R.id.animal_died).setOnClickListener(new RowClickListener(this, 4));
        this.contentView.findViewById(R.id.past_transactions).setOnClickListener(new RowClickListener(this, 5));
        this.contentView.findViewById(R.id.all_active_animals).setOnClickListener(new RowClickListener(this, 6));
        this.contentView.findViewById(R.id.search_animals).setOnClickListener(new RowClickListener(this, 7));
        this.contentView.findViewById(R.id.open_issues).setOnClickListener(new RowClickListener(this, 8));
        this.contentView.findViewById(R.id.new_birth).setOnClickListener(new RowClickListener(this, 9));
        return this.contentView;
    }

    @Override // titles.TitleProvider
    public void onIndicatorSet(TitleFlowIndicator titleFlowIndicator) {
    }

    @Override // titles.TitleProvider
    public String getPageTitle(int position) {
        // Every position gets the same fixed title.
        return "title";
    }
}
