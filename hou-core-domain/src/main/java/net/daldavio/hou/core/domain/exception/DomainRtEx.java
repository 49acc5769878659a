/*
 * Domain-layer exception type built on BaseRtEx and extended by DomainServiceRtEx. The
 * constructors forward message and cause unchanged to the parent, and the static of factories
 * build the same objects for use in throw expressions.
 */
package net.daldavio.hou.core.domain.exception;

import net.daldavio.hou.common.base.exception.BaseRtEx;

public class DomainRtEx extends BaseRtEx {

    public DomainRtEx() {
        super();
    }

    public DomainRtEx(String message) {
        super(message);
    }

    public DomainRtEx(String message, Throwable cause) {
        super(message, cause);
    }

    public DomainRtEx(Throwable cause) {
        super(cause);
    }


    public static DomainRtEx of(String message) {
        return new DomainRtEx(message);
    }

    public static DomainRtEx of(String message, Throwable cause) {
        return new DomainRtEx(message, cause);
    }

    public static DomainRtEx of(Throwable cause) {
        return new DomainRtEx(cause);
    }

}
