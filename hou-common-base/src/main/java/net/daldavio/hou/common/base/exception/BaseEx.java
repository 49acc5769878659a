package net.daldavio.hou.common.base.exception;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * Checked counterpart of BaseRtEx: callers must declare or catch it.
 */
@Accessors(chain = true)
public class BaseEx extends Exception {

    @Getter
    @Setter
    private String code;
    @Getter
    @Setter
    private String msg;
    @Getter
    @Setter
    private Object data;

    public BaseEx() {
        super();
    }

    public BaseEx(String message) {
        super(message);
    }

    public BaseEx(String message, Throwable cause) {
        super(message, cause);
    }

    public BaseEx(Throwable cause) {
        super(cause);
    }

    public static BaseEx of(String message) {
        return new BaseEx(message);
    }

    public static BaseEx of(String message, Throwable cause) {
        return new BaseEx(message, cause);
    }

    public static BaseEx of(Throwable cause) {
        return new BaseEx(cause);
    }
}
