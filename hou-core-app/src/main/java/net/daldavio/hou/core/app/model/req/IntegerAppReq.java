/*
 * Wraps one int result and copies it into IntegerDubboReq by property name. The factories give the
 * value directly, zero, or the type's bounds.
 */
package net.daldavio.hou.core.app.model.req;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import net.daldavio.hou.common.base.data.VO;
import net.daldavio.hou.core.api.model.req.IntegerDubboReq;

import org.springframework.beans.BeanUtils;

@Getter
@Setter
@Accessors(chain = true)
public class IntegerAppReq extends VO {

    private int result;

    public static IntegerAppReq of(int result) {
        return new IntegerAppReq().setResult(result);
    }

    public static IntegerAppReq empty() {
        return new IntegerAppReq().setResult(0);
    }

    /**
     * The bounds are 2147483647 and -2147483648; negating min() overflows back to min().
     */
    public static IntegerAppReq max() {
        return new IntegerAppReq().setResult(Integer.MAX_VALUE);
    }

    public static IntegerAppReq min() {
        return new IntegerAppReq().setResult(Integer.MIN_VALUE);
    }

    /**
     * The copy is by property name, so the Dubbo class must keep a matching result property.
     */
    public IntegerDubboReq toDubbo() {
        IntegerDubboReq dubboReq = new IntegerDubboReq();
        BeanUtils.copyProperties(this, dubboReq);
        return dubboReq;
    }
}
