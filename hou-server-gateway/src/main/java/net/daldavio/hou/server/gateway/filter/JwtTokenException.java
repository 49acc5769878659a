package net.daldavio.hou.server.gateway.filter;

import net.daldavio.hou.common.base.exception.BaseRtEx;

/**
 * jwt校验失败
 */
public class JwtTokenException extends BaseRtEx {

    public JwtTokenException() {
        super();
    }

    public JwtTokenException(String message) {
        super(message);
    }

    public JwtTokenException(String message, Throwable cause) {
        super(message, cause);
    }

    public JwtTokenException(Throwable cause) {
        super(cause);
    }

    public static JwtTokenException of(String message) {
        return new JwtTokenException(message);
    }

    public static JwtTokenException of(String message, Throwable cause) {
        return new JwtTokenException(message, cause);
    }

    public static JwtTokenException of(Throwable cause) {
        return new JwtTokenException(cause);
    }
}
