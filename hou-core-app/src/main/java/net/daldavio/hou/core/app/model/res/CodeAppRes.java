/*
 * Wraps one String code for the application layer, set directly, as null, as empty text, or
 * converted from the Dubbo result.
 */
package net.daldavio.hou.core.app.model.res;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import net.daldavio.hou.common.base.data.VO;
import net.daldavio.hou.core.api.model.res.CodeDubboRes;

import org.springframework.beans.BeanUtils;

/**
 * 用于应用层返回Code类型的字符值
 **/
@Accessors(chain = true)
public class CodeAppRes extends VO {

    @Setter
    @Getter
    private String code;

    public static CodeAppRes of(String code) {
        return new CodeAppRes().setCode(code);
    }

    /**
     * Gives a holder whose code is null, unlike empty(), which holds a zero-length string.
     */
    public static CodeAppRes nulls() {
        return of(null);
    }

    public static CodeAppRes empty() {
        return of("");
    }

    /**
     * A null source returns null, not an empty holder; otherwise BeanUtils copies the properties
     * whose names and types match.
     */
    public static CodeAppRes from(CodeDubboRes dubboRes) {
        if (dubboRes == null) {
            return null;
        }
        CodeAppRes appRes = new CodeAppRes();
        BeanUtils.copyProperties(dubboRes, appRes);
        return appRes;
    }

}
