/*
 * Four birth kinds, each carrying the German label that toString returns, so views that print a
 * constant show its label.
 */
package model;

/** Whether a calf was born alone or as a twin, triplet or quadruplet. */
public enum AnimalCertificate {
    SINGLETON("Einling"),
    TWIN("Zwilling"),
    TRIPLET("Drilling"),
    QUADRUPLET("Vierling");

    public final String label;

    AnimalCertificate(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
