/*
 * Wraps a single string code as a response; the factory builds an instance and sets it through the
 * chained setter.
 */
package net.daldavio.hou.core.api.model.res;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import net.daldavio.hou.common.base.data.VO;

/**
 * @description: 编码返回
 */
@Getter
@Setter
@Accessors(chain = true)
public class CodeRes extends VO {

    private String code;

    public static CodeRes of(String code) {
        return new CodeRes().setCode(code);
    }
}
