/*
 * Holds one double for the application layer. Factories supply a direct value or common special
 * values, and a converter copies matching bean properties from the Dubbo result.
 */
package net.daldavio.hou.core.app.model.res;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import net.daldavio.hou.common.base.data.VO;
import net.daldavio.hou.core.api.model.res.DoubleDubboRes;

import org.springframework.beans.BeanUtils;

/**
 * 用于应用层返回的Double值
 **/
@Accessors(chain = true)
public class DoubleAppRes extends VO {

    @Setter
    @Getter
    private double result;

    public static DoubleAppRes of(double result) {
        return new DoubleAppRes().setResult(result);
    }

    public static DoubleAppRes empty() {
        return new DoubleAppRes().setResult(0.0d);
    }

    public static DoubleAppRes max() {
        return new DoubleAppRes().setResult(Double.MAX_VALUE);
    }

    /**
     * Double.MIN_VALUE is the smallest positive double, not the most negative one, so this result
     * is greater than zero.
     */
    public static DoubleAppRes min() {
        return new DoubleAppRes().setResult(Double.MIN_VALUE);
    }

    public static DoubleAppRes positiveInfinity() {
        return new DoubleAppRes().setResult(Double.POSITIVE_INFINITY);
    }

    public static DoubleAppRes negativeInfinity() {
        return new DoubleAppRes().setResult(Double.NEGATIVE_INFINITY);
    }

    /**
     * NaN never equals anything, itself included, so callers must test it with Double.isNaN rather
     * than ==.
     */
    public static DoubleAppRes nan() {
        return new DoubleAppRes().setResult(Double.NaN);
    }

    /**
     * Returns null for null input; properties the source lacks keep the default 0.0.
     */
    public static DoubleAppRes from(DoubleDubboRes dubboRes) {
        if (dubboRes == null) {
            return null;
        }
        DoubleAppRes appRes = new DoubleAppRes();
        BeanUtils.copyProperties(dubboRes, appRes);
        return appRes;
    }


}
