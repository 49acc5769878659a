/*
 * Wraps one float result with the same set of factories as the double form: a given value, zero,
 * the finite bounds, both infinities and NaN.
 */
package net.daldavio.hou.core.api.model.req;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import net.daldavio.hou.common.base.data.VO;

@Accessors(chain = true)
@Getter
@Setter
public class FloatDubboReq extends VO {
    private float result;

    public static FloatDubboReq of(float result) {
        return new FloatDubboReq().setResult(result);
    }

    public static FloatDubboReq empty() {
        return new FloatDubboReq().setResult(0F);
    }

    public static FloatDubboReq max() {
        return new FloatDubboReq().setResult(Float.MAX_VALUE);
    }

    /**
     * Float.MIN_VALUE is the smallest positive float, about 1.4e-45, so this result is above zero.
     */
    public static FloatDubboReq min() {
        return new FloatDubboReq().setResult(Float.MIN_VALUE);
    }

    public static FloatDubboReq positiveInfinity() {
        return new FloatDubboReq().setResult(Float.POSITIVE_INFINITY);
    }

    /**
     * Every finite float compares greater than this value.
     */
    public static FloatDubboReq negativeInfinity() {
        return new FloatDubboReq().setResult(Float.NEGATIVE_INFINITY);
    }

    public static FloatDubboReq nan() {
        return new FloatDubboReq().setResult(Float.NaN);
    }
}
