package app.validation;

import model.RegistrationRecord;

/**
 * 测试 {@link RegistrationRecord} 对象有效性.
 */
public final class TagRecordValidator extends TypedValidator {

    public TagRecordValidator(int variant) {
        super(variant);
    }

    /**
     * 先检查对象是否为{@link RegistrationRecord}，再调用父类验证并检查证书是否存在。
     */
    @Override
    public final boolean validate(Object value) throws ValidationException {
        // 空值不能验证
        if (value == null) {
            throw new ValidationException();
        }
        try {
            RegistrationRecord record = (RegistrationRecord) value;
            // The parent check depends on the variant passed to the constructor; the tuplet
            // is only checked when it passes. A ClassCastException from the parent is also caught
            // below.
            return (super.validate(value) && record.tuplet != null);
        } catch (ClassCastException e) {
            throw new ValidationException();
        }
    }

    @Override
    public final String getMessage() {
        return null;
    }
}
