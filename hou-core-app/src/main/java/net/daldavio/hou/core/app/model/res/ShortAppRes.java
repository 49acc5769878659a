/*
 * Carries one short result at the application layer. It is built either from a value through the
 * static factories or converted from a ShortDubboRes, and each call returns a new instance.
 */
package net.daldavio.hou.core.app.model.res;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import net.daldavio.hou.common.base.data.VO;
import net.daldavio.hou.core.api.model.res.ShortDubboRes;

import org.springframework.beans.BeanUtils;

/**
 * 用于应用层返回的Short值
 **/
@Accessors(chain = true)
public class ShortAppRes extends VO {

    @Setter
    @Getter
    private short result;

    public static ShortAppRes of(short result) {
        return new ShortAppRes().setResult(result);
    }

    public static ShortAppRes empty() {
        return new ShortAppRes().setResult((short) 0);
    }

    public static ShortAppRes max() {
        return new ShortAppRes().setResult(Short.MAX_VALUE);
    }

    /**
     * Gives -32768, while empty() gives 0 and max() gives 32767.
     */
    public static ShortAppRes min() {
        return new ShortAppRes().setResult(Short.MIN_VALUE);
    }

    /**
     * Null input returns null; properties are copied by matching name.
     */
    public static ShortAppRes from(ShortDubboRes dubboRes) {
        if (dubboRes == null) {
            return null;
        }
        ShortAppRes appRes = new ShortAppRes();
        // If the source has no readable result property of a compatible type, result keeps its
        // default of 0.
        BeanUtils.copyProperties(dubboRes, appRes);
        return appRes;
    }


}
