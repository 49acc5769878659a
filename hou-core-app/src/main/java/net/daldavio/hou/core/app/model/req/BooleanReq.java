/*
 * Wraps a single boolean outcome in a request object, built through static factories that depend
 * on chained setters returning this, and converts it to the API-layer class of the same simple
 * name by copying properties.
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
public class BooleanReq extends VO {

    @Schema(description = "结果,是:true,否:false")
    @Getter
    @Setter
    @Accessors(chain = true)
    private boolean result;

    public static BooleanReq of(boolean result) {
        return new BooleanReq().setResult(result);
    }


    /**
     * ok and fail are fixed shortcuts for of(true) and of(false), and every call returns a new
     * instance.
     */
    public static BooleanReq ok() {
        return new BooleanReq().setResult(true);
    }


    public static BooleanReq fail() {
        return new BooleanReq().setResult(false);
    }

    public net.daldavio.hou.core.api.model.req.BooleanReq toApi() {
        return BeanUtil.copyProperties(this, net.daldavio.hou.core.api.model.req.BooleanReq.class);
    }
}
