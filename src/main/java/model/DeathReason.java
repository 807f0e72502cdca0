/*
 * Four death kinds keyed by short codes, each with the German label that toString returns for
 * display.
 */
package model;

/** The manner of death reported for an animal. */
public enum DeathReason {
    NN("Verendet"),
    VE("Verendet auf dem Transport"),
    HS("Hausschlachtung"),
    TOE("Getötet");

    public final String label;

    DeathReason(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
