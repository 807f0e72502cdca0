/*
 * Base for per-country rules that turn user input into a SerialNumber and turn such a number back
 * into display text. validate handles a '#' escape, checks the country's validity period against
 * the given date, and accepts a bare 14- or 15-digit number when formatIfMatches confirms it.
 * Otherwise it strips separators, identifies the country by alpha code or numeric prefix, and
 * passes the remainder to the subclass's parseNational. formatIfMatches reads the country code
 * from the 15-digit form, asks toDisplay for text, and re-validates that text to confirm it parses
 * back to the same number. Negative results are codes whose negation indexes ErrorMessages.
 */
package norvonex;

import java.math.BigInteger;
import java.sql.Date;

public abstract class BaseCountry implements Validator {
    /**
     * The deprecated java.sql.Date constructor counts years from 1900 and months from zero;
     * CountryRules assigns several of these as validFrom or validUntil bounds.
     */
    public static final Date EARLIEST = new Date(0, 0, 1);
    public static final Date CUTOVER_1995 = new Date(95, 9, 28);
    public static final Date SINCE_2004 = new Date(104, 4, 1);
    public static final Date SINCE_2007 = new Date(107, 0, 1);
    public static final Date SINCE_2013 = new Date(113, 6, 1);
    public static final Date END_2020 = new Date(120, 11, 31);
    public int numericCode;
    public String alphaCode;
    /**
     * formatIfMatches accepts this alternative code, but validate rejects a prefix equal to it
     * unless it also equals numericCode.
     */
    public int secondCode;
    /**
     * A null bound leaves the period open on that side.
     */
    public Date validFrom;
    public Date validUntil;

    /**
     * Stores the number plus prefixCode shifted twelve decimal places, so prefix 703 and
     * "123456789" give 703000123456789; on unparsable text serialnumber is left unchanged.
     */
    public static boolean parseWithPrefix(SerialNumber serialnumber, String s, int prefixCode) {
        try {
            Long.parseLong(s);
        } catch (NumberFormatException nfe) {
            return false;
        }
        serialnumber.value = (new BigInteger(s)).add(new BigInteger(prefixCode + "000000000000"));
        return true;
    }

    /**
     * Only a length equal to lenMin or lenMax yields 0 (twelve digits are measured specially by
     * checkLength). With (9, 12), ten digits give -3 against the minimum and -2 against the
     * maximum, reported as -4; thirteen digits give -3 from both checks.
     */
    public static int checkLengthRange(int lenMin, int lenMax, String digits) {
        if (lenMin > lenMax) {
            int t = lenMin;
            lenMin = lenMax;
            lenMax = t;
        }

        int result = checkLength(digits, lenMin);
        if (result != 0) {
            result = checkLength(digits, lenMax);
            if (result == -2)
                result = -4;
        }

        return result;
    }

    // returns 0 if the length fits, -2 if too short, -3 if too long, -9 if empty
    public static int checkLength(String v, int len) {
        if (v == null || v.length() == 0)
            return -9;

        int beyondLeadingZeroes = 0;
        // The post-increment also steps past the first non-zero character, and the decrement
        // afterwards undoes that step; for "0012" the loop stops at 3, giving a count of 2.
        while (v.length() > beyondLeadingZeroes && v.charAt(beyondLeadingZeroes++) == '0') {}
        beyondLeadingZeroes--;

        boolean digits = true;
        try {
            Long.parseLong(v);
        } catch (NumberFormatException e) {
            digits = false;
        }

        int result = -1;
        int length = v.length();
        // Twelve numeric characters are measured without leading zeros, so "000123456789" with len
        // 9 gives 12 - 3 = 9 and returns 0 rather than -3.
        if (length == 12 && digits && len <= 12) {
            result = length - beyondLeadingZeroes <= len ? 0 : -3;
        } else if (length < len) {
            result = -2;
        } else if (length > len) {
            result = -3;
        } else {
            result = 0;
        }

        return result;
    }

    public final String formatIfMatches(SerialNumber serialnumber) {
        String digits = serialnumber.formatted();

        boolean match = false;
        char first = digits.charAt(0);
        int status = -1;
        int codeLength = 3;
        // Codes 91 and 92 are read as two digits and 930 as three; these match the second codes
        // CountryRules gives Italy, the United Kingdom and Ireland.
        if (first == '9')
        {
            if (digits.startsWith("91") || digits.startsWith("92"))
                codeLength = 2;
            else if (digits.startsWith("930"))
                codeLength = 3;
        }

        int code = Integer.parseInt(digits.substring(0, codeLength));
        match = (code == numericCode);
        if (numericCode != secondCode)
            match = match || (code == secondCode);

        if (match) {
            String display = toDisplay(serialnumber);
            if (display.charAt(0) == '#')
                return display;

            SerialNumber parsed = new SerialNumber();
            // FAR_FUTURE counts as no date in validate, so a country with a validity period yields
            // the -16 warning here instead of a period rejection.
            int check = validate(display, parsed, CountryRules.FAR_FUTURE);
            if (check < 0) {
                switch (check) {
                    case 0:
                    case -1:
                    case -2:
                    case -3:
                    case -4:
                    case -5:
                    case -6:
                    case -7:
                    case -8:
                    case -9:
                    case -10:
                    case -11:
                    case -12:
                    case -13:
                    case -14:
                    case -15:
                    case -16:
                        // Codes -14 and -16 have severity 1 and pass the status < 2 test below;
                        // the other listed codes have severity 3.
                        status = ErrorMessages.SEVERITIES[-check];
                        break;

                    default:
                        status = 4;
                        break;
                }
            } else {
                status = 0;
            }

            // The display is kept only if it parses back to exactly the same value; otherwise the
            // raw number is escaped with '#'.
            if (status < 2 && parsed.value.compareTo(serialnumber.value) == 0)
                return display;
            else
                return "#" + serialnumber.formatted();
        } else {
            return null;
        }
    }

