/*
 * Carries one byte result at the application layer. It is built either from a value through the
 * static factories or converted from a ByteDubboRes, and every factory creates a new instance.
 */
package net.daldavio.hou.core.app.model.res;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import net.daldavio.hou.common.base.data.VO;
import net.daldavio.hou.core.api.model.res.ByteDubboRes;

import org.springframework.beans.BeanUtils;

/**
 * 用于应用层返回的Byte值
 **/
@Accessors(chain = true)
public class ByteAppRes extends VO {

    /**
     * With chained accessors the generated setter returns this, so each factory can create and
     * fill an instance in one expression.
     */
    @Setter
    @Getter
    private byte result;

    public static ByteAppRes of(byte result) {
        return new ByteAppRes().setResult(result);
    }

    public static ByteAppRes empty() {
        return new ByteAppRes().setResult((byte) 0);
    }

    public static ByteAppRes max() {
        return new ByteAppRes().setResult(Byte.MAX_VALUE);
    }

    public static ByteAppRes min() {
        return new ByteAppRes().setResult(Byte.MIN_VALUE);
    }

    /**
     * Null input returns null; properties are copied by matching name.
     */
    public static ByteAppRes from(ByteDubboRes dubboRes) {
        if (dubboRes == null) {
            return null;
        }
        ByteAppRes appRes = new ByteAppRes();
        // If the source has no readable result property of a compatible type, result keeps its
        // default of 0.
        BeanUtils.copyProperties(dubboRes, appRes);
        return appRes;
    }


}
