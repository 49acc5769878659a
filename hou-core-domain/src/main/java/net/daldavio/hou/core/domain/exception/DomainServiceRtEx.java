/*
 * Service-level subtype of DomainRtEx that BaseService throws for a blank code and for a failed
 * page conversion. Its of factories hide the parent's and create DomainServiceRtEx instances, but
 * they are declared to return DomainRtEx, so callers that need the subtype must cast.
 */
package net.daldavio.hou.core.domain.exception;

public class DomainServiceRtEx extends DomainRtEx {
    public DomainServiceRtEx() {
        super();
    }

    public DomainServiceRtEx(String message) {
        super(message);
    }

    public DomainServiceRtEx(String message, Throwable cause) {
        super(message, cause);
    }

    public DomainServiceRtEx(Throwable cause) {
        super(cause);
    }


    public static DomainRtEx of(String message, Throwable cause) {
        return new DomainServiceRtEx(message, cause);
    }

    public static DomainRtEx of(Throwable cause) {
        return new DomainServiceRtEx(cause);
    }

    public static DomainRtEx of(String message) {
        return new DomainServiceRtEx(message);
    }


}
