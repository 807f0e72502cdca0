package image;

import bramevel.hit.Race;

/** German labels of the breeds. */
public final class Jbig2ImageFactory {
    /** The breed's German name; a breed without one shows its code. */
    public static String label(Race race) {
        switch (race.name()) {
            case "AA": return "Aberdeen Angus";
            case "AS": return "Ayrshire";
            case "AT": return "Ansbach-Triesdorfer";
            case "AU": return "Aubrac";
            case "BA": return "Blonde d'Aquitaine";
            case "BE": return "Weiß-Blaue Belgier";
            case "BV": return "Braunvieh";
            case "FL": return "Fleckvieh";
            case "GR": return "Grauvieh";
            case "GV": return "Gelbvieh";
            case "HE": return "Hereford";
            case "XZF": return "Kreuzung Fleischrind";
            case "XZM": return "Kreuzung Milchrind";
            case "XZZ": return "Kreuzung Zweinutzungsrind";
            case "YAK": return "Yak";
            case "ZEB": return "Zebu";
            default: return race.name();
        }
    }
}
