/*
 * Holds a helper set once and a database reference that stays null until assigned.
 */
package storage;

import android.database.sqlite.SQLiteDatabase;

import app.bramevel.BramevelDatabaseHelper;

/** The app's database helper and the database that a screen has open on it. */
public class DatabaseConnection {
    public final BramevelDatabaseHelper helper;
    public SQLiteDatabase database;

    public DatabaseConnection(BramevelDatabaseHelper helper) {
        this.helper = helper;
    }
}
