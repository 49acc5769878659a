/*
 * Holds one short result built by static factories for a given value, zero, or Short's bounds,
 * each returning a fresh instance through the chained setter.
 */
package net.daldavio.hou.core.api.model.res;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import net.daldavio.hou.common.base.data.VO;

/**
 * short
 */
@Accessors(chain = true)
@Getter
@Setter
public class ShortDubboRes extends VO {

    private short result;

    public ShortDubboRes() {
    }

    public static ShortDubboRes of(short result) {
        return new ShortDubboRes().setResult(result);
    }

    public static ShortDubboRes empty() {
        return new ShortDubboRes().setResult((short) 0);
    }

    public static ShortDubboRes max() {
        return new ShortDubboRes().setResult(Short.MAX_VALUE);
    }

    public static ShortDubboRes min() {
        // Short.MIN_VALUE is -32768, while max() gives 32767.
        return new ShortDubboRes().setResult(Short.MIN_VALUE);
    }
}
