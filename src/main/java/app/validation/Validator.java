package app.validation;

/**
 * 此接口定义了表单验证的接口。
 */
public interface Validator {

    /**
     * 返回最近一次验证的失败消息。
     *
     * @return 数据字段验证的失败消息和原因
     */
    String getMessage();

    /**
     * 执行表单字段验证。
     * @param obj 要验证的输入对象
     * @return boolean for true if the object is valid after validation
     * @throws ValidationException 如果无法验证具体内容类型
     */
    boolean validate(Object obj) throws ValidationException;
}
