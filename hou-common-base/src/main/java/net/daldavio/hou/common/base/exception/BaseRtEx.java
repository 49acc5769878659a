/*
 * Unchecked exception with code, msg and data fields whose setters return the exception, so values
 * can be chained after creation. The constructors and of factories only pass the message and cause
 * to RuntimeException, so code, msg and data stay null until set.
 */
package net.daldavio.hou.common.base.exception;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@Accessors(chain = true)
public class BaseRtEx extends RuntimeException {

    @Getter
    @Setter
    private String code;
    @Getter
    @Setter
    private String msg;
    @Getter
    @Setter
    private Object data;

    public BaseRtEx() {
        super();
    }

    public BaseRtEx(String message) {
        super(message);
    }

    public BaseRtEx(String message, Throwable cause) {
        super(message, cause);
    }

    public BaseRtEx(Throwable cause) {
        super(cause);
    }

    public static BaseRtEx of(String message) {
        return new BaseRtEx(message);
    }

    public static BaseRtEx of(String message, Throwable cause) {
        return new BaseRtEx(message, cause);
    }

    public static BaseRtEx of(Throwable cause) {
        return new BaseRtEx(cause);
    }
}
