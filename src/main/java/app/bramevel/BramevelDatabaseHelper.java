/*
 * Creates and migrates the app's SQLite database. On first open it builds the LoginData, Chronic,
 * country, License and name tables, then fills them with fixed rows and with name lists read from
 * bundled CSV assets. SQLiteOpenHelper decides which entry point runs: onCreate for a new file and
 * onUpgrade for an older schema. It runs either one inside a transaction, so an exception that
 * escapes them rolls back the changes made so far. The static helpers work only on the database
 * they are handed and keep no state, which lets onCreate and onUpgrade share the non-EU country
 * fill. The instance keeps the context so these callbacks can read string resources, package info
 * and assets.
 */
package app.bramevel;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import at.mkw.bramevel.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Opens the "bramevelDatabase" SQLite file at schema version 14. SQLiteOpenHelper calls onCreate
 * only when the file is new, and onUpgrade when the stored version is below 14.
 */
public final class BramevelDatabaseHelper extends SQLiteOpenHelper {
    /**
     * Used for string resources in onCreate and for the package manager in the history time step
     * of onUpgrade. It holds the same Context object as assetContext.
     */
    public final Context context;
    /**
     * Source of the asset files that importNamesCsv reads. The constructor sets it to the same
     * Context as context, so both fields refer to one object.
     */
    public final Context assetContext;

    /**
     * Passing null as the cursor factory makes queries return the default cursor type. No database
     * is opened here: SQLiteOpenHelper opens it on the first getReadableDatabase or
     * getWritableDatabase call and runs onCreate or onUpgrade at that point.
     */
    public BramevelDatabaseHelper(Context context) {
        super(context, 
                "bramevelDatabase",
                null, 14);
        this.context = context;
        this.assetContext = context;
    }

