/*
 * Keeps one lazily built, ordered list of countries and sends validation and formatting to them in
 * that order. validate and format both call initCountries first, then ask each country in turn and
 * stop at the first that claims the input. The order in initCountries therefore decides which
 * country wins when several could. Validation runs without a date, so countries with a validity
 * period accept numbers with the -16 warning instead of excluding them.
 */
package norvonex;

import java.math.BigInteger;
import java.sql.Date;
import java.util.Vector;

public abstract class CountryRules {
    /**
     * BaseCountry, Romania and Slovakia treat this date like a null date, meaning there is no date
     * to check against.
     */
    public static final Date FAR_FUTURE = new Date(200, 11, 31);
    /**
     * null until initCountries fills it once.
     */
    public static Vector countries = null;

    public static int validate(String s, SerialNumber serialnumber) {
        initCountries();
        int result = -5;
        // "v?" in any letter case yields the number zero with result 0 and skips every country.
        if (s.toLowerCase().equals("v?")) {
            serialnumber.value = new BigInteger("0");
            return 0;
        }
        // a bare ten-digit number is taken as German
        try {
            // Non-numeric input is left unchanged, and so are numbers of any length other than
            // ten.
            Long.parseLong(s);
            if (s.length() == 10)
                s = "DE" + s;
        } catch (Exception exception) {
        }
        // A result of -5 moves on to the next country. Any other result, success or error, ends
        // the search, so -5 is returned only when no country claims the input.
        for (int i = 0; i < countries.size(); i++) {
            BaseCountry country = (BaseCountry) countries.elementAt(i);
            result = country.validate(s, serialnumber, null);
            if (result != -5)
                break;
        }
        return result;
    }

    public static String format(SerialNumber serialnumber) {
        initCountries();
        String result = null;
        for (int i = 0; i < countries.size(); i++) {
            BaseCountry country = (BaseCountry) countries.elementAt(i);
            result = country.formatIfMatches(serialnumber);
            if (result != null)
                break;
        }

        // No country produced a display, so the raw 15-digit form is escaped with '#'.
        if (result == null) {
            result = "#" + serialnumber.formatted();
        }
        return result;
    }

