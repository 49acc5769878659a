/*
 * Wraps a single boolean outcome as a view object, with static factories for an explicit value,
 * for true or for false, and a converter that builds it from the API-layer result of the same
 * name.
 */
package net.daldavio.hou.core.app.model.res;

import cn.hutool.core.bean.BeanUtil;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import net.daldavio.hou.common.base.data.VO;

/**
 * <p> BooleanRes.java </p>
 * 请求布尔类型结果
 */
@Getter
@Setter
@Accessors(chain = true)
@Schema(description = "请求结果")
public class BooleanRes extends VO {

    /**
     * result
     * 结果,是:true,否:false
     *
     */
    @Schema(description = "结果,是:true,否:false")
    private boolean result;


    public static BooleanRes of(boolean result) {
        return new BooleanRes().setResult(result);
    }

    public static BooleanRes ok() {
        return new BooleanRes().setResult(true);
    }

    public static BooleanRes fail() {
        return new BooleanRes().setResult(false);
    }


    /**
     * Copies properties into a fresh instance, so only same-named properties such as result carry
     * over from the API-layer object.
     */
    public static BooleanRes from(net.daldavio.hou.core.api.model.res.BooleanRes res){
        return BeanUtil.copyProperties(res,BooleanRes.class);
    }

}
