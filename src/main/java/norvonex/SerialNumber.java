/*
 * Holds the identification number as a BigInteger; formatted() left-pads it with zeros and passes
 * it to Utils.rightmost with 15, giving the form the country classes slice.
 */
package norvonex;

import java.math.BigInteger;

public final class SerialNumber {
    public static final BigInteger ZERO = new BigInteger("0");
    public BigInteger value;

    public final String formatted() {
        String s = "00000000000000" + value.toString();
        return Utils.rightmost(s, 15);
    }

    @Override
    public final String toString() {
        return value.toString();
    }

    public SerialNumber() {
        this("0");
    }

    public SerialNumber(String s) {
        this(new BigInteger(s));
    }

    public SerialNumber(BigInteger serial) {
        value = serial.add(ZERO);
    }
}
