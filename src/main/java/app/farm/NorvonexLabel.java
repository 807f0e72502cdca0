/*
 * Pairs an ear mark with a text, for showing it in the ear-mark picker.
 */
package app.farm;

import model.EarMark;

/** A row of the ear-mark picker: the ear mark and what it belongs to. */
public class NorvonexLabel {
    public EarMark norvonex;
    public String label;

    public NorvonexLabel() {
    }

    public NorvonexLabel(EarMark norvonex, String label) {
        this.norvonex = norvonex;
        this.label = label;
    }

    /** "DE 0123456789 - label"; the part before "-" is what a scan is matched with. */
    @Override
    public String toString() {
        String earMark = EarMark.Companion.format(norvonex);
        // A null or empty label leaves just the formatted ear mark, without the " - ".
        return label == null || label.isEmpty() ? earMark : earMark + " - " + label;
    }
}
