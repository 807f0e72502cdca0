/*
 * Romanian rules: shows the alpha code followed by the twelve national digits in 3-5-4 slices. It
 * accepts exactly twelve digits whose first two digits form a province valid for the numbering
 * scheme in force on the given date.
 */
package norvonex;

import java.sql.Date;

public final class Romania extends BaseCountry {
    public static final Date VALID_FROM_2011 = new Date(111, 0, 1);

    @Override
    public final String toDisplay(SerialNumber serialnumber) {
        // Drops the three-digit country code from the 15-digit form.
        String s1 = serialnumber.formatted().substring(3);
        StringBuilder b = new StringBuilder();
        b.append(alphaCode);
        Utils.appendSlice(b, " ", s1, 0, 3);
        Utils.appendSlice(b, " ", s1, 3, 8);
        return Utils.appendSliceAndBuild(b, " ", s1, 8, 12);
    }

    @Override
    public final int parseNational(String s, SerialNumber serialnumber, Date date) {
        try {
            Long.parseLong(s);
        } catch (NumberFormatException nfe) {
            return -9;
        }

        int checkLength = checkLength(s, 12);
        if (checkLength != 0)
            return checkLength;

        int province = Integer.parseInt(s.substring(0, 2));
        boolean oldScheme;
        boolean newScheme;

        // without a usable date both numbering schemes are accepted
        if (!(date == null || date.equals(CountryRules.FAR_FUTURE))) {
            // With a real date exactly one range applies: provinces 1 to 42 before
            // VALID_FROM_2011, and 50 and above from then on. Undated input accepts either range,
            // so province 45 always fails with -12.
            oldScheme = date.before(VALID_FROM_2011);
            newScheme = !date.before(VALID_FROM_2011);
        } else {
            oldScheme = true;
            newScheme = true;
        }

        boolean oldProvince = oldScheme && (province >= 1 && province <= 42);
        boolean newProvince = newScheme && province >= 50;
        if (!(oldProvince || newProvince)) {
            return -12;
        } else if (!parseWithPrefix(serialnumber, s, numericCode)) {
            return -7;
        } else {
            return 0;
        }
    }
}
