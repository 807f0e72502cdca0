/*
 * Shows the logged-in farm in a ViewFlow through an InfoPanelAdapter, taking the Farm from the
 * "farm" extra or from saved state and refusing to start without one. Sub-activities that return
 * RESULT_OK for request codes 0 to 3 hand back an updated farm, which setFarm puts into the
 * adapter and redraws on the UI thread. onResume redraws the panel again and creates the loading
 * overlay once; onDestroy cancels its timer. The options menu sends feedback and support mail,
 * opens licenses, shows the rating prompt or the about dialog, and quits.
 */
package at.mkw.bramevel.activities;

import tasks.PanelRefresh;

import bramevel.hit.PortalClient;

import app.farm.BaseActivity;
import app.farm.RatingChoiceListener;
import app.farm.RatingCancelListener;
import app.farm.RatingStatus;

import app.ui.InfoPanelAdapter;

import model.Farm;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;

import at.mkw.bramevel.App;
import at.mkw.bramevel.R;
import at.mkw.bramevel.ui.ViewFlow;

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;

import util.EnumUtils;

import overlay.LoadingOverlay;

public class MainFlowMenuActivity extends BaseActivity {
	
	public PortalClient httpClient;
	
	/**
	 * Set in onCreate; setFarm and onResume dereference it, so neither may run before creation.
	 */
	public InfoPanelAdapter flowAdapter = null;
	
	public ViewFlow viewFlow;
	
	public static final int initialSelection = 0;

	public Farm farm;

	public LoadingOverlay loadingOverlay;

	public LinearLayout contentLayout;

	/**
	 * Also the fallback of the rate menu item when the stored rating status does not match.
	 */
	public final void showAboutDialog() {
		LayoutInflater inflater = this.getLayoutInflater();
		new AlertDialog.Builder(MainFlowMenuActivity.this)
	        .setView(inflater.inflate(R.layout.about, null))
	        .setPositiveButton(this.getString(R.string.button_ok), null)
	        .show();
	}

	/**
	 * The adapter's refresh is posted through its activity, so it runs on the UI thread even when
	 * setFarm is called from elsewhere.
	 */
	public final void setFarm(Farm farm) {
		this.farm = farm;

		// Daten in den Adapter setzen
		this.flowAdapter.info = farm;

		// refresh the adapter's view on the UI thread
		this.flowAdapter.activity.runOnUiThread(this.flowAdapter.updateViewRunnable);
	}
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		this.setContentView(R.layout.main_menu_activity);
		
		Bundle bundle;
		
		// Intent-Extras verwenden, wenn savedInstanceState null ist
		if (savedInstanceState == null) {
			bundle = this.getIntent().getExtras();
		} else {
			bundle = savedInstanceState;
		}

		// Any failure while reading the farm, including a missing extras bundle, counts as no
		// farm.
		try {
			this.farm = (Farm) bundle.getSerializable("farm");
		} catch(Exception e) {
			this.farm = null;
		}
		
		// Without a farm there are no credentials for the clients or data for the panel, so
		// creation aborts with an exception.
		if(this.farm == null) {
			Log.w("BramevelLib", "EXTRA_HTTP_CLIENT is not configured properly.");
			throw new IllegalArgumentException("EXTRA_HTTP_CLIENT is not configured properly.");
		}
		
		// Disable the home-as-up display option of the action bar
		this.getSupportActionBar().setDisplayHomeAsUpEnabled(false);

		// layout used by the loading overlay
		this.contentLayout = (LinearLayout) this.findViewById(R.id.flowActivity_linearLayout);

		// create new flow adapter
		InfoPanelAdapter adapter = new InfoPanelAdapter();
		adapter.updateViewRunnable = new PanelRefresh(adapter);
		adapter.inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		adapter.activity = this;
		adapter.info = this.farm;
		// The adapter gets its own client, separate from httpClient below, though both are built
		// from the farm's stored credentials.
		adapter.dataSource = App.createPortalClient(this.farm.farmNumber, this.farm.password);
		this.flowAdapter = adapter;

		// create the http client to fetch http requests
		this.httpClient = App.createPortalClient(this.farm.farmNumber, this.farm.password);
		
