/*
 * Holds one double result, with factories for a given value, zero, the extremes, the two
 * infinities and NaN.
 */
package net.daldavio.hou.core.api.model.res;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import net.daldavio.hou.common.base.data.VO;

/**
 * double
 */
@Accessors(chain = true)
@Getter
@Setter
public class DoubleDubboRes extends VO {

    private double result;

    public DoubleDubboRes() {
    }

    public static DoubleDubboRes of(double result) {
        return new DoubleDubboRes().setResult(result);
    }

    public static DoubleDubboRes empty() {
        return new DoubleDubboRes().setResult(0.0D);
    }

    public static DoubleDubboRes max() {
        return new DoubleDubboRes().setResult(Double.MAX_VALUE);
    }

    public static DoubleDubboRes min() {
        // Double.MIN_VALUE is the smallest positive double, about 4.9e-324, not the most negative
        // one; that is -Double.MAX_VALUE.
        return new DoubleDubboRes().setResult(Double.MIN_VALUE);
    }

    public static DoubleDubboRes positiveInfinity() {
        return new DoubleDubboRes().setResult(Double.POSITIVE_INFINITY);
    }

    public static DoubleDubboRes negativeInfinity() {
        return new DoubleDubboRes().setResult(Double.NEGATIVE_INFINITY);
    }

    public static DoubleDubboRes nan() {
        // NaN is unequal to every value, itself included, so test a result from here with
        // Double.isNaN rather than ==.
        return new DoubleDubboRes().setResult(Double.NaN);
    }
}
