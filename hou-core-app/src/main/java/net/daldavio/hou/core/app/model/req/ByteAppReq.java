/*
 * Wraps one byte result and copies it into ByteDubboReq by property name. The factories give the
 * value directly, zero, or the type's bounds.
 */
package net.daldavio.hou.core.app.model.req;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import net.daldavio.hou.common.base.data.VO;
import net.daldavio.hou.core.api.model.req.ByteDubboReq;

import org.springframework.beans.BeanUtils;

@Getter
@Setter
@Accessors(chain = true)
public class ByteAppReq extends VO {

    private byte result;

    public static ByteAppReq of(byte result) {
        return new ByteAppReq().setResult(result);
    }

    public static ByteAppReq empty() {
        return new ByteAppReq().setResult((byte) 0);
    }

    /**
     * Byte.MAX_VALUE is 127 and Byte.MIN_VALUE is -128.
     */
    public static ByteAppReq max() {
        return new ByteAppReq().setResult(Byte.MAX_VALUE);
    }

    public static ByteAppReq min() {
        return new ByteAppReq().setResult(Byte.MIN_VALUE);
    }

    /**
     * The copy is by matching property name, so the Dubbo class must keep a result property of a
     * compatible type.
     */
    public ByteDubboReq toDubbo() {
        ByteDubboReq dubboReq = new ByteDubboReq();
        BeanUtils.copyProperties(this, dubboReq);
        return dubboReq;
    }
}
