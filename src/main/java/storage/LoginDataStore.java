package storage;

import android.database.sqlite.SQLiteDatabase;

import app.bramevel.BramevelDatabaseHelper;

/** The app's database helper and the database that a screen has open on it. */
public class LoginDataStore {
    public final BramevelDatabaseHelper helper;
    public SQLiteDatabase database;

    public LoginDataStore(BramevelDatabaseHelper helper) {
        this.helper = helper;
    }
}
