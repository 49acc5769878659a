/*
 * The runtime exception for this module, extending BaseRtEx. Each constructor passes its arguments
 * unchanged to the matching superclass constructor. Each static of(...) factory simply calls the
 * constructor that takes the same arguments.
 */
package net.daldavio.hou.starter.dubbo.exception;

import net.daldavio.hou.common.base.exception.BaseRtEx;

public class DubboRtEx extends BaseRtEx {

    public DubboRtEx() {
        super();
    }

    public DubboRtEx(String message) {
        super(message);
    }

    public DubboRtEx(String message, Throwable cause) {
        super(message, cause);
    }

    public DubboRtEx(Throwable cause) {
        super(cause);
    }

    public static DubboRtEx of(String message) {
        return new DubboRtEx(message);
    }

    public static DubboRtEx of(String message, Throwable cause) {
        return new DubboRtEx(message, cause);
    }

    public static DubboRtEx of(Throwable cause) {
        return new DubboRtEx(cause);
    }

    public static DubboRtEx of() {
        return new DubboRtEx();
    }

}
