// Stands in for androidx.activity's ComponentActivity (an AAR): the framework's Activity does what the onboarding screen uses.
package androidx.activity;

import android.app.Activity;

public class ComponentActivity extends Activity {
}
