/*
 * Shows a dialog whose OK button, having no listener, only closes it. Its run method must run on
 * the UI thread, since it builds and shows views.
 */
package app.farm;

import android.app.Activity;
import android.app.AlertDialog;
import at.mkw.bramevel.R;

/** Shows, on the UI thread, that the farm's data could not be loaded. */
public final class InfoDialogRunner implements Runnable {
    public final Activity activity;

    public InfoDialogRunner(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        new AlertDialog.Builder(activity).setTitle(R.string.error_title).setMessage(R.string.error_farm_not_loaded)
                .setPositiveButton(R.string.button_ok, null).show();
    }
}