    public static void initCountries() {
        if (countries != null)
            return;
        countries = new Vector();
        GenericCountry austria = new GenericCountry(3);
        // setCountry takes the numeric code, the second code and the alpha code, in that order.
        austria.setCountry(40, 40, "AT");
        countries.addElement(austria);
        // This is the only entry added without setCountry, so it keeps the codes its constructor
        // leaves, and it is asked second.
        countries.addElement(new GenericCountry());
        GenericCountry denmark = new GenericCountry(10);
        denmark.setCountry(208, 208, "DK");
        countries.addElement(denmark);
        GenericCountry finland = new GenericCountry(15);
        finland.setCountry(246, 246, "FI");
        countries.addElement(finland);
        GenericCountry france = new GenericCountry(16);
        france.setCountry(250, 250, "FR");
        countries.addElement(france);
        GenericCountry greece = new GenericCountry(13);
        greece.setCountry(300, 300, "EL");
        countries.addElement(greece);
        GenericCountry ireland = new GenericCountry(0);
        // Ireland, Italy and the United Kingdom have a distinct second code that formatIfMatches
        // recognises; validate refuses a prefix equal to that second code alone.
        ireland.setCountry(372, 930, "IE");
        countries.addElement(ireland);
        GenericCountry italy = new GenericCountry(1);
        italy.setCountry(380, 91, "IT");
        countries.addElement(italy);
        GenericCountry luxembourg = new GenericCountry(20);
        luxembourg.setCountry(442, 442, "LU");
        countries.addElement(luxembourg);
        GenericCountry netherlands = new GenericCountry(23);
        netherlands.setCountry(528, 528, "NL");
        countries.addElement(netherlands);
        GenericCountry portugal = new GenericCountry(25);
        portugal.setCountry(620, 620, "PT");
        countries.addElement(portugal);
        GenericCountry spain = new GenericCountry(14);
        spain.setCountry(724, 724, "ES");
        countries.addElement(spain);
        GenericCountry sweden = new GenericCountry(26);
        sweden.setCountry(752, 752, "SE");
        countries.addElement(sweden);
        GenericCountry unitedKingdom = new GenericCountry(2);
        // With a real date after END_2020, validate returns -5 for the United Kingdom; the undated
        // CountryRules.validate only adds the -16 warning.
        unitedKingdom.validUntil = BaseCountry.END_2020;
        unitedKingdom.setCountry(826, 92, "UK");
        countries.addElement(unitedKingdom);
        GenericCountry dummy = new GenericCountry(11);
        dummy.setCountry(999, 999, "DY");
        countries.addElement(dummy);
        GenericCountry cyprus = new GenericCountry(7);
        cyprus.validFrom = BaseCountry.SINCE_2004;
        cyprus.setCountry(196, 196, "CY");
        countries.addElement(cyprus);
        GenericCountry czechia = new GenericCountry(8);
        czechia.validFrom = BaseCountry.SINCE_2004;
        czechia.setCountry(203, 203, "CZ");
        countries.addElement(czechia);
        GenericCountry estonia = new GenericCountry(12);
        estonia.validFrom = BaseCountry.SINCE_2004;
        estonia.setCountry(233, 233, "EE");
        countries.addElement(estonia);
        GenericCountry hungary = new GenericCountry(18);
        hungary.validFrom = BaseCountry.SINCE_2004;
        hungary.setCountry(348, 348, "HU");
        countries.addElement(hungary);
        GenericCountry latvia = new GenericCountry(21);
        latvia.validFrom = BaseCountry.SINCE_2004;
        latvia.setCountry(428, 428, "LV");
        countries.addElement(latvia);
        GenericCountry lithuania = new GenericCountry(19);
        lithuania.validFrom = BaseCountry.SINCE_2004;
        lithuania.setCountry(440, 440, "LT");
        countries.addElement(lithuania);
        GenericCountry malta = new GenericCountry(22);
        malta.validFrom = BaseCountry.SINCE_2004;
        malta.setCountry(470, 470, "MT");
        countries.addElement(malta);
        GenericCountry poland = new GenericCountry(24);
        poland.validFrom = BaseCountry.SINCE_2004;
        poland.setCountry(616, 616, "PL");
        countries.addElement(poland);
        // Slovakia and Romania use their own parseNational and toDisplay.
        BaseCountry slovakia = new Slovakia();
        slovakia.validFrom = BaseCountry.SINCE_2004;
        slovakia.setCountry(703, 703, "SK");
        countries.addElement(slovakia);
        GenericCountry slovenia = new GenericCountry(27);
        slovenia.validFrom = BaseCountry.SINCE_2004;
        slovenia.setCountry(705, 705, "SI");
        countries.addElement(slovenia);
        GenericCountry bulgaria = new GenericCountry(5);
        bulgaria.validFrom = BaseCountry.SINCE_2007;
        bulgaria.setCountry(100, 100, "BG");
        countries.addElement(bulgaria);
        BaseCountry romania = new Romania();
        romania.validFrom = BaseCountry.SINCE_2007;
        romania.setCountry(642, 642, "RO");
        countries.addElement(romania);
        GenericCountry switzerland = new GenericCountry(6);
        switzerland.setCountry(756, 756, "CH");
        countries.addElement(switzerland);
        GenericCountry croatia = new GenericCountry(17);
        croatia.validFrom = BaseCountry.SINCE_2013;
        croatia.setCountry(191, 191, "HR");
        countries.addElement(croatia);
        // Because Germany is last, its validate, which takes any bare number of up to twelve
        // characters without a matching prefix, is reached only after every other country has
        // declined.
        GenericCountry germany = new GenericCountry(9);
        germany.setCountry(276, 276, "DE");
        countries.addElement(germany);
    }
}
