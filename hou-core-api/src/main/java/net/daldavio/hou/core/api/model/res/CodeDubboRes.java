/*
 * Carries one String code, with factories for a given code, a null code and a zero-length code.
 */
package net.daldavio.hou.core.api.model.res;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import net.daldavio.hou.common.base.data.VO;

/**
 * 码
 */
@Accessors(chain = true)
@Getter
@Setter
public class CodeDubboRes extends VO {

    private String code;

    public CodeDubboRes() {
    }

    public static CodeDubboRes of(String code) {
        return new CodeDubboRes().setCode(code);
    }

    public static CodeDubboRes nulls() {
        // Results from nulls() and empty() differ: getCode() returns null here, so readers must
        // check for null.
        return of(null);
    }

    public static CodeDubboRes empty() {
        return of("");
    }
}
