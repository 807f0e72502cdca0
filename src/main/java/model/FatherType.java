/*
 * Lists a calf's possible fates, each with a German label; toString returns that label, so
 * anything that shows a constant through toString, such as an ArrayAdapter, shows the label and
 * not the three-letter name.
 */
package model;

/** What becomes of a calf: kept for breeding or fattening, sold, dead. */
public enum FatherType {
    UNB("Unbekannt"),
    EZU("Eigene Zucht"),
    EMA("Eigene Mast"),
    VZU("Verkauf Zucht"),
    VMA("Verkauf Mast"),
    VIV("Verkauf ins Ausland"),
    TOT("Totgeburt"),
    V48("Verendet in 48 Stunden"),
    V3T("Verendet in 3 Tagen"),
    MGE("Missgeburt");

    public final String label;

    FatherType(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
