/*
 * Reads a serializable list of plausibilities under "plausis", sorts it, shows it in a list view
 * through VvvoListAdapter, and saves it again under the same key so a recreated activity reads it
 * back from its saved state.
 */
package at.mkw.bramevel.activities;

import farm.VvvoListAdapter;
import app.farm.BaseActivity;

import at.mkw.bramevel.R;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Collections;

public class VvvoActivity extends BaseActivity {
	
	public LayoutInflater inflater;
	
	public ArrayList plausibilities;
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.vvvo);
		
		// On first creation there is no saved state, so the intent extras supply the list.
		if (savedInstanceState == null) {
			savedInstanceState = getIntent().getExtras();
		}
		
		// Any failure here, such as missing extras, a missing key, a wrong type or elements that
		// cannot be compared, leaves the list null.
		try {
			plausibilities = (ArrayList) savedInstanceState.getSerializable("plausis");
			Collections.sort(plausibilities);
		}catch (Exception e) {
			plausibilities = null;
		}
		
		// A null list ends creation with an exception instead of showing an empty screen.
		if (plausibilities == null) {
			Log.w("BramevelLib", "EXTRA_HTTP_CLIENT is not configured properly.");
			throw new IllegalArgumentException("EXTRA_HTTP_CLIENT is not configured properly.");
		}
		
		inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		ListView vvvoListView = (ListView) findViewById(R.id.vvvo_listview);
		vvvoListView.setAdapter( new VvvoListAdapter(VvvoActivity.this));
	}
	
	@Override
	public final void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);
		// The list saved here is already sorted, so the next onCreate reads it back in the same
		// order.
		savedInstanceState.putSerializable("plausis", plausibilities);
	}
}
