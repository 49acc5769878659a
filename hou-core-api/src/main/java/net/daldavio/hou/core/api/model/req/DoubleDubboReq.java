/*
 * Wraps one double result with factories for a given value, zero, the finite bounds, both
 * infinities and NaN.
 */
package net.daldavio.hou.core.api.model.req;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import net.daldavio.hou.common.base.data.VO;

@Accessors(chain = true)
@Getter
@Setter
public class DoubleDubboReq extends VO {
    private double result;

    public static DoubleDubboReq of(double result) {
        return new DoubleDubboReq().setResult(result);
    }

    public static DoubleDubboReq empty() {
        return new DoubleDubboReq().setResult(0D);
    }

    public static DoubleDubboReq max() {
        return new DoubleDubboReq().setResult(Double.MAX_VALUE);
    }

    /**
     * Double.MIN_VALUE is the smallest positive double, about 4.9e-324, so min() holds a value
     * just above zero rather than a negative one.
     */
    public static DoubleDubboReq min() {
        return new DoubleDubboReq().setResult(Double.MIN_VALUE);
    }

    public static DoubleDubboReq positiveInfinity() {
        return new DoubleDubboReq().setResult(Double.POSITIVE_INFINITY);
    }

    public static DoubleDubboReq negativeInfinity() {
        return new DoubleDubboReq().setResult(Double.NEGATIVE_INFINITY);
    }

    /**
     * NaN never equals itself, so callers must test it with Double.isNaN rather than ==.
     */
    public static DoubleDubboReq nan() {
        return new DoubleDubboReq().setResult(Double.NaN);
    }
}
