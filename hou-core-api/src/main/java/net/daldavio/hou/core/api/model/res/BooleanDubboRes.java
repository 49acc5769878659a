/*
 * Wraps one boolean result and turns numbers, boxed numbers and collections into it through
 * overloaded of() factories, each of which funnels into of(boolean).
 */
package net.daldavio.hou.core.api.model.res;

import java.util.Collection;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import net.daldavio.hou.common.base.data.VO;

import org.springframework.util.CollectionUtils;

/**
 * 布尔值
 */
@Accessors(chain = true)
@Getter
@Setter
public class BooleanDubboRes extends VO {

    private boolean result;

    public BooleanDubboRes() {
    }

    public static BooleanDubboRes of(boolean result) {
        // Lombok's chained setter returns this, so construction and assignment fit in one
        // expression.
        return new BooleanDubboRes().setResult(result);
    }

    public static BooleanDubboRes of(Collection result) {
        // Spring's isEmpty is true for both null and an empty collection, so either gives false; a
        // one-element list gives true.
        return of(!CollectionUtils.isEmpty(result));
    }

    public static BooleanDubboRes of(long result) {
        // Only strictly positive values are true: 5 gives true, while 0 and -3 give false.
        return of(result > 0);
    }

    public static BooleanDubboRes of(int result) {
        return of(result > 0);
    }

    public static BooleanDubboRes of(double result) {
        // NaN compares false with zero, so of(Double.NaN) gives false.
        return of(result > 0);
    }

    public static BooleanDubboRes of(float result) {
        return of(result > 0);
    }

    public static BooleanDubboRes of(Long result) {
        // A null Long gives false rather than failing on unboxing.
        return of(result != null && result > 0);
    }

    public static BooleanDubboRes of(Integer result) {
        return of(result != null && result > 0);
    }

    public static BooleanDubboRes of(Double result) {
        return of(result != null && result > 0);
    }

    public static BooleanDubboRes of(Float result) {
        return of(result != null && result > 0);
    }

    public static BooleanDubboRes ok() {
        return new BooleanDubboRes().setResult(true);
    }

    public static BooleanDubboRes fail() {
        return new BooleanDubboRes().setResult(false);
    }
}
