/*
 * Pairs each reason for an ear-tag order with the portal's code and a German label; toString gives
 * the label, and ONE_OM's code OOM differs from its name().
 */
package model;

/** Why ear tags are ordered, in the order of the portal's reason codes. */
public enum HitType {
    VER("VER", "Verlust"),
    EZN("EZN", "Ersatz nicht lesbar"),
    ESL("ESL", "Ersatz schlecht lesbar"),
    VKN("VKN", "Verkauf"),
    ONE_OM("OOM", "Ohne Ohrmarke"),
    STA("STA", "Standard");

    public final String code;
    public final String label;

    HitType(String code, String label) {
        this.code = code;
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
