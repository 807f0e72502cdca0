/*
 * Holds one stored login as a list row titled by its farm number; equality and hashCode both use
 * farm number and password, so one farm saved with two passwords gives two distinct entries.
 */
package model;

import java.util.Objects;

/** A saved farm number and password, listed by the farm number. */
public class SavedLogin extends ListItem {
    public final String farmNumber;
    public final String password;

    public SavedLogin(String farmNumber, String password) {
        this.farmNumber = farmNumber;
        this.password = password;
        this.title = farmNumber;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SavedLogin && farmNumber.equals(((SavedLogin) other).farmNumber)
                && password.equals(((SavedLogin) other).password);
    }

    @Override
    public int hashCode() {
        return Objects.hash(farmNumber, password);
    }
}
