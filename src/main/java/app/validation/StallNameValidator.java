/*
 * Accepts a name that appears exactly once, with identical case, in the NamesMale or NamesFemale
 * table chosen by the male flag. Otherwise the name must be a whole number from 1 to 999. The
 * database is opened readable in the constructor and queried on each check.
 */
package app.validation;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import app.bramevel.BramevelDatabaseHelper;

/**
 * 验证数据库中的stallname，区分大小写！
 */
public final class StallNameValidator extends ValidatorBase {
    public String message = "";
    public final SQLiteDatabase database;
    public final boolean male;

    public StallNameValidator(Context context, boolean male) {
        this.database = new BramevelDatabaseHelper(context).getReadableDatabase();
        this.male = male;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String getMessage() {
        return this.message;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean checkValue(Object value) {
        boolean result = true;
        boolean valid = false;
        String uName = (String) value;
        // An empty name skips both checks and is accepted.
        if (!uName.equals("")) {
            String where = "Name = ?";
            String table = this.male ? "NamesMale" : "NamesFemale";
            String[] columns = {"_id", "Name"};
            Cursor c = this.database.query(table, columns, where, new String[]{uName}, null, null, null);
            // Exactly one row must match; if two rows match, the name falls through to the number
            // test.
            if (c.getCount() == 1) {
                c.moveToFirst();
                // Comparing again in Java keeps the match case-sensitive, whatever collation the
                // column uses.
                if (uName.equals(c.getString(c.getColumnIndexOrThrow("Name")))) {
                    valid = true;
                }
            }
            c.close();
            // 不在名单中时，名称必须是1-999的栏号
            if (!valid) {
                try {
                    // "7" and "999" pass, while "0", "1000", "-5" and " 7" fail.
                    int i = Integer.parseInt(uName);
                    if (i > 999 || i <= 0) {
                        result = false;
                    }
                } catch (NumberFormatException e) {
                    result = false;
                }
            }
        }
        if (!result) {
            this.message = "Der Name verwendet die Stallnummer nicht korrekt (1-999) und " +
                    "ist nicht aus der Liste der erlaubten Namen (Gro\u00df-/Kleinschreibung beachten, oder aus Liste ausw\u00e4hlen).";
        }
        return result;
    }

}
