package app.validation;

import model.TagAssignment;
import model.RegistrationRecord;
import model.TagOwnership;

/**
 * 组合{@link Validator}：先让嵌套的{@link #validator}验证记录，再检查其余字段。
 */
public final class CompositeValidator extends ValidatorBase {
    /**
     * Must be set before validation and match the cast for the variant: RecordFieldValidator for 0
     * and 2, TagRecordValidator for 1. Otherwise a ClassCastException escapes.
     */
    public Validator validator;
    public final int variant;

    public CompositeValidator(int variant) {
        this.variant = variant;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String getMessage() {
        switch (variant) {
            case 0: return null;
            case 1: return null;
            default: return null;
        }
    }

    /**
     * 让嵌套的验证器验证，并检查其余字段。
     * @param obj 要验证的数据的实例
     * @return boolean 显示是否有效
     */
    @Override
    public final boolean checkValue(Object obj) throws ValidationException {
        switch (variant) {
            case 0: {
                TagOwnership record = (TagOwnership) obj;
                // The nested check runs first; the manner of death is only checked when it passes.
                return ((RecordFieldValidator) this.validator).validate(record) && record.reason != null;
            }
            case 1: {
                RegistrationRecord record = (RegistrationRecord) obj;
                return ((TagRecordValidator) this.validator).validate(record);
            }
            default: {
                TagAssignment order = (TagAssignment) obj;
                // Same order as variant 0, with the reason as the extra field.
                return ((RecordFieldValidator) this.validator).validate(order) && order.hitType != null;
            }
        }
    }
}
