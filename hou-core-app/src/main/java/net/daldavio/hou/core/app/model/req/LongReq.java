/*
 * Carries one Long id as a request object, made by of and turned into the API-layer LongReq
 * through Hutool's toBean, not copyProperties as in the sibling classes.
 */
package net.daldavio.hou.core.app.model.req;

import cn.hutool.core.bean.BeanUtil;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import net.daldavio.hou.common.base.data.VO;

/**
 * 请求参数
 */
@Schema(description = "请求参数")
public class LongReq extends VO {


    @Schema(description = "主要id,整数类型")
    @NotNull
    @Getter
    @Setter
    @Accessors(chain = true)
    private Long id;

    public static LongReq of(Long id) {
        return new LongReq().setId(id);
    }

    public net.daldavio.hou.core.api.model.req.LongReq toApi() {
        return BeanUtil.toBean(this, net.daldavio.hou.core.api.model.req.LongReq.class);
    }

}
