/*
 * Shows a reporting-date chooser offering today and, when the "lastDate" extra holds an earlier
 * date no more than seven whole days back that falls on another calendar day, that date as well,
 * which is then preselected. The OK, today and previous buttons each get a
 * ReportingDateClickListener built with this activity and the codes 0, 1 and 2, and the radio
 * group gets a change listener. The title and the prompt text depend on the optional "dateName"
 * and "messageName" extras.
 */
package at.mkw.bramevel.activities;

import farm.ReportingDateClickListener;
import farm.ReportingDateCheckedChangeListener;
import app.farm.BaseActivity;

import at.mkw.bramevel.R;

import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * An activity that allows to select the reporting date. The current date
 * and, if it lies no more than seven days back, the last date are offered.
 *  
 */
public class ReportingDateSelectionActivity extends BaseActivity {	
	public static final int DEFAULT_CHOICE = 0;
	public RadioGroup dateGroup;
	public Button previousDateButton;
	public Button currentDateButton;
	public TextView dateView;
	public Date selectedDate;
	public SimpleDateFormat dateFormat;
	public String dateLabel ;
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.reporting_date_selection);
		
		findViewById(R.id.actionbar_ok_btn).setOnClickListener(new ReportingDateClickListener(0, this));
		dateView = (TextView) findViewById(R.id.date_selection_display);
		// The label prefix is kept in a field so the date line can be rebuilt from it, as at the
		// end of onCreate.
		dateLabel = getText(R.string.digit_management_label) + ": ";
		dateGroup = (RadioGroup) findViewById(R.id.date_selection_radiogroup);
		dateGroup.setOnCheckedChangeListener(new ReportingDateCheckedChangeListener(this));
		currentDateButton = (Button) findViewById(R.id.date_selection_today_button);
		currentDateButton.setOnClickListener(new ReportingDateClickListener(1, this));
		previousDateButton = (Button) findViewById(R.id.date_selection_previous_button);
		previousDateButton.setOnClickListener(new ReportingDateClickListener(2, this));
		
		// This one pattern both labels the buttons and compares dates by calendar day.
		dateFormat = new SimpleDateFormat("dd.MM.yyyy");
		
		// initialize button labels with current date and last date
		long lastDateLong = getIntent().getExtras().getLong("lastDate");	
		// Today is the default selection; only the earlier-date branch below replaces it.
		selectedDate = new Date();
		currentDateButton.setSelected(true);
		// Zero in the extra means there is no earlier date, so only today is offered.
		if (lastDateLong != 0) {
			// difference in whole days
			if ((new Date().getTime() - lastDateLong) / DateUtils.DAY_IN_MILLIS <= 7) {
				// Integer division truncates, so 7 days and 23 hours gives 7 and passes, while 8
				// days gives 8 and fails.
				String lastDateString = dateFormat.format(lastDateLong);
				// Equal strings mean the same calendar day, for example a date three hours earlier
				// today, which would only repeat today.
				if (!(lastDateString.equals(dateFormat.format(new Date())))) {
					previousDateButton.setVisibility(View.VISIBLE);
					previousDateButton.setText(lastDateString);
					selectedDate = new Date(lastDateLong);
					currentDateButton.setSelected(false);
					previousDateButton.setSelected(true);
				}
			}
		}
		dateView.setText(dateLabel + dateFormat.format(selectedDate));
		// A null or empty name falls back to the generic title.
		final String dateName = (String) getIntent().getExtras().getSerializable("dateName");
		final ActionBar actionBar = getSupportActionBar();
			if (dateName != null && !dateName.equals("")) {
				actionBar.setTitle(getString(R.string.title_actionbar_label_reporting_date_from, dateName));
			} else {
				actionBar.setTitle(R.string.title_actionbar_label_reporting_date);
			}
		
		TextView dateSelectionText = (TextView) findViewById(R.id.date_selection_text);
		// Without a holder name the generic prompt is used instead of the formatted one.
		final String holderName = (String) getIntent().getExtras().getSerializable("messageName");
		if (holderName != null && !holderName.equals("")) {
			dateSelectionText.setText(getString(R.string.reporting_date_selection_4, holderName));
		} else {
		dateSelectionText.setText(R.string.reporting_date_selection_1);
		}
	}
}
