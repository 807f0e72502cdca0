/*
 * CountryRules.validate reads an ear mark into a SerialNumber and returns 0 or a negative code.
 * format writes a SerialNumber back in its country's grouping. The tests check both directions,
 * including codes for malformed input.
 */
package norvonex;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CountryRulesTest {
    private static int validate(String earMark, SerialNumber out) {
        return CountryRules.validate(earMark, out);
    }

    @Test
    public void readsAndShowsEarMarksOfSeveralCountries() {
        SerialNumber serial = new SerialNumber();
        // "AT 123456189" becomes the number 40000123456189, which is shown again as "AT 123 456
        // 189".
        assertEquals(0, validate("AT 123456189", serial));
        assertEquals("40000123456189", serial.toString());
        assertEquals("AT 123 456 189", CountryRules.format(serial));

        // Ten digits without a country are read as German, so 0123456789 gives 276000123456789.
        assertEquals(0, validate("0123456789", serial));
        assertEquals("276000123456789", serial.toString());
        assertEquals("DE 01 234 56789", CountryRules.format(new SerialNumber("276000123456789")));

        // A code of -16 still fills the serial, as the RO format on the next line shows, so not
        // every negative code leaves it unset.
        assertEquals(-16, validate("RO 012345678901", serial));
        assertEquals("RO 012 34567 8901", CountryRules.format(serial));
    }

    @Test
    public void refusesFaultyEarMarks() {
        SerialNumber serial = new SerialNumber();
        assertEquals(-1, validate("", serial));
        assertEquals(-1, validate("A -", serial));
        assertEquals(-2, validate("AT 12345", serial));
        assertEquals(-3, validate("NL 1234567890", serial));
        assertEquals(-5, validate("XX 123456", serial));
        assertEquals(-11, validate("AT 123/456/189", serial));
        assertEquals(-12, validate("RO 452345678901", serial));
        // A number that format does not match to a country is shown as # followed by its digits.
        assertEquals("#111000000000001", CountryRules.format(new SerialNumber("111000000000001")));
    }
}
