/*
 * Wraps one code string; of() stores the given reference as is, even null, while empty() sets the
 * empty string so getCode() returns non-null.
 */
package net.daldavio.hou.core.api.model.req;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import net.daldavio.hou.common.base.data.VO;

/**
 * 代码
 *
 */
@Accessors(chain = true)
@Getter
@Setter
public class CodeDubboReq extends VO {
    private String code;

    public static CodeDubboReq of(String code) {
        return new CodeDubboReq().setCode(code);
    }

    public static CodeDubboReq empty() {
        return new CodeDubboReq().setCode("");
    }
}
