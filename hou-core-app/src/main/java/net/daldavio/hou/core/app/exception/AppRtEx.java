/*
 * Unchecked exception type for this module, extending BaseRtEx; every constructor forwards its
 * arguments unchanged to the matching BaseRtEx constructor.
 */
package net.daldavio.hou.core.app.exception;

import net.daldavio.hou.common.base.exception.BaseRtEx;

public class AppRtEx extends BaseRtEx {

    public AppRtEx() {
        super();
    }

    public AppRtEx(String message) {
        super(message);
    }

    public AppRtEx(String message, Throwable ex) {
        super(message, ex);
    }

    public AppRtEx(Throwable ex) {
        super(ex);
    }

    /**
     * The static of factories just call the matching constructor, so callers can write throw
     * AppRtEx.of(message).
     */
    public static AppRtEx of(String message) {
        return new AppRtEx(message);
    }

    public static AppRtEx of(String message, Throwable ex) {
        return new AppRtEx(message, ex);
    }

    public static AppRtEx of(Throwable ex) {
        return new AppRtEx(ex);
    }
}
