/*
 * Handles countries whose national number is only checked for digits and length. The constructor
 * sums the variant's GROUPS row into length. parseNational checks the text and passes it to
 * parseWithPrefix. toDisplay cuts the number back into the same groups after alphaCode.
 */
package norvonex;

import java.sql.Date;

/**
 * A country whose national number is only checked for digits and length, and shown in groups.
 * The variant selects the country: 0 IE, 1 IT, 2 UK, 3 AT, 4 unassigned, 5 BG, 6 CH, 7 CY, 8 CZ,
 * 9 DE, 10 DK, 11 DY, 12 EE, 13 EL, 14 ES, 15 FI, 16 FR, 17 HR, 18 HU, 19 LT, 20 LU, 21 LV, 22 MT,
 * 23 NL, 24 PL, 25 PT, 26 SE, 27 SI.
 */
public final class GenericCountry extends BaseCountry {
    public static final int[] STANDARD = {4, 4, 4};
    /** The display groups per variant; their sum is the length of the national number. */
    public static final int[][] GROUPS = {STANDARD, {3, 9}, {6, 1, 5}, {3, 3, 3}, STANDARD, STANDARD, STANDARD,
            STANDARD, {3, 3, 3}, {2, 3, 5}, {5, 5}, STANDARD, STANDARD, STANDARD, STANDARD, STANDARD, {2, 3, 5},
            STANDARD, {2, 4, 4}, STANDARD, STANDARD, STANDARD, STANDARD, {9}, STANDARD, STANDARD, STANDARD, {9}};

    public final int[] groups;
    public final int length;

    public GenericCountry() {
        this(4);
    }

    public GenericCountry(int variant) {
        // Variant 9 takes {2, 3, 5}, so length is 10; a variant outside 0 to 27 throws here.
        groups = GROUPS[variant];
        int sum = 0;
        for (int group : groups)
            sum += group;
        length = sum;
    }

    @Override
    public final String toDisplay(SerialNumber serialnumber) {
        // Takes the last length characters when formatted() is 15 characters long; with groups {2,
        // 3, 5}, the digits 1234567890 show as alphaCode followed by 12 345 67890.
        String national = serialnumber.formatted().substring(15 - length);
        StringBuilder b = new StringBuilder(alphaCode);
        int from = 0;
        for (int group : groups) {
            b.append(' ').append(national, from, from + group);
            from += group;
        }
        return b.toString();
    }

    @Override
    public final int parseNational(String s, SerialNumber serialnumber, Date date) {
        try {
            // Any s that Long.parseLong rejects, such as one with letters or an empty one, returns
            // -9 before the length check.
            Long.parseLong(s);
        } catch (NumberFormatException nfe) {
            return -9;
        }
        int checkLength = checkLength(s, length);
        if (checkLength != 0)
            return checkLength;
        if (!parseWithPrefix(serialnumber, s, numericCode))
            return -7;
        return 0;
    }
}
