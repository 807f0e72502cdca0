/*
 * Holds the ear mark and date of one removal report draft.
 */
package model;

import java.io.Serializable;
import java.util.Date;

/** The draft of a removal report. */
public class OwnerInfo implements Serializable {
    public EarMark norvoNex;
    public Date date;
}
