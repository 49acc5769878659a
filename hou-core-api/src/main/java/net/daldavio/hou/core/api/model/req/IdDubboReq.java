/*
 * Carries one long id in a request object; each static factory builds a new instance and sets the
 * id through the chained setter in one expression.
 */
package net.daldavio.hou.core.api.model.req;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import net.daldavio.hou.common.base.data.VO;

/**
 * Id参数
 *
 */
@Accessors(chain = true)
@Getter
@Setter
public class IdDubboReq extends VO {
    /**
     * A primitive, so an id that is never set reads as 0, the same value empty() gives.
     */
    private long id;

    public static IdDubboReq of(long id) {
        return new IdDubboReq().setId(id);
    }

    public static IdDubboReq empty() {
        return new IdDubboReq().setId(0L);
    }

    public static IdDubboReq max() {
        return new IdDubboReq().setId(Long.MAX_VALUE);
    }

    /**
     * min() gives a negative id, Long.MIN_VALUE, while empty() gives 0.
     */
    public static IdDubboReq min() {
        return new IdDubboReq().setId(Long.MIN_VALUE);
    }
}
