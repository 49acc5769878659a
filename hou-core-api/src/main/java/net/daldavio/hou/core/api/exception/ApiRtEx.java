/*
 * Exception type extending BaseRtEx, built the same way as ApiEx. Each constructor forwards to the
 * matching BaseRtEx constructor, and the three static of factories wrap the message,
 * message-plus-cause and cause-only forms, so callers can write throw ApiRtEx.of(...).
 */
package net.daldavio.hou.core.api.exception;

import net.daldavio.hou.common.base.exception.BaseRtEx;

@SuppressWarnings({"unused", "unchecked"})
public class ApiRtEx extends BaseRtEx {

    public ApiRtEx() {
        super();
    }

    public ApiRtEx(String message) {
        super(message);
    }

    public ApiRtEx(String message, Throwable cause) {
        super(message, cause);
    }

    public ApiRtEx(Throwable cause) {
        super(cause);
    }

    public static ApiRtEx of(String message) {
        return new ApiRtEx(message);
    }

    public static ApiRtEx of(String message, Throwable cause) {
        return new ApiRtEx(message, cause);
    }

    public static ApiRtEx of(Throwable cause) {
        return new ApiRtEx(cause);
    }
}
