/*
 * Wraps one int result with factories for a given value, zero and the type's bounds; each builds
 * the instance and sets it through the chained setter.
 */
package net.daldavio.hou.core.api.model.req;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import net.daldavio.hou.common.base.data.VO;

@Accessors(chain = true)
@Getter
@Setter
public class IntegerDubboReq extends VO {
    private int result;

    public static IntegerDubboReq of(int result) {
        return new IntegerDubboReq().setResult(result);
    }

    public static IntegerDubboReq empty() {
        return new IntegerDubboReq().setResult(0);
    }

    public static IntegerDubboReq max() {
        return new IntegerDubboReq().setResult(Integer.MAX_VALUE);
    }

    /**
     * Integer.MIN_VALUE is -2147483648, which has no positive int counterpart.
     */
    public static IntegerDubboReq min() {
        return new IntegerDubboReq().setResult(Integer.MIN_VALUE);
    }
}
