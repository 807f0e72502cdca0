/*
 * Adds the order reason to an ear-tag order draft's ear mark and count.
 */
package model;

/** The draft of an ear-tag order to the portal, with the reason. */
public class TagAssignment extends TransferInfo {
    public HitType hitType;
}
