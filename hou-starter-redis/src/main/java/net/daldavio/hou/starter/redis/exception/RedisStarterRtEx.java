/*
 * Runtime exception for the redis starter, built on BaseRtEx. Its constructors cover no arguments,
 * message, message with cause, and cause alone.
 */
package net.daldavio.hou.starter.redis.exception;

import net.daldavio.hou.common.base.exception.BaseRtEx;

public class RedisStarterRtEx extends BaseRtEx {

    public RedisStarterRtEx() {
        super();
    }

    public RedisStarterRtEx(String errMsg) {
        super(errMsg);
    }

    public RedisStarterRtEx(String errMsg, Throwable cause) {
        super(errMsg, cause);
    }

    public RedisStarterRtEx(Throwable cause) {
        super(cause);
    }

    /**
     * Each static of overload forwards its arguments unchanged to the matching constructor, so
     * callers can write throw RedisStarterRtEx.of(...).
     */
    public static RedisStarterRtEx of(String errMsg) {
        return new RedisStarterRtEx(errMsg);
    }

    public static RedisStarterRtEx of(String errMsg, Throwable cause) {
        return new RedisStarterRtEx(errMsg, cause);
    }

    public static RedisStarterRtEx of(Throwable cause) {
        return new RedisStarterRtEx(cause);
    }

    public static RedisStarterRtEx of() {
        return new RedisStarterRtEx();
    }
}
