/*
 * Contract for per-country ear-mark parsing; in GenericCountry, parseNational returns 0 on success
 * and a negative code otherwise.
 */
package norvonex;

import java.sql.Date;

/** Reads a typed ear mark of one country into its numeric value, and shows a numeric value again. */
public interface Validator {
    int validate(String s, SerialNumber serialnumber, Date date);

    String toDisplay(SerialNumber serialnumber);

    int parseNational(String s, SerialNumber serialnumber, Date date);
}