		// set up ViewFlow
		this.viewFlow = (ViewFlow) this.findViewById(R.id.flowLayout);
		this.viewFlow.setAdapter(this.flowAdapter);
	}
	
	@Override
	public final void onDestroy() {
		super.onDestroy();
		// cancel timer
		if(this.loadingOverlay != null) {
			// Stops the overlay's timer so no scheduled task runs after the activity is destroyed.
			this.loadingOverlay.timer.cancel();
		}
	}
	
	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.feedback_menuitem:
			Intent feedback = new Intent(Intent.ACTION_SEND);
			feedback.setType("plain/text");
			feedback.putExtra(Intent.EXTRA_EMAIL, new String[] {this.getString(R.string.support_email_address)});
			feedback.putExtra(Intent.EXTRA_SUBJECT, this.getString(R.string.support_email_subject));
			startActivity(Intent.createChooser(feedback, getString(R.string.send_email_to)));
		
			break;
		case R.id.licence_agreement_menuitem:
			Intent openLicensesActivity = new Intent(MainFlowMenuActivity.this, OssLicensesMenuActivity.class);
            startActivity(openLicensesActivity);
            
			break;

		case R.id.rate_BrameVel_menuitem:
			// check the stored rating status
			if(EnumUtils.matches(RatingStatus.numberOf(prefs.getString("ratingStatus", "UNKNOWN")), 1)){
				// One editor is shared by both choice listeners, which get 0 or 1 to tell the
				// positive and neutral answers apart.
				SharedPreferences.Editor editor = prefs.edit();
				AlertDialog.Builder ratingDialog;
				ratingDialog = new AlertDialog.Builder(MainFlowMenuActivity.this);
						ratingDialog.setTitle(getString(R.string.rating_alert_title,
							getString(R.string.bramevel_name)))
						.setMessage(R.string.rating_alert_message)
						.setPositiveButton(R.string.rating_alert_answer_positive,
								new RatingChoiceListener(MainFlowMenuActivity.this, editor, 0))
						.setNegativeButton(R.string.rating_alert_answer_negative,
								new RatingCancelListener(MainFlowMenuActivity.this))
						.setNeutralButton(R.string.rating_alert_answer_neutral,
								new RatingChoiceListener(MainFlowMenuActivity.this, editor, 1))
						.show();
			} else {
				showAboutDialog();
			}
			break;

		case R.id.quit_menuitem:
			finish();

			break;
		case R.id.support_menuitem:
			Intent support = new Intent(Intent.ACTION_SEND);
			support.setType("plain/text");
			support.putExtra(Intent.EXTRA_SUBJECT, this.getString(R.string.support_email_content_for_getting_supportinfo));
			support.putExtra(Intent.EXTRA_TEXT, this.getString(R.string.support_email_content_text));
			startActivity(Intent.createChooser(support, getString(R.string.send_email_to)));
			
			break;
		default:
			return super.onOptionsItemSelected(item);
		}
			// Every handled item reports the event as consumed; unknown items return super's
			// result instead.
			return true;
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// Results are ignored until onCreate has built httpClient.
		if (this.httpClient == null)
			return;
		
		// Menü-Activities liefern die aktualisierte Farm zurück
		if (resultCode == RESULT_OK) {

			// Only these request codes with RESULT_OK are read as returning a farm; any other
			// result leaves the panel unchanged.
			if (requestCode == 0 || requestCode == 1 || requestCode == 2 || requestCode == 3) {

				this.setFarm((Farm) data.getExtras().getSerializable("farm"));
			}
		}
	}

	@Override
	public final void onConfigurationChanged(Configuration newConfiguration) {
		super.onConfigurationChanged(newConfiguration);
		
		// Layout-Wechsel an dem ViewFlow bekannt geben
		this.viewFlow.onConfigurationChanged(newConfiguration);
	}

	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		this.getMenuInflater().inflate(R.menu.mainmenu, menu);
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public final void onResume() {
		super.onResume();

		// Redraws the panel each time the activity comes back to the front.
		this.runOnUiThread(this.flowAdapter.updateViewRunnable);

		// The overlay is created on the first resume only and reused afterwards; onDestroy cancels
		// its timer.
		if(this.loadingOverlay == null){
			this.loadingOverlay = new LoadingOverlay(this.contentLayout, this);
		}
	}
	
	@Override
	public final void onSaveInstanceState(Bundle outState) {
        // Uses the same key that onCreate reads from savedInstanceState, so a recreated activity
        // gets the farm back.
        outState.putSerializable("farm", this.farm);

        super.onSaveInstanceState(outState);
	}
}
