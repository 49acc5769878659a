package net.daldavio.hou.common.base.data;

import lombok.Getter;

/**
 * 响应算法
 */
public enum Algo {

    /**
     * 明文，不加密
     */
    PLAIN("PLAIN");

    @Getter
    private final String value;

    Algo(String value) {
        this.value = value;
    }
}
