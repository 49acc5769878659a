/*
 * Holds one byte result, built by static factories that return a new chained instance for a given
 * value, zero, or the type's bounds.
 */
package net.daldavio.hou.core.api.model.res;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import net.daldavio.hou.common.base.data.VO;

/**
 * byte
 */
@Accessors(chain = true)
@Getter
@Setter
public class ByteDubboRes extends VO {

    private byte result;

    public ByteDubboRes() {
    }

    public static ByteDubboRes of(byte result) {
        return new ByteDubboRes().setResult(result);
    }

    public static ByteDubboRes empty() {
        return new ByteDubboRes().setResult((byte) 0);
    }

    public static ByteDubboRes max() {
        return new ByteDubboRes().setResult(Byte.MAX_VALUE);
    }

    public static ByteDubboRes min() {
        // Byte.MIN_VALUE is -128, while max() gives 127.
        return new ByteDubboRes().setResult(Byte.MIN_VALUE);
    }

}
