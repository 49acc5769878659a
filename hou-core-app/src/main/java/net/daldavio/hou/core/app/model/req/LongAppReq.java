/*
 * Holds a single long result with factories for a given value, zero, and the type's bounds, built
 * by chained Lombok setters.
 */
package net.daldavio.hou.core.app.model.req;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import net.daldavio.hou.common.base.data.VO;

@Getter
@Setter
@Accessors(chain = true)
public class LongAppReq extends VO {

    private long result;

    public static LongAppReq of(long result) {
        return new LongAppReq().setResult(result);
    }

    public static LongAppReq empty() {
        return new LongAppReq().setResult(0L);
    }

    public static LongAppReq max() {
        return new LongAppReq().setResult(Long.MAX_VALUE);
    }

    /**
     * Long.MIN_VALUE is -9223372036854775808, one further from zero than max() is.
     */
    public static LongAppReq min() {
        return new LongAppReq().setResult(Long.MIN_VALUE);
    }
}
