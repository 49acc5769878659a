/*
 * Wraps one boolean for the application layer. Numbers count as true only when strictly positive,
 * collections only when non-empty, and boxed numbers only when non-null and positive. Every
 * overload reduces its input to of(boolean), whose chained Lombok setter returns the instance
 * itself. from converts the Dubbo result by copying matching properties.
 */
package net.daldavio.hou.core.app.model.res;

import java.util.Collection;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import net.daldavio.hou.common.base.data.VO;
import net.daldavio.hou.core.api.model.res.BooleanDubboRes;

import org.springframework.beans.BeanUtils;
import org.springframework.util.CollectionUtils;

/**
 * 用于应用层返回的布尔值
 **/
@Accessors(chain = true)
public class BooleanAppRes extends VO {

    @Setter
    @Getter
    private boolean result;

    public static BooleanAppRes of(boolean result) {
        return new BooleanAppRes().setResult(result);
    }

    /**
     * CollectionUtils.isEmpty treats null the same as an empty collection, so both give false.
     */
    public static BooleanAppRes of(Collection result) {
        return of(!CollectionUtils.isEmpty(result));
    }

    /**
     * Only strictly positive values give true: of(3L) is true, while of(0L) and of(-1L) are false.
     */
    public static BooleanAppRes of(long result) {
        return of(result > 0);
    }

    public static BooleanAppRes of(int result) {
        return of(result > 0);
    }

    /**
     * NaN fails the comparison, so it yields false along with zero and negatives.
     */
    public static BooleanAppRes of(double result) {
        return of(result > 0);
    }

    public static BooleanAppRes of(float result) {
        return of(result > 0);
    }

    /**
     * The null check runs first so that null never reaches auto-unboxing, and null yields false.
     */
    public static BooleanAppRes of(Long result) {
        return of(null != result && result > 0);
    }

    public static BooleanAppRes of(Integer result) {
        return of(null != result && result > 0);
    }

    public static BooleanAppRes of(Double result) {
        return of(null != result && result > 0);
    }

    public static BooleanAppRes of(Float result) {
        return of(null != result && result > 0);
    }

    public static BooleanAppRes ok() {
        return new BooleanAppRes().setResult(true);
    }

    public static BooleanAppRes fail() {
        return new BooleanAppRes().setResult(false);
    }

    public static BooleanAppRes from(BooleanDubboRes dubboRes) {
        if (dubboRes == null) {
            return null;
        }
        BooleanAppRes appRes = new BooleanAppRes();
        BeanUtils.copyProperties(dubboRes, appRes);
        return appRes;
    }


}
