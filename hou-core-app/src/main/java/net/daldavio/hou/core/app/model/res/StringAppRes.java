/*
 * Wraps one String for the application layer, set directly or converted from the Dubbo result.
 */
package net.daldavio.hou.core.app.model.res;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import net.daldavio.hou.common.base.data.VO;
import net.daldavio.hou.core.api.model.res.StringDubboRes;

import org.springframework.beans.BeanUtils;

/**
 * <p>
 * String封装类
 * </p>
 */
@Accessors(chain = true)
public class StringAppRes extends VO {

    @Getter
    @Setter
    private String string;


    public static StringAppRes of(String string) {
        return new StringAppRes().setString(string);
    }

    /**
     * Null input gives null; otherwise BeanUtils copies the string property if the source exposes
     * one with a matching name and type.
     */
    public static StringAppRes from(StringDubboRes dubboRes) {
        if (dubboRes == null) {
            return null;
        }
        StringAppRes appRes = new StringAppRes();
        BeanUtils.copyProperties(dubboRes, appRes);
        return appRes;
    }
}
