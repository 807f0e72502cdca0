/*
 * Parallel tables indexed by a negated result code, so code -6 selects entry 6 in both.
 */
package norvonex;

public abstract class ErrorMessages {
    /**
     * Severity is 0 for success, 1 for codes -14 and -16, and 3 for the rest; formatIfMatches
     * accepts severities below 2.
     */
    public static final int SEVERITIES[] = {0, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 1, 3, 1};
    public static final String MESSAGES[] = {"", "Keine LOM zum Kodieren da.", "Angegebene LOM zu kurz!", "Angegebene LOM zu lang!", "Angegebene LOM hat falsche Länge!", "Angegebenes Land unzulässig!", "Prüfziffer falsch!", "Ziffer erwartet!", "Dieses Land wird momentan bei der Kodierung nicht unterstützt!", "Falsches Format für eine LOM dieses Landes!", "Sie haben eine erweiterte LOM angegeben, deren wiederholende Ziffern falsch sind.", "Ein Zeichen in der LOM ist unzulässig!", "Angegebene Provinz ist unzulässig!", "Angegebene LOM paßt nicht zu einer Serie zu gegebenem Zeitpunkt.", "Prüfziffer hat gefehlt und wurde intern berechnet.", "Dummy-Ohrmarke, vom System verwaltet wenn die Originalmarke nicht speicherbar ist!", "LOM möglicherweise ungültig, da ohne Datum geprüft."};
}
