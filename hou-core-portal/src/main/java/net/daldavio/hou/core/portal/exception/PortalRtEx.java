/*
 * Runtime exception type for the portal module that extends BaseRtEx. Its constructors forward
 * unchanged to BaseRtEx, and the static of overloads build an instance in one expression, so
 * callers can throw it without declaring it.
 */
package net.daldavio.hou.core.portal.exception;

import net.daldavio.hou.common.base.exception.BaseRtEx;

/**
 * Description: portal非受检异常
 */
public class PortalRtEx extends BaseRtEx {
    public PortalRtEx() {
        super();
    }

    public PortalRtEx(String message) {
        super(message);
    }

    public PortalRtEx(String message, Throwable cause) {
        super(message, cause);
    }

    public PortalRtEx(Throwable cause) {
        super(cause);
    }

    public static PortalRtEx of(String message) {
        return new PortalRtEx(message);
    }

    public static PortalRtEx of(String message, Throwable cause) {
        return new PortalRtEx(message, cause);
    }

    public static PortalRtEx of(Throwable cause) {
        return new PortalRtEx(cause);
    }

}
