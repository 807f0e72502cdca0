package app.validation;

/**
 * 如果向验证器传递了一个不适合实现类型的类型，则抛出异常
 * (see {@link Validator }).
 */
public final class ValidationException extends Exception {

    /**
     * 未指定详细消息
     */
    public ValidationException() {
        // Checked exception: every caller of validate must catch or declare it.
        super();
    }

    /**
     * 在构造函数中指定详细消息
     *
     * @param msg 详细消息
     */
    public ValidationException(String msg) {
        super(msg);
    }
}
