/*
 * Holds a death report draft's ear mark and date; the date is given at construction, and the ear
 * mark stays null until assigned.
 */
package model;

import java.io.Serializable;
import java.util.Date;

/** The draft of a death report: the ear mark and the date. */
public class TagPair implements Serializable {
    public EarMark norvoNex;
    public Date date;

    public TagPair(Date date) {
        this.date = date;
    }
}
