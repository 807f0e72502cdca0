/*
 * Loads the open issues for the owning panel's data source without blocking the UI. onPreExecute
 * shows an indeterminate progress dialog. doInBackground runs ItemCountLoader blocking on the
 * worker thread and sorts the result. onPostExecute dismisses the dialog, then shows either a
 * no-network alert or a no-issues alert, or opens VvvoActivity with the list. Any exception during
 * loading yields null, so every failure appears as the no-network message.
 */
package app.ui;

import bramevel.hit.ItemCountLoader;
import bramevel.hit.PortalClient;

import coroutines.Blocking;

import logging.AppLog;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;

import at.mkw.bramevel.R;
import at.mkw.bramevel.activities.VvvoActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LoadListTask extends AsyncTask<String, Void, List> {
    public ProgressDialog progressDialog;
    public final InfoPanelAdapter owner;

    public LoadListTask(InfoPanelAdapter adapter) {
        this.owner = adapter;
    }

    public final void showMessage(String message, String longMessage) {
        new AlertDialog.Builder(this.owner.activity).setTitle(message).setMessage(longMessage).setPositiveButton(this.owner.activity.getString(R.string.ok), null).show();
    }

    @Override
    public final List doInBackground(String... strings) {
        // Stays null if loading throws, and onPostExecute treats null as a network failure.
        List issues = null;
        try {
            PortalClient client = this.owner.dataSource;
            issues = (List) Blocking.runBlocking(new ItemCountLoader(client, null));
            // Natural ordering, so the elements must be Comparable. A null result makes sort
            // throw, which the catch turns into a null return.
            Collections.sort(issues);
        } catch (Exception e) {
            AppLog.instance.logError(e, new Object[0]);
        }
        return issues;
    }

    @Override
    public final void onPostExecute(List result) {
        // progressDialog was created in onPreExecute, which AsyncTask runs before this method.
        this.progressDialog.dismiss();
        if (result == null) {
            showMessage(this.owner.activity.getString(R.string.no_network_title), this.owner.activity.getString(R.string.no_network_message));
        } else if (result.size() == 0) {
            showMessage(this.owner.activity.getString(R.string.no_issues_title), this.owner.activity.getString(R.string.no_issues_message));
        } else {
            // Copied into an ArrayList because putExtra takes a Serializable, and the List
            // interface is not one.
            ArrayList issues = new ArrayList(result);
            Intent intent = new Intent(this.owner.activity, VvvoActivity.class);
            intent.putExtra("plausis", issues);
            this.owner.activity.startActivity(intent);
        }
    }

    @Override
    public final void onPreExecute() {
        this.progressDialog = ProgressDialog.show(this.owner.activity, this.owner.activity.getString(R.string.loading_plausis_title), this.owner.activity.getString(R.string.loading_plausis_message), true);
    }
}
