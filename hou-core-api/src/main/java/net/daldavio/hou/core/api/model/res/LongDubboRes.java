/*
 * Holds one long result built by static factories for a given value, zero, or Long's bounds, each
 * returning a fresh instance through the chained setter.
 */
package net.daldavio.hou.core.api.model.res;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import net.daldavio.hou.common.base.data.VO;

/**
 * long
 */
@Accessors(chain = true)
@Getter
@Setter
public class LongDubboRes extends VO {

    private long result;

    public LongDubboRes() {
    }

    public static LongDubboRes of(long result) {
        return new LongDubboRes().setResult(result);
    }

    public static LongDubboRes empty() {
        return new LongDubboRes().setResult(0L);
    }

    public static LongDubboRes max() {
        // max() and min() give 9223372036854775807 and -9223372036854775808; adding one to max
        // wraps to min.
        return new LongDubboRes().setResult(Long.MAX_VALUE);
    }

    public static LongDubboRes min() {
        return new LongDubboRes().setResult(Long.MIN_VALUE);
    }
}
