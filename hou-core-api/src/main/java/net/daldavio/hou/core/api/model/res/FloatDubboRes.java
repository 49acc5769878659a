/*
 * Holds one float result, with factories for a given value, zero, the extremes, the two infinities
 * and NaN.
 */
package net.daldavio.hou.core.api.model.res;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import net.daldavio.hou.common.base.data.VO;

/**
 * float
 */
@Accessors(chain = true)
@Getter
@Setter
public class FloatDubboRes extends VO {

    private float result;

    public FloatDubboRes() {
    }

    public static FloatDubboRes of(float result) {
        return new FloatDubboRes().setResult(result);
    }

    public static FloatDubboRes empty() {
        return new FloatDubboRes().setResult(0.0F);
    }

    public static FloatDubboRes max() {
        return new FloatDubboRes().setResult(Float.MAX_VALUE);
    }

    public static FloatDubboRes min() {
        // Float.MIN_VALUE is the smallest positive float, about 1.4e-45, so min() returns a value
        // just above zero, not the most negative float.
        return new FloatDubboRes().setResult(Float.MIN_VALUE);
    }

    public static FloatDubboRes positiveInfinity() {
        return new FloatDubboRes().setResult(Float.POSITIVE_INFINITY);
    }

    public static FloatDubboRes negativeInfinity() {
        return new FloatDubboRes().setResult(Float.NEGATIVE_INFINITY);
    }

    public static FloatDubboRes nan() {
        // NaN fails every == test, itself included; check a result from here with Float.isNaN.
        return new FloatDubboRes().setResult(Float.NaN);
    }

}
