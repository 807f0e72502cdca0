/*
 * Runs a country-code check (TypedValidator variant 0, which needs a two-character country) and
 * then NorvoNexNumberValidator on an EarMark. It stops at the first check that fails.
 */
package app.validation;

import model.EarMark;

import java.util.ArrayList;

/**
 * Validator 是EarMark 的超集验证
 */
public final class NorvoNexValidator implements Validator {

    public String message = "";

    /**
     * 要使用的依赖验证程序
     */
    public final ArrayList<Validator> validators = new ArrayList<>();

    {
        // 国家代码验证器
        validators.add(new TypedValidator(0));
        // 耳标号码验证器
        final NorvoNexNumberValidator numberValidator = new NorvoNexNumberValidator();
        // 清空错误消息
        numberValidator.message = null;
        validators.add(numberValidator);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean validate(Object value) throws ValidationException {
        // 验证器使用了其他类型, 抛异常
        if (!(value instanceof EarMark)) {
            throw new ValidationException("Transferred type is not compatible with NorvoNexValidator");
        }

        // Reset on each call so text from an earlier failure does not carry over.
        this.message = "";
        for (Validator validator: validators) {
            if (!validator.validate(value)) {
                // The country check's getMessage returns null, so its failure adds no text; a
                // number failure appends its message after a space.
                if (validator.getMessage() != null) {
                    this.message += " " + validator.getMessage();
                }
                return false;
            }
        }
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String getMessage() {
        return this.message;
    }
}
