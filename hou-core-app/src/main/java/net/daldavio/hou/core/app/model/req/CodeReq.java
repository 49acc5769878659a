/*
 * Carries one string code as a request object, created by of and converted into the API-layer
 * CodeReq by copying properties by name.
 */
package net.daldavio.hou.core.app.model.req;

import cn.hutool.core.bean.BeanUtil;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import net.daldavio.hou.common.base.data.VO;

/**
 * 请求参数
 */
@Schema(description = "请求参数")
public class CodeReq extends VO {


    @Schema(description = "编码")
    @Getter
    @Setter
    @Accessors(chain = true)
    private String code;

    public static CodeReq of(String code) {
        return new CodeReq().setCode(code);
    }

    /**
     * Builds a new API object on each call, and nothing here checks that code has been set.
     */
    public net.daldavio.hou.core.api.model.req.CodeReq  toApi(){
        return BeanUtil.copyProperties(this, net.daldavio.hou.core.api.model.req.CodeReq.class);
    }

}
