/*
 * A value type for an ear mark. Equality compares country and number as text, while toString and
 * hashCode both use the "country number" form that Formatter builds.
 */
package model;

import java.io.Serializable;

/** An ear mark: the two-letter country code and the national number. */
public class EarMark implements Serializable {
    /** Writes an ear mark as "country number", the form that CountryRules reads back. */
    public static final Formatter Companion = new Formatter();

    public String country;
    public String number;

    public EarMark(String country, String number) {
        this.country = country;
        this.number = number;
    }

    @Override
    public boolean equals(Object other) {
        // String.valueOf turns null into "null", so marks with null fields compare without
        // throwing, and two marks with the same null parts are equal.
        return other instanceof EarMark && String.valueOf(country).equals(String.valueOf(((EarMark) other).country))
                && String.valueOf(number).equals(String.valueOf(((EarMark) other).number));
    }

    @Override
    public String toString() {
        return Companion.format(this);
    }

    @Override
    public int hashCode() {
        // Uses the same joined text as toString, so equal marks give equal hashes, and null parts
        // appear as "null".
        return (country + " " + number).hashCode();
    }

    public static final class Formatter implements Serializable {
        public String format(EarMark earMark) {
            return earMark.country + " " + earMark.number;
        }
    }
}
