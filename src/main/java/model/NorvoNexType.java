/*
 * Lists birth difficulty grades with German labels; toString returns the label, so displays show
 * it instead of the constant name.
 */
package model;

/** How hard a birth was. */
public enum NorvoNexType {
    NOT_SPECIFIED("Keine Angabe"),
    SIMPLE("Leicht"),
    MEDIUM("Mittel"),
    HARD("Schwer"),
    SURGERY("Kaiserschnitt");

    public final String label;

    NorvoNexType(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
