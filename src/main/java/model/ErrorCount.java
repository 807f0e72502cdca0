/*
 * Holds one open issue and its count; a list of them sorts by errorId ascending.
 */
package model;

import java.io.Serializable;

/** One of the portal's open issues: the error, its text and how many open actions have it. */
public class ErrorCount implements Serializable, Comparable<ErrorCount> {
    public int errorId;
    public String message;
    public int count;

    /** In the order of the error numbers. */
    @Override
    public int compareTo(ErrorCount other) {
        // Integer.compare avoids the overflow that subtracting the two ids could hit.
        return Integer.compare(errorId, other.errorId);
    }
}
