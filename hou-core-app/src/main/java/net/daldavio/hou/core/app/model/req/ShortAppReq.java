/*
 * Wraps one short result and copies it into ShortDubboReq by property name. The factories give the
 * value directly, zero, or the type's bounds.
 */
package net.daldavio.hou.core.app.model.req;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import net.daldavio.hou.common.base.data.VO;
import net.daldavio.hou.core.api.model.req.ShortDubboReq;

import org.springframework.beans.BeanUtils;

@Getter
@Setter
@Accessors(chain = true)
public class ShortAppReq extends VO {

    private short result;

    public static ShortAppReq of(short result) {
        return new ShortAppReq().setResult(result);
    }

    /**
     * The cast is needed because the literal 0 is an int; the bounds used by max() and min() are
     * 32767 and -32768.
     */
    public static ShortAppReq empty() {
        return new ShortAppReq().setResult((short) 0);
    }

    public static ShortAppReq max() {
        return new ShortAppReq().setResult(Short.MAX_VALUE);
    }

    public static ShortAppReq min() {
        return new ShortAppReq().setResult(Short.MIN_VALUE);
    }

    /**
     * The copy matches by property name, so ShortDubboReq must keep a result property of a
     * compatible type.
     */
    public ShortDubboReq toDubbo() {
        ShortDubboReq dubboReq = new ShortDubboReq();
        BeanUtils.copyProperties(this, dubboReq);
        return dubboReq;
    }
}
