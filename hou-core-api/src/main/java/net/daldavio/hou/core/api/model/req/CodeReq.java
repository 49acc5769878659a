/*
 * Wraps a single string code as a request; the factory builds an instance and sets the code
 * through the chained setter.
 */
package net.daldavio.hou.core.api.model.req;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import net.daldavio.hou.common.base.data.VO;

/**
 * @description: String 类型的编码, 用于单个字符串请求
 */
@Getter
@Setter
@Accessors(chain = true)
public class CodeReq extends VO {

    private String code;

    public static CodeReq of(String code) {
        return new CodeReq().setCode(code);
    }

}
