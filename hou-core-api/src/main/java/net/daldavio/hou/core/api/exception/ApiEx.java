/*
 * Exception type extending BaseEx whose four constructors pass their arguments straight to the
 * matching superclass constructor. Static of factories mirror the message, message-plus-cause and
 * cause-only forms, with no factory for the no-argument form.
 */
package net.daldavio.hou.core.api.exception;

import net.daldavio.hou.common.base.exception.BaseEx;

@SuppressWarnings({"unused", "unchecked"})
public class ApiEx extends BaseEx {

    public ApiEx() {
        super();
    }

    public ApiEx(String message) {
        super(message);
    }

    public ApiEx(String message, Throwable cause) {
        super(message, cause);
    }

    public ApiEx(Throwable cause) {
        super(cause);
    }

    public static ApiEx of(String message) {
        return new ApiEx(message);
    }

    public static ApiEx of(String message, Throwable cause) {
        return new ApiEx(message, cause);
    }

    public static ApiEx of(Throwable cause) {
        return new ApiEx(cause);
    }
}
