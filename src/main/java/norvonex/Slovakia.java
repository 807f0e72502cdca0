/*
 * Slovak rules: accepts nine- or twelve-digit national numbers, refusing twelve digits for dates
 * after VALID_FROM_2004, and shows them in one of two slicings after the alpha code.
 */
package norvonex;

import java.sql.Date;

public final class Slovakia extends BaseCountry {
    public static final Date VALID_FROM_2004 = new Date(104, 0, 15);

    @Override
    public final String toDisplay(SerialNumber serialnumber) {
        String s1 = serialnumber.formatted().substring(3);
        // When the third national digit is 0, the first three digits are left out and the rest
        // shown as 5 and 4 digits; otherwise the number is shown as 4 and 8.
        if (s1.substring(2, 3).equals("0")) {
            StringBuilder b = new StringBuilder();
            b.append(alphaCode);
            Utils.appendSlice(b, " ", s1, 3, 8);
            return Utils.appendSliceAndBuild(b, " ", s1, 8, 12);
        } else {
            StringBuilder b = new StringBuilder();
            b.append(alphaCode);
            Utils.appendSlice(b, " ", s1, 0, 4);
            return Utils.appendSliceAndBuild(b, " ", s1, 4, 12);
        }
    }

    @Override
    public final int parseNational(String s, SerialNumber serialnumber, Date date) {
        try {
            Long.parseLong(s);
        } catch (NumberFormatException nfe) {
            return -9;
        }

        // Only nine or twelve digits pass here; ten or eleven digits give -4.
        int checkLengthRange = checkLengthRange(9, 12, s);
        if (checkLengthRange != 0)
            return checkLengthRange;
        boolean validForDate = true;
        // 2004-01-15. Undated input (null or FAR_FUTURE) still accepts 12 digits.
        // twelve-digit numbers are rejected for dates after the cutover
        if ((date != null) && !date.equals(CountryRules.FAR_FUTURE) && date.after(VALID_FROM_2004) && s.length() == 12)
            validForDate = false;
        if (!validForDate)
            return -4;
        if (!parseWithPrefix(serialnumber, s, numericCode))
            return -7;
        else
            return 0;
    }
}
