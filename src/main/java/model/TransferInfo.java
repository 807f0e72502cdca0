/*
 * Holds the ear mark and tag count of an ear-tag order draft; count is 0 until set.
 */
package model;

import java.io.Serializable;

/** The draft of an ear-tag order: the ear mark and how many tags (1 to 3). */
public class TransferInfo implements Serializable {
    public EarMark norvoNex;
    public int count;
}
