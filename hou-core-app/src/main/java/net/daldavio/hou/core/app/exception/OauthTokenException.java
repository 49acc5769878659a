/*
 * Subtype of AppRtEx whose constructors forward unchanged to AppRtEx; as a BaseRtEx descendant, a
 * thrown instance that reaches BaseExceptionHandler is answered by its BaseRtEx handler, with the
 * message as a client result.
 */
package net.daldavio.hou.core.app.exception;

public class OauthTokenException extends AppRtEx {

    public OauthTokenException() {
        super();
    }

    public OauthTokenException(String message) {
        super(message);
    }

    public OauthTokenException(String message, Throwable ex) {
        super(message, ex);
    }

    public OauthTokenException(Throwable ex) {
        super(ex);
    }

    /**
     * These of methods hide AppRtEx.of with the same parameters, so OauthTokenException.of returns
     * this subtype rather than AppRtEx.
     */
    public static OauthTokenException of(String message) {
        return new OauthTokenException(message);
    }

    public static OauthTokenException of(String message, Throwable ex) {
        return new OauthTokenException(message, ex);
    }

    public static OauthTokenException of(Throwable ex) {
        return new OauthTokenException(ex);
    }
}
