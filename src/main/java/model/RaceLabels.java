/*
 * Maps each Race constant to its German display name with a string switch on race.name(); a code
 * without a case falls to the default and shows unchanged. AnimalInfoAdapter passes in
 * Race.valueOf of the portal's race string, so a new race first needs a constant in Race, and only
 * then a case here to get a readable name.
 */
package model;

import bramevel.hit.Race;

/** German labels of the breeds, as the HI-Tier breed key names them. */
public final class RaceLabels {
    /** The breed's German name; a breed whose name isn't known shows its code. */
    public static String label(Race race) {
        // A String switch matches by hashCode and then equals, so keys are case-sensitive and must
        // equal the Race constant names exactly; race must be non-null, or name() throws.
        switch (race.name()) {
            case "SBT": return "Holstein-Schwarzbunt";
            case "RBT": return "Holstein-Rotbunt";
            case "JER": return "Jersey";
            case "BV": return "Braunvieh";
            case "RVA": return "Angler Rotvieh";
            case "RV": return "Rotvieh";
            // This and later labels contain non-ASCII characters such as ä, é and ×, so the source
            // must be compiled as UTF-8 for them to show correctly.
            case "RDN": return "Rotes Dänisches Milchrind";
            case "DSN": return "Deutsches Schwarzbuntes Niederungsrind";
            case "FL": return "Fleckvieh";
            case "GV": return "Gelbvieh";
            case "PIN": return "Pinzgauer";
            case "HIN": return "Hinterwälder";
            case "MW": return "Murnau-Werdenfelser";
            case "VW": return "Vorderwälder";
            case "LMP": return "Limpurger";
            case "BVA": return "Original Braunvieh";
            case "AS": return "Ayrshire";
            case "VR": return "Vogesenrind";
            case "CHA": return "Charolais";
            case "LIM": return "Limousin";
            case "WBB": return "Weiß-Blaue Belgier";
            case "BA": return "Blonde d'Aquitaine";
            case "MA": return "Maine-Anjou";
            case "SAL": return "Salers";
            case "MON": return "Montbéliarde";
            case "AU": return "Aubrac";
            case "PIE": return "Piemonteser";
            case "CHI": return "Chianina";
            case "ROM": return "Romagnola";
            case "MAR": return "Marchigiana";
            case "WP": return "Weißes Parkrind";
            case "DA": return "Deutsch Angus";
            case "AA": return "Aberdeen Angus";
            case "HE": return "Hereford";
            case "SH": return "Shorthorn";
            case "HLD": return "Schottisches Hochlandrind";
            case "WB": return "Welsh Black";
            case "GAL": return "Galloway";
            case "LR": return "Lincoln Red";
            case "BGA": return "Belted Galloway";
            case "LG": return "Luing";
            case "BRA": return "Brahman";
            case "NOR": return "Normande";
            case "UST": return "Ungarisches Steppenrind";
            case "ZEB": return "Zebu";
            case "GRV": return "Grauvieh";
            case "DEX": return "Dexter";
            case "WGA": return "White Galloway";
            case "LH": return "Longhorn";
            case "SD": return "South Devon";
            case "TUX": return "Tux-Zillertaler";
            case "TLM": return "Telemark";
            // FLF and the other codes labelled Fleischnutzung pair with a base breed above, such
            // as FL, PIN, GV, BV, HIN, MW, VW and LMP; each is its own key and never falls back to
            // the base label.
            case "FLF": return "Fleckvieh Fleischnutzung";
            case "UCK": return "Uckermärker";
            case "LAK": return "Lakenfelder";
            case "RHV": return "Rotes Höhenvieh";
            case "AT": return "Ansbach-Triesdorfer";
            case "GR": return "Glanrind";
            case "PIF": return "Pinzgauer Fleischnutzung";
            case "PS": return "Pustertaler Sprinzen";
            case "GVF": return "Gelbvieh Fleischnutzung";
            case "BVF": return "Braunvieh Fleischnutzung";
            case "RBF": return "Rotbunt Fleischnutzung";
            case "HWF": return "Hinterwälder Fleischnutzung";
            case "MWF": return "Murnau-Werdenfelser Fleischnutzung";
            case "VWF": return "Vorderwälder Fleischnutzung";
            case "LPF": return "Limpurger Fleischnutzung";
            case "BRN": return "Brangus";
            case "BAZ": return "Bazadaise";
            case "BIS": return "Bison";
            case "YAK": return "Yak";
            case "SON": return "Sonstige Rassen";
            case "TAU": return "Taurus-Rind";
            case "WAG": return "Wagyu";
            // The X codes label crossbreeds: XFF, XFM and XMM name both parents' types, while XZF,
            // XZM and XZZ below name only one.
            case "XFF": return "Kreuzung Fleischrind × Fleischrind";
            case "XFM": return "Kreuzung Fleischrind × Milchrind";
            case "XMM": return "Kreuzung Milchrind × Milchrind";
            case "EVO": return "Evolèner";
            case "TLH": return "Texas Longhorn";
            case "MUR": return "Murbodner";
            case "ERI": return "Eringer";
            case "PAR": return "Parthenaise";
            case "XZF": return "Kreuzung Fleischrind";
            case "XZM": return "Kreuzung Milchrind";
            case "XZZ": return "Kreuzung Zweinutzungsrind";
            // A constant added to Race without a case here still shows, as its bare code.
            default: return race.name();
        }
    }
}
