/*
 * Validates an EarMark's number by country. Austrian numbers must be nine digits whose seventh
 * digit matches a weighted mod-9 checksum of the others; any other country only needs a length of
 * 6 to 12 characters. Each failure stores a message for getMessage.
 */
package app.validation;

import model.EarMark;

/**
 * Validator使用单独的输入数字验证EarMark。
 * 奥地利使用另外的模数9校验和检查验证那些EarMark。
 */
public final class NorvoNexNumberValidator implements Validator {
    public String message;

    /**
     * 从给定位置的字符串中解析一个数字并将其转换为int，
     * 以进行模计算。
     * @param toParse 要获取相应的数字的字符串
     * @param atPos 数字的位置
     * @return 字符串中给定位置的数字
     */
    public static int digitAt(final String toParse, final int atPos) {
        // Turns one character into its digit value; a non-digit throws NumberFormatException, so
        // validate calls this only after the whole number has parsed.
        return Integer.parseInt("" + toParse.charAt(atPos));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String getMessage() {
        return this.message;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean validate(Object value) throws ValidationException {
        // 验证器使用了其他类型, 抛异常
        if (!(value instanceof EarMark)) {
            throw new ValidationException("Transferred type is not compatible with NorvoNexNumberValidator");
        }
        EarMark norvoNex = (EarMark) value;
        // 奥地利的耳标：通过模9校验检查第7位的校验位
        if (norvoNex.country.equals("AT")) {
            int result = 0;
            final int divisor = 9;
            String code = norvoNex.number;
            // The divisor 9 doubles as the required digit count.
            if (code.length() != divisor) {
                this.message = "Die AT Ohrmarkennummer muss aus 9 Ziffern bestehen";
                return false;
            }
            // A last digit of 0 is rejected with its own message before any checksum is computed.
            if (code.charAt(8) == '0') {
                this.message = "Sie haben eine Schafohrmarke eingegeben";
                return false;
            }
            try {
                // Rejects letters and a leading sign before single digits are read below.
                Integer.parseInt(code);
                if (!Character.isDigit(code.charAt(0)))
                    throw new NumberFormatException(code);
            } catch (Exception e) {
                this.message = "Die Nummer darf keine Buchstaben enthalten";
                return false;
            }
            // Digits at indexes 0, 2, 4 and 7 count double, and those at 1, 3, 5 and 8 count once;
            // index 6 is the check digit and is left out. For "123456189": (1+3+5+8)*2 + (2+4+6+9)
            // = 55.
            result += digitAt(code, 0);
            result += digitAt(code, 2);
            result += digitAt(code, 4);
            result += digitAt(code, 7);
            result *= 2;
            result += digitAt(code, 1);
            result += digitAt(code, 3);
            result += digitAt(code, 5);
            result += digitAt(code, 8);
            // Integer division makes floor a no-op, so this is result mod 9. 55 gives 1, which
            // matches the '1' at index 6; a remainder of 0 is compared as 9.
            int checkDigit = (int) (result - (Math.floor(result / divisor) * divisor));
            checkDigit = (checkDigit == 0) ? divisor : checkDigit;  // Prüfziffer 0 wird durch 9 ersetzt
            if (checkDigit == digitAt(code, 6)) {
                return true;
            } else {
                this.message = "Ohrmarkennummer ist ung\u00fcltig: Pr\u00fcfziffer falsch";
                return false;
            }
        } else {
            //与奥地利以外的国家的判定，仅判断 6-12 的长度
            if (norvoNex.number.length() < 6 || norvoNex.number.length() > 12) {
                // The bounds are inclusive: 6 and 12 characters pass, while 5 and 13 fail.
                this.message = "Die Ohrmarkenl\u00e4nge soll zwischen 6 und 12 Zeichen liegen.";
                return false;
            } else {
                return true;
            }
        }
    }
}
