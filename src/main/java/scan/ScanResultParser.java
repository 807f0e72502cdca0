/*
 * Turns raw scanner text into the bare ear-mark number.
 */
package scan;

/** Reads a scanned ear-mark code. */
public final class ScanResultParser {
    /** The number in the scanned code, without spaces and without a leading country code equal to country. */
    public static String parse(String country, String scan) {
        String code = scan.replace(" ", "");
        // Case-insensitive prefix match, so country AT turns at 12 345 into 12345.
        if (code.regionMatches(true, 0, country, 0, country.length())) {
            code = code.substring(country.length());
        }
        return code;
    }
}