    /** Legt CountriesNonEu an und füllt sie mit Ländercodes und deutschen Ländernamen. */
    public static void populateNonEuCountries(SQLiteDatabase db) {
        // IF NOT EXISTS keeps an existing table, and the table has no key or unique constraint.
        // Calling this on a filled table therefore adds a second copy of every row, which is why
        // onUpgrade drops the table before calling it.
        db.execSQL("CREATE TABLE IF NOT EXISTS CountriesNonEu(CountryCode TEXT,Name TEXT)");
        // Rows go in ordered by their German name, as written below. SQL does not promise that a
        // query without ORDER BY returns them in this order.
        insertCountry(db, "AF", "Afghanistan");
        insertCountry(db, "AL", "Albanien");
        insertCountry(db, "DZ", "Algerien");
        insertCountry(db, "VI", "Amerikan. Jungferninseln");
        insertCountry(db, "UM", "Amerikan. Überseeinseln");
        insertCountry(db, "AS", "Amerikanisch-samoa");
        insertCountry(db, "AD", "Andorra");
        insertCountry(db, "AO", "Angola");
        insertCountry(db, "AI", "Anguilla");
        insertCountry(db, "AQ", "Antarktis");
        insertCountry(db, "AG", "Antigua Und Barbuda");
        insertCountry(db, "AR", "Argentinien");
        insertCountry(db, "AM", "Armenien");
        insertCountry(db, "AW", "Aruba");
        insertCountry(db, "AZ", "Aserbaidschan");
        insertCountry(db, "AU", "Australien");
        insertCountry(db, "BS", "Bahamas");
        insertCountry(db, "BH", "Bahrain");
        insertCountry(db, "BD", "Bangladesch");
        insertCountry(db, "BB", "Barbados");
        insertCountry(db, "BY", "Belarus");
        insertCountry(db, "BZ", "Belize");
        insertCountry(db, "BJ", "Benin");
        insertCountry(db, "BM", "Bermuda");
        insertCountry(db, "BT", "Bhutan");
        insertCountry(db, "BO", "Bolivien");
        insertCountry(db, "BA", "Bosnien-herzegowina");
        insertCountry(db, "BW", "Botsuana");
        insertCountry(db, "BV", "Bouvetinsel");
        insertCountry(db, "BR", "Brasilien");
        insertCountry(db, "IO", "Brit. Terretorium Im Indischen Ozean");
        insertCountry(db, "VG", "Britische Jungferninseln");
        insertCountry(db, "BN", "Brunei");
        insertCountry(db, "BF", "Burkina Faso");
        insertCountry(db, "BI", "Burundi");
        insertCountry(db, "CL", "Chile");
        insertCountry(db, "CN", "China");
        insertCountry(db, "CK", "Cookinseln");
        insertCountry(db, "CR", "Costa Rica");
        insertCountry(db, "CI", "Côte D´ivoire");
        insertCountry(db, "DM", "Dominica");
        insertCountry(db, "DO", "Dominikanische Republik");
        insertCountry(db, "DJ", "Dschibuti");
        // The row with code "--" and name "Dummy" is stored like every other row. Any list read
        // from this table includes it unless the reader filters it out.
        insertCountry(db, "--", "Dummy");
        insertCountry(db, "EC", "Ecuador");
        insertCountry(db, "SV", "El Salvador");
        insertCountry(db, "ER", "Eritrea");
        insertCountry(db, "FK", "Falklandinseln");
        insertCountry(db, "FJ", "Fidschi");
        insertCountry(db, "FX", "Frankreich, Europäisches");
        insertCountry(db, "GF", "Französisch-guayana");
        insertCountry(db, "PF", "Französisch-polinesien");
        insertCountry(db, "TF", "Französische Südgebiete");
        insertCountry(db, "FO", "Färöer");
        insertCountry(db, "LI", "Fürstentum Liechtenstein");
        insertCountry(db, "GA", "Gabun");
        insertCountry(db, "GM", "Gambia");
        insertCountry(db, "GE", "Georgien");
        insertCountry(db, "GH", "Ghana");
        insertCountry(db, "GI", "Gibraltar");
        insertCountry(db, "GD", "Grenada");
        insertCountry(db, "GL", "Grönland");
        insertCountry(db, "GP", "Guadeloupe");
        insertCountry(db, "GU", "Guam");
        insertCountry(db, "GT", "Guatemala");
        insertCountry(db, "GN", "Guinea");
        insertCountry(db, "GW", "Guinea-bissau");
        insertCountry(db, "GY", "Guyana");
        insertCountry(db, "HT", "Haiti");
        insertCountry(db, "HM", "Heard U. Mcdonaldinseln");
        insertCountry(db, "HN", "Honduras");
        insertCountry(db, "HK", "Hongkong");
        insertCountry(db, "IN", "Indien");
        insertCountry(db, "ID", "Indonesien");
        insertCountry(db, "IQ", "Irak");
        insertCountry(db, "IR", "Iran");
        insertCountry(db, "IS", "Island");
        insertCountry(db, "IL", "Israel");
        insertCountry(db, "JM", "Jamaika");
        insertCountry(db, "JP", "Japan");
        insertCountry(db, "YE", "Jemen");
        insertCountry(db, "JO", "Jordanien");
        insertCountry(db, "KY", "Kaimaninseln");
        insertCountry(db, "KH", "Kambodscha");
        insertCountry(db, "CM", "Kamerun");
        insertCountry(db, "CA", "Kanada");
        insertCountry(db, "CV", "Kap Verde");
        insertCountry(db, "KZ", "Kasachstan");
        insertCountry(db, "QA", "Katar");
        insertCountry(db, "KE", "Kenia");
        insertCountry(db, "KG", "Kirgisistan");
        insertCountry(db, "KI", "Kiribati");
        insertCountry(db, "CC", "Kokosinseln");
        insertCountry(db, "CO", "Kolumbien");
        insertCountry(db, "KM", "Komoren");
        insertCountry(db, "CG", "Kongo");
        insertCountry(db, "KP", "Korea");
        insertCountry(db, "KS", "Kosovo");
        insertCountry(db, "HR", "Kroatien");
        insertCountry(db, "CU", "Kuba");
        insertCountry(db, "KW", "Kuwait");
        insertCountry(db, "LA", "Laos");
        insertCountry(db, "LS", "Lesotho");
        insertCountry(db, "LY", "Lib.-arab. Dschamahirija");
        insertCountry(db, "LB", "Libanon");
        insertCountry(db, "LR", "Liberia");
        insertCountry(db, "MO", "Macau");
        insertCountry(db, "MG", "Madagaskar");
        insertCountry(db, "MW", "Malawi");
        insertCountry(db, "MY", "Malaysia");
        insertCountry(db, "MV", "Malediven");
        insertCountry(db, "ML", "Mali");
        insertCountry(db, "MP", "Marianen, Nördliche");
        insertCountry(db, "MA", "Marokko");
        insertCountry(db, "MH", "Marshall-inseln");
        insertCountry(db, "MQ", "Martinique");
        insertCountry(db, "MR", "Mauretanien");
        insertCountry(db, "MU", "Mauritius");
        insertCountry(db, "YT", "Mayotte");
        insertCountry(db, "MK", "Mazedonien");
        insertCountry(db, "MX", "Mexiko");
        insertCountry(db, "FM", "Mikronesien");
        insertCountry(db, "MD", "Moldau");
        insertCountry(db, "MC", "Monaco");
        insertCountry(db, "MN", "Mongolei");
        insertCountry(db, "ME", "Montenegro");
        insertCountry(db, "MS", "Montserrat");
        insertCountry(db, "MZ", "Mosambik");
        insertCountry(db, "MM", "Myanmar");
        insertCountry(db, "NA", "Namibia");
        insertCountry(db, "NR", "Nauru");
        insertCountry(db, "NP", "Nepal");
        insertCountry(db, "NC", "Neukaledonien");
        insertCountry(db, "NZ", "Neuseeland");
        insertCountry(db, "NI", "Nicaragua");
        insertCountry(db, "AN", "Niederländische Antillen");
        insertCountry(db, "NE", "Niger");
        insertCountry(db, "NG", "Nigeria");
        insertCountry(db, "NU", "Niue");
        insertCountry(db, "NF", "Norfolkinseln");
        insertCountry(db, "NO", "Norwegen");
        insertCountry(db, "OM", "Oman");
        insertCountry(db, "TP", "Osttimor");
        insertCountry(db, "PK", "Pakistan");
        insertCountry(db, "PW", "Palau");
        insertCountry(db, "PA", "Panama");
        insertCountry(db, "PG", "Papua-neuguinea");
        insertCountry(db, "PY", "Paraguay");
        insertCountry(db, "PE", "Peru");
        insertCountry(db, "PH", "Philippinen");
        insertCountry(db, "PN", "Picairninseln");
        insertCountry(db, "PR", "Puerto Rico");
        insertCountry(db, "RW", "Ruanda");
        insertCountry(db, "RU", "Russische Föderation");
        insertCountry(db, "RE", "Réunion");
        insertCountry(db, "SB", "Salomonen");
        insertCountry(db, "ZM", "Sambia");
        insertCountry(db, "WS", "Samoa");
        insertCountry(db, "SM", "San Marino");
        insertCountry(db, "SA", "Saudi-arabien");
        insertCountry(db, "CH", "Schweiz");
        insertCountry(db, "SN", "Senegal");
        insertCountry(db, "RS", "Serbien");
        insertCountry(db, "SC", "Seychellen");
        insertCountry(db, "SL", "Sierra Leone");
        insertCountry(db, "ZW", "Simbabwe");
        insertCountry(db, "SG", "Singapur");
        insertCountry(db, "SO", "Somalia");
        insertCountry(db, "LK", "Sri Lanka");
        insertCountry(db, "SH", "St. Helena");
        insertCountry(db, "KN", "St. Kitts Und Nevis");
        insertCountry(db, "LC", "St. Lucia");
        insertCountry(db, "PM", "St. Pierre Und Miquelon");
        insertCountry(db, "VC", "St. Vincent U. Grenadinen");
        insertCountry(db, "SD", "Sudan");
        insertCountry(db, "SR", "Suriname");
        insertCountry(db, "SJ", "Svalbard Und Jan Mayen");
        insertCountry(db, "SZ", "Swasiland");
        insertCountry(db, "SY", "Syrien");
        insertCountry(db, "ST", "São Tomé Und Principe");
        insertCountry(db, "ZA", "Südafrika");
        insertCountry(db, "GS", "Südgeorgien Und Die Sandwichinseln");
        insertCountry(db, "TJ", "Tadschikistan");
        insertCountry(db, "TW", "Taiwan");
        insertCountry(db, "TZ", "Tansania");
        insertCountry(db, "TH", "Thailand");
        insertCountry(db, "TG", "Togo");
        insertCountry(db, "TK", "Tokelau");
        insertCountry(db, "TO", "Tonga");
        insertCountry(db, "TT", "Trinidad Und Tobago");
        insertCountry(db, "TD", "Tschad");
        insertCountry(db, "TN", "Tunesien");
        insertCountry(db, "TM", "Turkmenistan");
        insertCountry(db, "TC", "Turks- Und Caicosinseln");
        insertCountry(db, "TV", "Tuvalu");
        insertCountry(db, "TR", "Türkei");
        insertCountry(db, "UG", "Uganda");
        insertCountry(db, "UA", "Ukraine");
        insertCountry(db, "UY", "Uruguay");
        insertCountry(db, "UZ", "Usbekistan");
        insertCountry(db, "VU", "Vanuatu");
        insertCountry(db, "VA", "Vatikanstadt");
        insertCountry(db, "VE", "Venezuela");
        insertCountry(db, "AE", "Ver. Arabische Emirate");
        insertCountry(db, "US", "Vereinigte Staaten");
        insertCountry(db, "VN", "Vietnam");
        insertCountry(db, "WF", "Wallis Und Futuna");
        insertCountry(db, "CX", "Weihnachtsinseln");
        insertCountry(db, "EH", "Westsahara");
        insertCountry(db, "ZR", "Zaire");
        insertCountry(db, "CF", "Zentalafrikanische Rep.");
        insertCountry(db, "EG", "Ägypten");
        insertCountry(db, "GQ", "Äquatorialguinea");
        insertCountry(db, "ET", "Äthiopien");
    }

