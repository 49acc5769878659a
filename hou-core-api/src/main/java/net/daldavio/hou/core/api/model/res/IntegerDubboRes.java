/*
 * Holds one int result built by static factories for a given value, zero, or Integer's bounds,
 * each returning a fresh instance through the chained setter.
 */
package net.daldavio.hou.core.api.model.res;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import net.daldavio.hou.common.base.data.VO;

/**
 * int
 */
@Accessors(chain = true)
@Getter
@Setter
public class IntegerDubboRes extends VO {

    private int result;

    public IntegerDubboRes() {
    }

    public static IntegerDubboRes of(int result) {
        return new IntegerDubboRes().setResult(result);
    }

    public static IntegerDubboRes empty() {
        return new IntegerDubboRes().setResult(0);
    }

    public static IntegerDubboRes max() {
        return new IntegerDubboRes().setResult(Integer.MAX_VALUE);
    }

    public static IntegerDubboRes min() {
        // Integer.MIN_VALUE is -2147483648; negating it overflows back to itself.
        return new IntegerDubboRes().setResult(Integer.MIN_VALUE);
    }
}
