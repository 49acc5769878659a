/*
 * Exception type for the portal module that extends BaseEx. The four constructors pass their
 * arguments straight to the matching superclass constructors, and the static of factories wrap
 * them so a caller can write throw PortalEx.of(...).
 */
package net.daldavio.hou.core.portal.exception;

import net.daldavio.hou.common.base.exception.BaseEx;

/**
 * Description: portal受检异常
 */
public class PortalEx extends BaseEx {
    public PortalEx() {
        super();
    }

    public PortalEx(String message) {
        super(message);
    }

    public PortalEx(String message, Throwable cause) {
        super(message, cause);
    }

    public PortalEx(Throwable cause) {
        super(cause);
    }

    public static PortalEx of(String message) {
        return new PortalEx(message);
    }

    public static PortalEx of(String message, Throwable cause) {
        return new PortalEx(message, cause);
    }

    public static PortalEx of(Throwable cause) {
        return new PortalEx(cause);
    }

}
