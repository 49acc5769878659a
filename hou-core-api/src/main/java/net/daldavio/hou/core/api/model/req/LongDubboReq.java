/*
 * Wraps one long result with factories for a given value, zero and the type's bounds, each a
 * single chained expression.
 */
package net.daldavio.hou.core.api.model.req;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import net.daldavio.hou.common.base.data.VO;

@Accessors(chain = true)
@Getter
@Setter
public class LongDubboReq extends VO {
    private long result;

    public static LongDubboReq of(long result) {
        return new LongDubboReq().setResult(result);
    }

    public static LongDubboReq empty() {
        return new LongDubboReq().setResult(0L);
    }

    /**
     * Long.MAX_VALUE is 2^63 - 1, while min() gives -2^63.
     */
    public static LongDubboReq max() {
        return new LongDubboReq().setResult(Long.MAX_VALUE);
    }

    public static LongDubboReq min() {
        return new LongDubboReq().setResult(Long.MIN_VALUE);
    }
}
