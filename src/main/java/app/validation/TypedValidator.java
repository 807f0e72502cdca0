/*
 * Validates by variant: 0 checks that an EarMark's country code has two characters, and any other
 * variant checks a BirthRecord's required fields and then returns its confirmed flag. Wrong types
 * throw ValidationException instead of returning false. TagRecordValidator extends this class and
 * adds its own field check.
 */
package app.validation;

import model.BirthRecord;
import model.EarMark;

/**
 * 类型安全验证程序的基类：检查传入对象的类型，类型不符时抛出{@link ValidationException}。
 */
public class TypedValidator implements Validator {
    public final int variant;

    public TypedValidator(int variant){
        this.variant=variant;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public String getMessage() {
        switch (variant) {
            case 0: return null;
            default: return null;
        }
    }

    /**
     * {@inheritDoc}
     * <p>
     * 此验证器将确保传递的对象是为它设置的类型。如果对象
     * 类型不是这样，则抛出{@link ValidationException}。
     */
    @Override
    public boolean validate(Object value) throws ValidationException {
        switch (variant) {
            case 0:
                // 验证器使用了其他类型, 抛异常
                if (!(value instanceof EarMark)) {
                    // A null value is not an instance either, so null also reaches this throw.
                    throw new ValidationException("Transferred type is not compatible with CountryCodeValidator");
                }
                return ((EarMark) value).country.length() == 2;
            default:
                if (value == null) {
                    throw new ValidationException();
                }
                try {
                    BirthRecord record = (BirthRecord) value;
                    // The ear mark, birth date, non-blank name and non-blank label are all
                    // required before confirmed decides the result; a name made only of spaces
                    // fails after trim.
                    if (record.norvoNex != null && record.name != null && record.name.trim().length() != 0 && record.birthDate != null) {
                        String label = record.label();
                        if (label != null && label.trim().length() != 0) {
                            return (record.confirmed);
                        }
                    }
                    return false;
                } catch (ClassCastException e) {
                    // A value of any other type lands here through the failed cast.
                    throw new ValidationException();
                }
        }
    }
}
