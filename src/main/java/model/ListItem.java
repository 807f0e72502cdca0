/*
 * Base for list rows; SavedLogin fills title with its farm number.
 */
package model;

/** A row of a simple list: its title is shown. */
public class ListItem {
    public String title;
}
