/*
 * Domain-layer exception type built on BaseEx. Each constructor hands its message and cause
 * unchanged to the parent, and the static of factories build the same instances so callers can
 * write throw DomainEx.of(message).
 */
package net.daldavio.hou.core.domain.exception;

import net.daldavio.hou.common.base.exception.BaseEx;

public class DomainEx extends BaseEx {
    public DomainEx() {
        super();
    }

    public DomainEx(String message) {
        super(message);
    }

    public DomainEx(String message, Throwable cause) {
        super(message, cause);
    }

    public DomainEx(Throwable cause) {
        super(cause);
    }

    public static DomainEx of(String message) {
        return new DomainEx(message);
    }

    public static DomainEx of(String message, Throwable cause) {
        return new DomainEx(message, cause);
    }

    public static DomainEx of(Throwable cause) {
        return new DomainEx(cause);
    }
}
