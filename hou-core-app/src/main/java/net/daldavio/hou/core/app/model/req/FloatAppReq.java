/*
 * Wraps one float result and copies it into FloatDubboReq by property name. The factories mirror
 * the double variant: zero, extremes, infinities and NaN.
 */
package net.daldavio.hou.core.app.model.req;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import net.daldavio.hou.common.base.data.VO;
import net.daldavio.hou.core.api.model.req.FloatDubboReq;

import org.springframework.beans.BeanUtils;

@Getter
@Setter
@Accessors(chain = true)
public class FloatAppReq extends VO {

    private float result;

    public static FloatAppReq of(float result) {
        return new FloatAppReq().setResult(result);
    }

    public static FloatAppReq empty() {
        return new FloatAppReq().setResult(0.0F);
    }

    public static FloatAppReq max() {
        return new FloatAppReq().setResult(Float.MAX_VALUE);
    }

    /**
     * Float.MIN_VALUE is the smallest positive float, about 1.4e-45, so min() is positive and not
     * the lowest float.
     */
    public static FloatAppReq min() {
        return new FloatAppReq().setResult(Float.MIN_VALUE);
    }

    public static FloatAppReq positiveInfinity() {
        return new FloatAppReq().setResult(Float.POSITIVE_INFINITY);
    }

    public static FloatAppReq negativeInfinity() {
        return new FloatAppReq().setResult(Float.NEGATIVE_INFINITY);
    }

    /**
     * NaN fails every comparison, including with itself; check it with Float.isNaN.
     */
    public static FloatAppReq nan() {
        return new FloatAppReq().setResult(Float.NaN);
    }

    public FloatDubboReq toDubbo() {
        FloatDubboReq dubboReq = new FloatDubboReq();
        BeanUtils.copyProperties(this, dubboReq);
        return dubboReq;
    }
}
