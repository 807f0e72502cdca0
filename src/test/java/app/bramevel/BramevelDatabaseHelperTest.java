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
        assertEquals("Das Tagebuch wurde angelegt.|Info|Info", one(db, "SELECT Message || '|' || Type || '|' || Image FROM Chronic"));
        assertEquals("0", one(db, "SELECT COUNT(*) FROM LoginData"));
    }

    @Test
    public void stallNameIsFromTheListOrAStallNumber() throws Exception {
        StallNameValidator male = new StallNameValidator(RuntimeEnvironment.getApplication(), true);
        assertTrue(male.validate("FÖRSTER"));
        assertFalse(male.validate("Förster"));
        assertFalse(new StallNameValidator(RuntimeEnvironment.getApplication(), false).validate("FÖRSTER"));
        assertTrue(male.validate("999"));
        assertFalse(male.validate("1000"));
    }
}
