/*
 * Wraps one Long id as a view object; the id is boxed, so the factory accepts and keeps null,
 * unlike a primitive field.
 */
package net.daldavio.hou.core.app.model.res;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import net.daldavio.hou.common.base.data.VO;

/**
 * <p> LongRes.java </p>
 * 请求结果
 */
@Getter
@Setter
@Accessors(chain = true)
@Schema(description = "请求结果")
public class LongRes extends VO {
    /**
     * 主要id,整数类型
     */
    @Schema(description = "主要id,整数类型")
    private Long id;


    public static LongRes of(Long id) {
        return new LongRes().setId(id);
    }


}
