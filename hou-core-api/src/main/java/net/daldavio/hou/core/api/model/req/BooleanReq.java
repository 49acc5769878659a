/*
 * Wraps one boolean flag as a request; each static factory creates an instance and sets the flag
 * through the chained setter, which returns that same instance.
 */
package net.daldavio.hou.core.api.model.req;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import net.daldavio.hou.common.base.data.VO;

/**
 * @description: boolean 结果请求
 */
@Getter
@Setter
@Accessors(chain = true)
public class BooleanReq extends VO {

    /**
     * A primitive, so a new instance reads false until it is set.
     */
    private boolean result;

    public static BooleanReq of(boolean result) {
        return new BooleanReq().setResult(result);
    }

    public static BooleanReq ok() {
        return new BooleanReq().setResult(true);
    }

    public static BooleanReq fail() {
        return new BooleanReq().setResult(false);
    }
}
