/*
 * Declares the four roles the ear-mark picker can be opened for.
 */
package app.farm;

/** Which ear marks the ear-mark picker offers: the farm's animals, free tags for a calf, a father, a mother. */
public enum AnimalRole {
    COW, BABY, FATHER, MOTHER
}
