/*
 * Holds one float for the application layer, in the same way as the double variant: direct and
 * special-value factories, plus a BeanUtils-based converter from the Dubbo result.
 */
package net.daldavio.hou.core.app.model.res;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import net.daldavio.hou.common.base.data.VO;
import net.daldavio.hou.core.api.model.res.FloatDubboRes;

import org.springframework.beans.BeanUtils;

/**
 * 用于应用层返回的Float值
 **/
@Accessors(chain = true)
public class FloatAppRes extends VO {

    @Setter
    @Getter
    private float result;

    public static FloatAppRes of(float result) {
        return new FloatAppRes().setResult(result);
    }

    public static FloatAppRes empty() {
        return new FloatAppRes().setResult(0.0f);
    }

    public static FloatAppRes max() {
        return new FloatAppRes().setResult(Float.MAX_VALUE);
    }

    /**
     * Float.MIN_VALUE is the smallest positive float, so min() returns a value above zero, not the
     * lowest float.
     */
    public static FloatAppRes min() {
        return new FloatAppRes().setResult(Float.MIN_VALUE);
    }

    public static FloatAppRes positiveInfinity() {
        return new FloatAppRes().setResult(Float.POSITIVE_INFINITY);
    }

    public static FloatAppRes negativeInfinity() {
        return new FloatAppRes().setResult(Float.NEGATIVE_INFINITY);
    }

    /**
     * Float.NaN never equals itself, so test it with Float.isNaN.
     */
    public static FloatAppRes nan() {
        return new FloatAppRes().setResult(Float.NaN);
    }

    /**
     * A null source gives null; otherwise matching properties are copied, and anything unmatched
     * stays 0.0f.
     */
    public static FloatAppRes from(FloatDubboRes dubboRes) {
        if (dubboRes == null) {
            return null;
        }
        FloatAppRes appRes = new FloatAppRes();
        BeanUtils.copyProperties(dubboRes, appRes);
        return appRes;
    }


}
