/*
 * Wraps one double result and copies it into DoubleDubboReq by property name. The factories cover
 * zero, the type's extremes, both infinities and NaN.
 */
package net.daldavio.hou.core.app.model.req;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import net.daldavio.hou.common.base.data.VO;
import net.daldavio.hou.core.api.model.req.DoubleDubboReq;

import org.springframework.beans.BeanUtils;

@Getter
@Setter
@Accessors(chain = true)
public class DoubleAppReq extends VO {

    private double result;

    public static DoubleAppReq of(double result) {
        return new DoubleAppReq().setResult(result);
    }

    public static DoubleAppReq empty() {
        return new DoubleAppReq().setResult(0.0);
    }

    public static DoubleAppReq max() {
        return new DoubleAppReq().setResult(Double.MAX_VALUE);
    }

    /**
     * Double.MIN_VALUE is the smallest positive double, about 4.9e-324, not the most negative
     * value; min() is therefore greater than zero.
     */
    public static DoubleAppReq min() {
        return new DoubleAppReq().setResult(Double.MIN_VALUE);
    }

    public static DoubleAppReq positiveInfinity() {
        return new DoubleAppReq().setResult(Double.POSITIVE_INFINITY);
    }

    public static DoubleAppReq negativeInfinity() {
        return new DoubleAppReq().setResult(Double.NEGATIVE_INFINITY);
    }

    /**
     * NaN compares unequal to everything, including itself, so a receiver must test it with
     * Double.isNaN rather than ==.
     */
    public static DoubleAppReq nan() {
        return new DoubleAppReq().setResult(Double.NaN);
    }

    public DoubleDubboReq toDubbo() {
        DoubleDubboReq dubboReq = new DoubleDubboReq();
        BeanUtils.copyProperties(this, dubboReq);
        return dubboReq;
    }

}
