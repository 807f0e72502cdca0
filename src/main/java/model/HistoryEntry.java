/*
 * Holds one Chronic row and the DateFormat that shows its date; every field is Serializable, so
 * the whole entry serializes.
 */
package model;

import java.io.Serializable;
import java.text.DateFormat;
import java.util.Date;

/** One row of the Chronic table, as the history list and the PDF report show it. */
public class HistoryEntry implements Serializable {
    public String message;
    /** The Type column. */
    public String category;
    public Date date;
    public DateFormat format;
    /** The icon's index in HistoryActivity.typeIcons. */
    public int type;
}
