/*
 * Holds one animal's data and keeps the birth date as text in dd.MM.yyyy. setReportingDate writes
 * that text and getBirthDateAsDate parses it back, so the date is stored as a string.
 */
package model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/** An animal of the farm, or the draft of a birth report. */
public class BirthRecord implements Serializable {
    public String name;
    public EarMark norvoNex;
    public EarMark motherNorvoNex;
    public String race;
    /** The birth date as "dd.MM.yyyy". */
    public String birthDate;
    public boolean male;
    /** Set once the sex has been chosen. */
    public boolean confirmed;
    public boolean transferred;

    public BirthRecord(String name, EarMark norvoNex, Date birthDate, boolean male, String race) {
        this.name = name;
        this.norvoNex = norvoNex;
        this.male = male;
        this.race = race;
        setReportingDate(birthDate);
    }

    public void setReportingDate(Date date) {
        // Only the day is kept. A round trip through getBirthDateAsDate gives midnight in the
        // default time zone, and a null date clears the text.
        birthDate = date == null ? null : new SimpleDateFormat("dd.MM.yyyy").format(date);
    }

    public Date getBirthDateAsDate() {
        try {
            // The default formatter parses leniently, so day 32 of a month rolls into the next
            // month. Text it cannot parse yields null.
            return birthDate == null ? null : new SimpleDateFormat("dd.MM.yyyy").parse(birthDate);
        } catch (ParseException e) {
            return null;
        }
    }

    public String getName() {
        return name;
    }

    public String getRace() {
        return race;
    }

    /** What a list shows for the animal: its name and birth date. */
    public String label() {
        // Missing parts become empty before the trim. A record with neither part gives an empty
        // string, and one with only a name gives just the name.
        return ((name == null ? "" : name) + " " + (birthDate == null ? "" : birthDate)).trim();
    }
}
