/*
 * Calls a ResultSender on whichever thread runs this task, shows the outcome in a dialog and
 * records it as a row in the Chronic table. The constructor creates a DialogMessageHandler with
 * Handler's default constructor, which ties it to the creating thread's Looper. The constructor
 * also shows a progress dialog at once, so it must run on a thread with a Looper, normally the UI
 * thread. run() then calls send(), dismisses the progress dialog, posts code 1 or 4 to the handler
 * and writes one Chronic row.
 */
package app.dialog;

import app.bramevel.BramevelDatabaseHelper;

import model.ChronicIcon;
import model.SubmitResult;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Message;

import at.mkw.bramevel.App;
import at.mkw.bramevel.R;

import sender.ResultSender;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Runs sender.send() on whichever thread runs it. The outcome is reported to the handler as a
 * message and logged as a row in the Chronic table.
 */
public final class ChronicWriteTask implements Runnable {
    public String errorText;
    public final Activity activity;
    public final ResultSender sender;
    public final String message;
    public final String type;
    public final DialogMessageHandler handler;
    public final ProgressDialog progressDialog;
    public final BramevelDatabaseHelper dbHelper;

    public ChronicWriteTask(Activity activity, String message, String type, ResultSender sender) {
        this.errorText = "";
        this.activity = activity;
        this.sender = sender;
        this.message = message;
        this.type = type;
        this.dbHelper = (BramevelDatabaseHelper) ((App) activity.getApplication()).databaseHelper.getValue();
        String errorText = this.errorText;

        DialogMessageHandler dialogMessageHandler = new DialogMessageHandler();
        dialogMessageHandler.mActivity = activity;
        dialogMessageHandler.mCallback = sender;
        // The handler's detail starts as this empty string; run() overwrites mDetail with
        // errorText before it posts an error message.
        dialogMessageHandler.mDetail = errorText;
        this.handler = dialogMessageHandler;

        this.progressDialog = ProgressDialog.show(
                activity,
                activity.getString(R.string.SendingData),
                activity.getString(R.string.ImportOfCachedResultsSMS),
                true           // indeterminate
        );
    }

    /**
     * Adds an entry to the "Chronic" table.
     */
    public final void insertChronicEntry(String message, String type, Date date, ChronicIcon iconType) {
        BramevelDatabaseHelper dbHelper = this.dbHelper;
        // Opens the writable database for one insert and closes the helper straight after, so
        // every call pays the cost of opening.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String columnNameTime = "Time";
        String columnNameMessage = "Message";
        String columnNameType = "Type";
        String columnNameImage = "Image";
        String tableName = "Chronic";
        ContentValues values = new ContentValues();
        // The time is stored as milliseconds since the epoch.
        values.put(columnNameTime, date.getTime());
        values.put(columnNameMessage, message);
        values.put(columnNameType, type);
        values.put(columnNameImage, iconType.toString());
        db.insert(tableName, null, values);
        dbHelper.close();
    }

    @Override
    public final void run() {
        String message = this.message;
        DialogMessageHandler handler = this.handler;
        Dialog progressDialog = this.progressDialog;
        try {
            SubmitResult result = sender.send();
            // A result with success false leaves the try block for the shared error path with
            // errorText still empty, so the dialog and the Chronic row carry no detail.
            if (result.success) {
                progressDialog.dismiss();
                Message successMessage = Message.obtain();
                successMessage.arg1 = 1;
                successMessage.obj = result;
                handler.sendMessage(successMessage);
                // On success the progress dialog is dismissed before the message is posted, and
                // the row keeps the type given to the constructor.
                insertChronicEntry(message, this.type, new Date(), ChronicIcon.OK_ICON);
                return;
            }
        } catch (Exception e) {
            // Any exception from send() becomes the detail in parentheses; for example, a message
            // "timeout" gives "(timeout)", and a null message gives "(null)".
            String prompt = "(" + e.getMessage() + ")";
            this.errorText = prompt;
        }
        progressDialog.dismiss();
        Message errorMessage = Message.obtain();
        errorMessage.arg1 = 4;
        // mDetail is set before sendMessage because handleMessage reads it later, on the handler's
        // thread.
        handler.mDetail = this.errorText;
        handler.sendMessage(errorMessage);
        // Date and time use separate German-locale patterns, day.month.year and 24-hour
        // hour:minute, and each formats its own new Date().
        DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.GERMANY);
        DateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.GERMANY);
        Context context = this.activity;
        // On failure the second argument, stored in the Type column, is composed text rather than
        // the constructor's type: SentAt, the date, ErrorSendingr, the time and the error detail,
        // joined by spaces.
        insertChronicEntry(message,
                context.getText(R.string.SentAt) + " " + dateFormat.format(new Date()) + " " + context.getText(R.string.ErrorSendingr) + " " + timeFormat.format(new Date()) + " " + this.errorText,
                new Date(), ChronicIcon.ERROR_ICON);
    }
}
