/*
 * A Serializable wrapper around one AnimalDetails, so the details can be passed whole where
 * Serializable is required.
 */
package model;

import java.io.Serializable;

/** What the animal info pages show: the portal's details of the searched animal, null before a search or for an unknown one. */
public class AnimalInfo implements Serializable {
    public AnimalDetails details;
}
