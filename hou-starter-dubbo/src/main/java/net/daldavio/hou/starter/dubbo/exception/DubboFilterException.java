/*
 * Exception type extending BaseRtEx whose four constructors pass their arguments straight to the
 * parent, plus static of factories for the message and message-with-cause forms.
 */
package net.daldavio.hou.starter.dubbo.exception;

import net.daldavio.hou.common.base.exception.BaseRtEx;

public class DubboFilterException extends BaseRtEx {
    public DubboFilterException() {
        super();
    }

    public DubboFilterException(String message) {
        super(message);
    }

    public DubboFilterException(String message, Throwable cause) {
        super(message, cause);
    }

    public DubboFilterException(Throwable cause) {
        super(cause);
    }

    /**
     * Returns a new instance on every call, so callers can write throw
     * DubboFilterException.of(msg).
     */
    public static DubboFilterException of(String message) {
        return new DubboFilterException(message);
    }

    public static DubboFilterException of(String message, Throwable cause) {
        return new DubboFilterException(message, cause);
    }
}
