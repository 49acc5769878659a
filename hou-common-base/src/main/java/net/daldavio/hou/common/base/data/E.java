/*
 * Defines named error codes that register themselves in the shared Error.ErrorMap, keyed by
 * numeric code, as each one is created. Each instance carries a name, a code and a message, and
 * the constants below are registered when the class is first initialised.
 */
package net.daldavio.hou.common.base.data;

import lombok.Getter;

import net.daldavio.hou.common.base.exception.BaseRtEx;

public class E extends VO implements Error {

    public static final E SUCCESS = E.of("SUCCESS", 0, "请求成功");
    public static final E CLIENT_ERROR = E.of("CLIENT_ERROR", 400, "客户端错误");
    public static final E SERVER_ERROR = E.of("SERVER_ERROR", 500, "服务端错误");
    /**
     * 远程调用
     */
    public static final E REMOTE_ERROR = E.of("REMOTE_ERROR", 510, "远程服务错误");
    public static final E UNKNOWN_ERROR = E.of("UNKNOWN_ERROR", 9999, "未知错误");

    public static final E BLOCK_REQUEST = E.of("BLOCK_REQUEST", 429, "请求被拦截");

    @Getter
    private final String name;
    @Getter
    private final int value;
    @Getter
    private final String info;

    public E(String name,
            int value,
            String info) {
        this.name = name;
        this.value = value;
        this.info = info;
        // Codes must be unique across all registered errors, so a second E with code 500 throws
        // here before it is added.
        if (E.ErrorMap.containsKey(value)) {
            throw BaseRtEx.of("error code is already exists");
        }
        E.ErrorMap.put(value, this);
    }

    public static E of(
            String name,
            int value,
            String info) {
        return new E(name, value, info);
    }
}
