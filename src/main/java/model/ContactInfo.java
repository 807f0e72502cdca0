/*
 * A Serializable holder of an ear mark, a reporting date and a name.
 */
package model;

import java.io.Serializable;
import java.util.Date;

/** The draft of an arrival report. */
public class ContactInfo implements Serializable {
    public EarMark norvonex;
    public Date reportingDate;
    public String animalName;
}
