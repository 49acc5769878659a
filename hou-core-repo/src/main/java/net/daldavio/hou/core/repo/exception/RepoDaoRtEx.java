/*
 * DAO-level subtype of RepoRtEx whose constructors pass message and cause up unchanged, each
 * mirrored by a static of factory.
 */
package net.daldavio.hou.core.repo.exception;

public class RepoDaoRtEx extends RepoRtEx {

    public RepoDaoRtEx() {
    }

    public RepoDaoRtEx(String message) {
        super(message);
    }

    public RepoDaoRtEx(String message, Throwable cause) {
        super(message, cause);
    }

    public RepoDaoRtEx(Throwable cause) {
        super(cause);
    }

    /**
     * Same signature as RepoRtEx.of(String), so it hides it: calls through this class name build
     * this subtype.
     */
    public static RepoDaoRtEx of(String message) {
        return new RepoDaoRtEx(message);
    }

    public static RepoDaoRtEx of(String message, Throwable cause) {
        return new RepoDaoRtEx(message, cause);
    }

    public static RepoDaoRtEx of(Throwable cause) {
        return new RepoDaoRtEx(cause);
    }

    /**
     * RepoRtEx has no such no-argument factory.
     */
    public static RepoDaoRtEx of() {
        return new RepoDaoRtEx();
    }
}
