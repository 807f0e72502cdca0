/*
 * Adds the manner of death to a death report draft; the date comes in through the constructor.
 */
package model;

import java.util.Date;

/** The draft of a death report to the portal, with the manner of death. */
public class TagOwnership extends TagPair {
    public DeathReason reason;

    public TagOwnership(Date date) {
        super(date);
    }
}