    /**
     * Inserts one row into CountriesNonEu. SQLiteDatabase.insert reports failure by returning -1
     * instead of throwing, and that result is not checked here, so a failed row does not stop the
     * rest of the fill.
     */
    public static void insertCountry(SQLiteDatabase db, String code, String name) {
        ContentValues values = new ContentValues();
        values.put("CountryCode", code);
        values.put("Name", name);
        db.insert("CountriesNonEu", null, values);
    }

    /**
     * Writes one name row with an explicit _id into the given table. The name tables declare _id
     * as a plain INTEGER column with no key, so repeated ids from a CSV are all kept. Like
     * insertCountry, it does not check the returned row id.
     */
    public static void insertNameEntry(SQLiteDatabase db, int id, String name, String table) {
        ContentValues values = new ContentValues();
        values.put("_id", Integer.valueOf(id));
        values.put("Name", name);
        db.insert(table, null, values);
    }

    /**
     * IF NOT EXISTS lets the CREATE statements run on a file where some tables already exist.
     * Every row insert below runs unconditionally, so the fixed rows land in whatever tables are
     * present.
     */
    @Override
    public final void onCreate(SQLiteDatabase db) {
        // Create Logindata table
        db.execSQL("CREATE TABLE IF NOT EXISTS LoginData(LoginID INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "FarmNumber TEXT,Password TEXT,Operator TEXT,Adress TEXT,Email TEXT)");

        // Create History-Table (named Chronic)
        db.execSQL("CREATE TABLE IF NOT EXISTS Chronic(ChronicID INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "Time LONG,Message TEXT,Type TEXT,Image TEXT)");

        // Tabelle der EU-Länder
        db.execSQL("CREATE TABLE IF NOT EXISTS Countries(CountryCode TEXT,Name TEXT)");

        // Tabelle der Länder außerhalb der EU
        populateNonEuCountries(db);

        // Created empty; nothing in this class writes to License.
        db.execSQL("CREATE TABLE IF NOT EXISTS License(Read INTEGER)");

        // Write initial diary entry (Create Chronic Entry)
        ContentValues values = new ContentValues();
        // The time is stored as epoch milliseconds, the form the history step of onUpgrade
        // converts old text times into. Under SQLite's type rules the declared type LONG gets
        // NUMERIC affinity. The column therefore stores numbers as numbers, but keeps text that
        // does not look numeric as text.
        values.put("Time", (new Date()).getTime());
        // Message and type come from string resources, so this first entry is stored in the
        // language the device used when the database was created.
        values.put("Message", this.context.getString(R.string.hitgeburt_msg_initoldpad));
        values.put("Type", this.context.getString(R.string.hitgeburt_str_info));
        values.put("Image", "Info");
        db.insert("Chronic", null, values);

        values = new ContentValues();
        // Each Countries row is built in a fresh ContentValues, so no column from the previous row
        // carries over into the next insert.
        values.put("CountryCode", "BE");
        values.put("Name", "Belgien");
        db.insert("Countries", null, values);

        values = new ContentValues();
        values.put("CountryCode", "AT");
        values.put("Name", "Österreich");
        db.insert("Countries", null, values);

        values = new ContentValues();
        values.put("CountryCode", "DE");
        values.put("Name", "Deutschland");
        db.insert("Countries", null, values);

        values = new ContentValues();
        values.put("CountryCode", "FI");
        values.put("Name", "Finnland");
        db.insert("Countries", null, values);

        values = new ContentValues();
        values.put("CountryCode", "DK");
        values.put("Name", "Dänemark");
        db.insert("Countries", null, values);

        values = new ContentValues();
        values.put("CountryCode", "FR");
        values.put("Name", "Frankreich");
        db.insert("Countries", null, values);

        values = new ContentValues();
        values.put("CountryCode", "GR");
        values.put("Name", "Griechenland");
        db.insert("Countries", null, values);

        values = new ContentValues();
        values.put("CountryCode", "IE");
        values.put("Name", "Irland");
        db.insert("Countries", null, values);

        values = new ContentValues();
        values.put("CountryCode", "IT");
        values.put("Name", "Italien");
        db.insert("Countries", null, values);

        values = new ContentValues();
        values.put("CountryCode", "LU");
        values.put("Name", "Luxenburg");
        db.insert("Countries", null, values);

        values = new ContentValues();
        values.put("CountryCode", "NL");
        values.put("Name", "Niederlande");
        db.insert("Countries", null, values);

        values = new ContentValues();
        values.put("CountryCode", "PT");
        values.put("Name", "Portugal");
        db.insert("Countries", null, values);

        values = new ContentValues();
        values.put("CountryCode", "SE");
        values.put("Name", "Schweden");
        db.insert("Countries", null, values);

        values = new ContentValues();
        values.put("CountryCode", "ES");
        values.put("Name", "Spanien");
        db.insert("Countries", null, values);

        values = new ContentValues();
        values.put("CountryCode", "UK");
        values.put("Name", "Vereinigtes Königreich");
        db.insert("Countries", null, values);

        // Create NamesList1 Table

        db.execSQL("DROP TABLE IF EXISTS NamesList1");
        // Nothing in this class fills NamesList1. The DROP before each name table makes every run
        // of onCreate start that table empty, so repeated runs do not stack CSV rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS NamesList1(_id INTEGER,Name TEXT)");

        // Create Males Table

        db.execSQL("DROP TABLE IF EXISTS NamesMale");
        db.execSQL("CREATE TABLE IF NOT EXISTS NamesMale(_id INTEGER,Name TEXT)");
        // Reads CSV-File and writes namelist to SQL table
        importNamesCsv(db, "bullennamen.csv", "NamesMale");

        // Create Females Table

        db.execSQL("DROP TABLE IF EXISTS NamesFemale");
        db.execSQL("CREATE TABLE IF NOT EXISTS NamesFemale(_id INTEGER,Name TEXT)");
        // Each import stands alone. A missing or unreadable asset logs a warning and leaves only
        // that table short, and onCreate carries on.
        importNamesCsv(db, "kuhnamen.csv", "NamesFemale");
    }

