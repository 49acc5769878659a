/*
 * Wraps a single string code as a view object; the static factory builds one in one chained call
 * because the setters return the instance itself.
 */
package net.daldavio.hou.core.app.model.res;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import net.daldavio.hou.common.base.data.VO;

/**
 * <p> CodeRes.java </p>
 */
@Getter
@Setter
@Accessors(chain = true)
@Schema(description = "请求结果")
public class CodeRes extends VO {
    /**
     * code
     */
    @Schema(description = "编码")
    private String code;

    public static CodeRes of(String code) {
        return new CodeRes().setCode(code);
    }

}