    public final int validate(String s, SerialNumber serialnumber, Date date) {
        int versionState;
        // '#' followed by digits bypasses every country check, and a lone "#" fails the length
        // test as -1.
        if (s.length() > 1 && s.charAt(0) == '#') {
            String raw = s.substring(1);
            try {
                Long.parseLong(raw);
            } catch (NumberFormatException ne) {
                return -9;
            }
            serialnumber.value = new BigInteger(raw);
            return 0;
        }
        if (s.length() < 3) {
            return -1;
        } else {
            // a country limited to a period but no usable date: accept, flagged as checked without date
            if ((validFrom != null || validUntil != null) && (date == null || date.equals(CountryRules.FAR_FUTURE))) {
                versionState = 2; // unchecked
            } else {
                // A null date reaches this branch only when both bounds are null, so neither
                // comparison dereferences it.
                versionState = 1; // within period
                if ((validFrom != null) && date.before(validFrom))
                    versionState = 0;
                if ((validUntil != null) && date.after(validUntil))
                    versionState = 0; // outside period
            }

            int undatedWarning = 0;
            if (versionState == 0)
                return -5;
            if (versionState == 2)
                undatedWarning = -16;
            boolean numeric = true;
            try {
                Long.parseLong(s);
            } catch (NumberFormatException e) {
                numeric = false;
            }
            // formatIfMatches re-enters validate with the lettered display text, which is not
            // numeric, so the recursion ends after one level.
            if (numeric && (s.length() == 14 || s.length() == 15)) {
                String display = formatIfMatches(new SerialNumber(s));
                if (display != null && !display.startsWith("#")) {
                    serialnumber.value = new BigInteger(s);
                    return undatedWarning;
                }
            }
            StringBuffer cleaned = new StringBuffer("");
            for (int pos = 0; pos < s.length(); pos++) {
                char ch = s.charAt(pos);
                if (Character.isLetterOrDigit(ch))
                    cleaned.append(ch);
                else if (ch != ' ' && ch != '-' && ch != '.')
                    return -11;
            }

            s = cleaned.toString().toUpperCase();
            // The separators may have been nearly all of it.
            if (s.length() < 2)
                return -1;
            // For example, "SK 123-456.789" cleans to "SK123456789", so the prefix becomes
            // numericCode and "123456789" is the national part.
            int prefix = s.substring(0, 2).equals(alphaCode) ? numericCode : -1;
            String codeless = s.substring(2);
            String national = null;

            if (prefix < 0) {
                try {
                    // Letters here throw NumberFormatException, so input for another alpha code
                    // returns -5; a two-character string makes the three-digit substring throw,
                    // which is also caught as -5.
                    prefix = Integer.parseInt(s.substring(0, 2));
                    codeless = s.substring(2);
                    // a prefix equal to only the second code is not accepted
                    if (prefix != secondCode || numericCode == secondCode) {
                        int matched = prefix == numericCode ? numericCode : -1;
                        if (matched < 0) {
                            prefix = Integer.parseInt(s.substring(0, 3));
                            codeless = s.substring(3);
                            if (prefix != secondCode || numericCode == secondCode) {
                                matched = prefix == numericCode ? numericCode : -1;
                                if (matched >= 0) {
                                    national = codeless;
                                } else if (numericCode == 276 && s.length() <= 12) {
                                    national = s;
                                }
                            }
                        } else {
                            national = codeless;
                        }
                    }
                } catch (NumberFormatException ne) {
                    return -5;
                } catch (Exception ne) {
                    return -5;
                }
            } else {
                national = codeless;
            }

            if (national == null)
                return -5;
            if (national.length() == 0)
                return -2;
            // A parseNational error takes precedence over the undated warning, so success returns
            // 0 or -16.
            int status = parseNational(national, serialnumber, date);
            if (status != 0)
                return status;
            return undatedWarning;
        }
    }

    /**
     * A result starting with '#' tells formatIfMatches the number cannot be displayed for this
     * country.
     */
    public abstract String toDisplay(SerialNumber serialnumber);

    public abstract int parseNational(String s, SerialNumber serialnumber, Date date);

    public final void setCountry(int code1, int code2, String alphaCode) {
        this.alphaCode = alphaCode;
        this.numericCode = code1;
        this.secondCode = code2;
    }

    public BaseCountry() {
        numericCode = 0;
        alphaCode = "??";
        secondCode = 0;
        validFrom = null;
        validUntil = null;
    }
}