    public final void importNamesCsv(SQLiteDatabase db, String assetName, String tableName) {
        try {
            InputStream in = assetContext.getAssets().open(assetName);
            // ISO-8859-1 maps every byte to exactly one character, so decoding cannot fail.
            // Non-ASCII letters such as umlauts come out right only if the asset was saved in that
            // charset.
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, "ISO-8859-1"));
            String line = null;
            while ((line = reader.readLine()) != null) {
                String[] fields = line.split(";");
                try {
                    // A first field that is not an integer, such as a heading row, throws
                    // NumberFormatException. The catch logs it and only that line is skipped.
                    insertNameEntry(db, Integer.parseInt(fields[0]), fields[1], tableName);
                } catch (NumberFormatException e) {
                    Log.w("HitBramevel", "Could not parse name number " + fields[0] + " to Integer.");
                }
            }
            // This close is reached only after the whole file was read; an IOException jumps past
            // it straight to the catch.
            in.close();
        } catch (IOException e) {
            // Rows written before the IOException stay in the table. The method returns normally,
            // so the caller goes on.
            Log.w("HitBramevel", "error reading bullennamen.csv");
            e.printStackTrace();
        }
    }

    /**
     * SQLiteOpenHelper wraps this call in a transaction. A step that throws without being caught
     * here rolls back every earlier step and leaves the stored version unchanged. The history
     * step's own catch keeps a failure in that step from undoing the others.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Each step below tests newVersion, and only the history time step also tests oldVersion.
        // With newVersion fixed at 14 by the constructor, every other step from 9 upward runs on
        // each upgrade, whatever the old version was.
        Log.i(BramevelDatabaseHelper.class.getName(), "Upgrading database from version " + oldVersion
                                + " to " + newVersion + "...");
        // Database needs to be upgraded extensively
        if (newVersion < 9) {
            // Delete old tables before recreate
            Log.w(BramevelDatabaseHelper.class.getName(),
                    "Upgrading database from version " + oldVersion + " to "
                            + newVersion + ", which will destroy all old data");
            // onCreate recreates only the tables it defines, so BirthAnimal and Race are dropped
            // here and not rebuilt.
            db.execSQL("DROP TABLE IF EXISTS BirthAnimal");
            db.execSQL("DROP TABLE IF EXISTS LoginData");
            db.execSQL("DROP TABLE IF EXISTS Chronic");
            db.execSQL("DROP TABLE IF EXISTS Race");
            db.execSQL("DROP TABLE IF EXISTS Countries");
            db.execSQL("DROP TABLE IF EXISTS License");
            // restore tables
            onCreate(db);
        }

        if (newVersion >= 9) {
            Log.i(BramevelDatabaseHelper.class.getName(), "Upgrading database to version "
                    + newVersion + ": adding + CountriesNonEu...");
            // Dropping first makes the fill below start from an empty table, so rows filled by
            // onCreate or an earlier upgrade are not doubled.
            db.execSQL("DROP TABLE IF EXISTS CountriesNonEu");
            populateNonEuCountries(db);
        }

        if (newVersion >= 11) {
            Log.i(BramevelDatabaseHelper.class.getName(), "Upgrading database to version " +
                    newVersion + ": correcting races");
            // Empties Race but keeps the table and its schema.
            db.execSQL("DELETE FROM Race");
        }

        // Versions from 12 on already store the time as milliseconds.
        if (oldVersion < 12 && newVersion >= 12) {
            Log.i(BramevelDatabaseHelper.class.getName(), "Upgrading database to version " +
                    newVersion + ": correcting history time");
            // Month abbreviations in the stored text are parsed with German names. Text with names
            // from another locale throws ParseException, which the catch below logs before it
            // puts the old table back.
            SimpleDateFormat fmt = new SimpleDateFormat("MMM dd HH:mm:ss yyyy", Locale.GERMAN);
            // Declared outside the try so the catch can tell whether the query was reached. A
            // non-null cursor means the rename and the new table both exist and can be swapped
            // back.
            Cursor chronicCursor = null;
            try {
                // recreate the history table so we can insert parsed time values
                String tableName = "ChronicOLD";
                // Renaming keeps the old rows under ChronicOLD, both as the source for the copy
                // and as the backup the catch restores.
                db.execSQL("ALTER TABLE Chronic RENAME TO " + tableName);
                db.execSQL("CREATE TABLE Chronic(ChronicID INTEGER PRIMARY KEY AUTOINCREMENT, "
                        + "Time LONG,Message TEXT,Type TEXT,Image TEXT)");
                // read old history data and convert and store in new table
                String[] fromColumns = new String[] {"ChronicID", "Time", "Message", "Type",
                        "Image"};
                // Rows are read by descending ChronicID, but each row is inserted with its own id,
                // so the read order does not change the resulting table.
                chronicCursor = db.query(tableName, fromColumns, null, null, null, null,
                        "ChronicID DESC");
                // On an empty table getCount is 0, so the loop body never runs and the step simply
                // replaces the old table with the new, empty one.
                chronicCursor.moveToFirst();
                for (int i = 0; i < chronicCursor.getCount(); ++i) {
                    int id = chronicCursor
                            .getInt(chronicCursor.getColumnIndexOrThrow("ChronicID"));
                    String dateStr = chronicCursor.getString(chronicCursor
                            .getColumnIndexOrThrow("Time"));
                    String msg = chronicCursor.getString(chronicCursor
                            .getColumnIndexOrThrow("Message"));
                    String type = chronicCursor.getString(chronicCursor
                            .getColumnIndexOrThrow("Type"));
                    String img = chronicCursor.getString(chronicCursor
                            .getColumnIndexOrThrow("Image"));
                    // parse date and omit day string to make it parseable
                    Date date;
                    // A time text equal to this exact value skips parsing, and the entry takes the
                    // app's first install time instead. Any other text keeps characters 4 through
                    // 17, then a space, then its last four characters. For a 28-character text
                    // that is indices 4 to 17 plus 24 to 27. If fmt rejects the result, a
                    // ParseException sends control to the outer catch.
                    if (dateStr
                            .equals("12.12.1212 121212")) {
                        // default init date cannot be parsed, need to get it otherwise
                        date = null;
                        PackageManager packageManager = context.getPackageManager();
                        try {
                            // Flags 0 asks for no extra package details. firstInstallTime is read
                            // through reflection, so a PackageInfo without that field throws
                            // NoSuchFieldException inside this try, where it is caught.
                            PackageInfo pkgInfo = packageManager.getPackageInfo(context.getPackageName(),
                                    0);
                            Field firstInstallTimeField = PackageInfo.class
                                    .getField("firstInstallTime");
                            // getLong yields the install time in epoch milliseconds, the same unit
                            // the Date constructor takes.
                            long installTime = firstInstallTimeField.getLong(pkgInfo);
                            date = new Date(installTime);
                        } catch (Exception e) {
                            // install time not available, date stays null
                            e.printStackTrace();
                        }
                    } else {
                        // omit the leading day name
                        date = fmt.parse(
                                // month, day and time
                                dateStr.substring(4, 18) + " " +
                                        // year
                                        dateStr.substring(dateStr.length() - 4, dateStr.length()));
                    }
                    // insert event with parsed date
                    ContentValues values = new ContentValues();
                    // Copying ChronicID explicitly keeps each entry's id. With AUTOINCREMENT,
                    // SQLite raises its stored counter to the largest id inserted, so entries
                    // added later get higher ids.
                    values.put("ChronicID", Integer.valueOf(id));
                    // If the install time lookup failed, date is still null here. This call then
                    // throws, and the outer catch restores the old table.
                    values.put("Time", Long.valueOf(date.getTime()));
                    values.put("Message", msg);
                    values.put("Type", type);
                    values.put("Image", img);
                    db.insert("Chronic", null, values);
                    // Advances only after the insert. The loop is bounded by getCount, not by the
                    // result of moveToNext.
                    chronicCursor.moveToNext();
                }
                // The old table is dropped only after every row was copied, so a failure at any
                // earlier point leaves it in place for the catch.
                db.execSQL("DROP TABLE " + tableName);
                chronicCursor.close();
            } catch (Exception ex) {
                ex.printStackTrace();
                // Undo the step, so that the history keeps every row with its old time text.
                if (chronicCursor != null) {
                    chronicCursor.close();
                    // The new Chronic may already hold some converted rows, so the whole table is
                    // dropped before ChronicOLD takes its name back.
                    db.execSQL("DROP TABLE Chronic");
                    db.execSQL("ALTER TABLE ChronicOLD RENAME TO Chronic");
                }
            }
        }

        if (newVersion >= 13) {
            Log.i(BramevelDatabaseHelper.class.getName(), "Upgrading database to version " +
                    newVersion + ": adding new races");
            // On an upgrade to 14, this runs right after the DELETE above, on a table that step
            // already emptied. The next step then drops the table.
            db.execSQL("DELETE FROM Race");
        }

        if (newVersion >= 14) {
            // Nothing here recreates Race or BirthAnimal, so after an upgrade to 14 neither table
            // exists. A new database never has them either, because onCreate does not create them.
            db.execSQL("DROP TABLE IF EXISTS Race");
            db.execSQL("DROP TABLE IF EXISTS BirthAnimal");
        }
    }

}
