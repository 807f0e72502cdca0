package app.validation;

/**
 * 验证器的基类：保存要验证的对象并交给 {@link #checkValue(Object)} 验证.
 */
public abstract class ValidatorBase implements Validator {
    // 要验证的值
    // Value to validate
    public Object value;

    /**
     * Rejects null, stores the value and then delegates to {@link #checkValue(Object)}.
     */
    @Override
    public final boolean validate(Object value) throws ValidationException {
        // empty values cannot be validated
        if (value == null) {
            // Through validate, null never reaches checkValue.
            throw new ValidationException("Object to validate is null");
        }

        try {
            // Stored before checkValue runs, so subclasses can read the field during the check.
            this.value = value;
        } catch (ClassCastException e) {
            throw new ValidationException("Object could not be casted to the type of the validator; " + e.getMessage());
        }
        return checkValue(value);
    }

    /**
     * 此工作方法用于进行具体的验证工作。
     * {@link ValidatorBase#validate(Object)} 方法在 {@link #value} 赋值之后调用此方法。
     *
     * @param value 要验证的对象
     * @return boolean 指示对象是否有效
     * @throws ValidationException 当对象无法验证时
     */
    public abstract boolean checkValue(Object value) throws ValidationException;

}
