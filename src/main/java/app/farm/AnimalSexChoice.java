/*
 * Declares the three name lists the name picker can be opened with.
 */
package app.farm;

/** Which name list the name picker reads. */
public enum AnimalSexChoice {
    LIST1, MALE, FEMALE
}
