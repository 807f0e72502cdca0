/*
 * Two outcomes, success or error, for a history row's icon.
 */
package model;

/** The outcome shown for a row of the history (table Chronic, column Image). */
public enum ChronicIcon {
    OK_ICON, ERROR_ICON
}
