/*
 * Wraps one byte result with factories for a given value, zero and the type's bounds; the chained
 * setter returns the instance, so each factory is one expression.
 */
package net.daldavio.hou.core.api.model.req;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import net.daldavio.hou.common.base.data.VO;

@Accessors(chain = true)
@Getter
@Setter
public class ByteDubboReq extends VO {
    private byte result;

    public static ByteDubboReq of(byte result) {
        return new ByteDubboReq().setResult(result);
    }

    public static ByteDubboReq empty() {
        return new ByteDubboReq().setResult((byte) 0);
    }

    public static ByteDubboReq max() {
        return new ByteDubboReq().setResult(Byte.MAX_VALUE);
    }

    /**
     * Byte.MIN_VALUE is -128, while max() gives 127.
     */
    public static ByteDubboReq min() {
        return new ByteDubboReq().setResult(Byte.MIN_VALUE);
    }
}
