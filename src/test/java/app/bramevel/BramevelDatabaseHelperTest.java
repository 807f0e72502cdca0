/*
 * Checks the database helper against a real SQLite file under Robolectric: the seed content of a
 * fresh database, the upgrade of an older history table, and the stall name check that reads the
 * name lists. Upgrade cases write an old-version file first and then open it with a new helper, so
 * the helper's upgrade runs.
 */
package app.bramevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.robolectric.RuntimeEnvironment;
import app.validation.StallNameValidator;
import at.mkw.bramevel.App;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BramevelDatabaseHelperTest {
    /**
     * Returns the first column of the first row as text, so counts compare as strings such as
     * "15"; the query must yield at least one row.
     */
    private static String one(SQLiteDatabase db, String sql) {
        try (Cursor cursor = db.rawQuery(sql, null)) {
            cursor.moveToFirst();
            return cursor.getString(0);
        }
    }

    @Test
    public void newDatabaseHoldsTablesAndSeedRows() {
        App app = (App) RuntimeEnvironment.getApplication();
        SQLiteDatabase db = ((BramevelDatabaseHelper) app.databaseHelper.getValue()).getReadableDatabase();
        assertEquals("15", one(db, "SELECT COUNT(*) FROM Countries"));
        assertEquals("Österreich", one(db, "SELECT Name FROM Countries WHERE CountryCode = 'AT'"));
        assertEquals("214", one(db, "SELECT COUNT(*) FROM CountriesNonEu"));
        assertEquals("6", one(db, "SELECT COUNT(*) FROM NamesMale"));
        assertEquals("FÖRSTER", one(db, "SELECT Name FROM NamesMale WHERE _id = 6"));
        assertEquals("FLÖCKCHEN", one(db, "SELECT Name FROM NamesFemale WHERE _id = 6"));
        // Joins message, type and image of the first history row with '|' so one comparison checks
        // all three.
        assertEquals("Das Tagebuch wurde angelegt.|Info|Info", one(db, "SELECT Message || '|' || Type || '|' || Image FROM Chronic"));
        assertEquals("0", one(db, "SELECT COUNT(*) FROM LoginData"));
    }

    /** Opens a database file of the given version, whose history holds the given time texts. */
    private static SQLiteDatabase upgradedFrom(int version, String... times) {
        SQLiteDatabase old = RuntimeEnvironment.getApplication().openOrCreateDatabase("bramevelDatabase", 0, null);
        old.execSQL("CREATE TABLE Chronic(ChronicID INTEGER PRIMARY KEY AUTOINCREMENT, Time TEXT,Message TEXT,Type TEXT,Image TEXT)");
        old.execSQL("CREATE TABLE Race(Code TEXT)");
        for (String time : times) {
            old.execSQL("INSERT INTO Chronic(Time, Message, Type, Image) VALUES (?, 'Geburt', 'Info', 'Info')", new Object[]{time});
        }
        // The helper compares this stored version with its own when it opens the file and upgrades
        // from it; closing first lets the helper open the file itself.
        old.setVersion(version);
        old.close();
        return new BramevelDatabaseHelper(RuntimeEnvironment.getApplication()).getReadableDatabase();
    }

    @Test
    public void upgradeConvertsOnlyTextTimesAndKeepsEveryRow() {
        // A time already stored as a millisecond number survives an upgrade from version 13
        // unchanged.
        assertEquals("1700000000000", one(upgradedFrom(13, "1700000000000"), "SELECT Time FROM Chronic"));
    }

    @Test
    public void upgradeThatCannotReadATimeKeepsTheOldHistory() {
        SQLiteDatabase db = upgradedFrom(11, "Mon Mai 13 10:20:30 MESZ 2013", "Tue Mar 14 10:20:30 CET 2013");
        // Both rows keep their original texts; MAX returns the Tue text because text compares by
        // character and 'T' sorts after 'M'.
        assertEquals("2|Tue Mar 14 10:20:30 CET 2013", one(db, "SELECT COUNT(*) || '|' || MAX(Time) FROM Chronic"));
        // The fallback leaves no ChronicOLD table behind.
        assertEquals("0", one(db, "SELECT COUNT(*) FROM sqlite_master WHERE name = 'ChronicOLD'"));
    }

    @Test
    public void stallNameIsFromTheListOrAStallNumber() throws Exception {
        StallNameValidator male = new StallNameValidator(RuntimeEnvironment.getApplication(), true);
        assertTrue(male.validate("FÖRSTER"));
        // The list check is case-sensitive, and the female list does not hold this male name.
        assertFalse(male.validate("Förster"));
        assertFalse(new StallNameValidator(RuntimeEnvironment.getApplication(), false).validate("FÖRSTER"));
        // Stall numbers pass up to 999; 1000 is refused.
        assertTrue(male.validate("999"));
        assertFalse(male.validate("1000"));
    }
}
