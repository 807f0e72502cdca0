/*
 * Checks a string as an animal name in variant 0, or an EarMark through CountryRules in any other
 * variant. A failed check stores its reason in message, so getMessage can report it after validate
 * returns false. Callers reach checkValue through ValidatorBase.validate, which rejects null
 * first.
 */
package app.validation;

import norvonex.CountryRules;
import norvonex.ErrorMessages;
import norvonex.SerialNumber;
import model.EarMark;

/**
 * 验证动物名称（variant 0）或外部编号（其他variant）。
 */
public final class NameValidator extends ValidatorBase {

    /**
     * Set only on failure paths and never cleared, so it is meaningful only right after a check
     * that returned false.
     */
    public String message;
    public final int variant;

    public NameValidator(int variant) {
        this.variant = variant;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String getMessage() {
        switch (variant) {
            case 0: return this.message;
            default: return this.message;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean checkValue(Object value) {
        switch (variant) {
            case 0: {
                // 名称最多32个字符，只允许A-Z、0-9和空格
                boolean valid = true;
                String uName = (String) value;
                if (uName.length() > 32) {
                    valid = false;
                    this.message = "Tiernamen d\u00fcrfen maximal 32 Zeichen lang sein";
                } else {
                    int i = 0;
                    // Every character must appear in the allowed set, so lowercase letters fail:
                    // "REX 7" passes, while "Rex" stops at 'e' and keeps that message.
                    for (String s = "ABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890 "; valid && i < uName.length(); ++i) {
                        if (s.indexOf(uName.charAt(i)) == -1) {
                            valid = false;
                            this.message = "Tiernamen d\u00fcrfen nur A-Z und 0-9 oder Leerzeichen enthalten";
                        }
                    }
                }
                return valid;
            }
            default: {
                // 使用{@link CountryRules}验证外部编号
                SerialNumber serialNumber = new SerialNumber();
                // The formatted ear mark is checked with a fresh SerialNumber; only the int result
                // is used, and 0 means valid.
                final int code = CountryRules.validate(EarMark.Companion.format((EarMark) value), serialNumber);
                boolean result = true;
                if (code != 0) {
                    result = false;
                    // A positive code also fails, but it takes no entry from the message table.
                    if (code >= 0) {
                        this.message = "";
                    } else switch (code) {
                        // Codes -1 to -16 index the message table by their negated value, so -3
                        // reads ErrorMessages.MESSAGES[3]; any lower code gets a generic text that
                        // includes the number.
                        case -16:
                        case -15:
                        case -14:
                        case -13:
                        case -12:
                        case -11:
                        case -10:
                        case -9:
                        case -8:
                        case -7:
                        case -6:
                        case -5:
                        case -4:
                        case -3:
                        case -2:
                        case -1:
                        case 0:
                            this.message = ErrorMessages.MESSAGES[-code];
                            break;

                        default:
                            this.message = "Unbekannter Fehlercode '" + code + "'!";
                    }
                }
                return result;
            }
        }
    }
}
