/*
 * Three picker filters: EU, non-EU or all countries.
 */
package model;

/** Which countries a country picker offers. */
public enum CountryType {
    EU, NON_EU, ALL
}
