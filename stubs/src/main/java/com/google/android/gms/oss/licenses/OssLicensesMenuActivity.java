// Stands in for play-services-oss-licenses' licences screen (an AAR): shows the app's licence notice.
package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import at.mkw.bramevel.R;

public class OssLicensesMenuActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shows one text, not the library's licence list.
        TextView text = new TextView(this);
        text.setText(R.string.licences_text);
        setContentView(text);
    }
}
