package net.daldavio.hou.core.api.model.res;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import net.daldavio.hou.common.base.data.VO;

/**
 * @description: boolean 结果返回
 */
@Getter
@Setter
@Accessors(chain = true)
public class BooleanRes extends VO {

    /**
     * Primitive, so it defaults to false, and the getter is isResult.
     */
    private boolean result;

    public static BooleanRes of(boolean value) {
        // Same result as the chained form used elsewhere; the setter's return value is ignored
        // here.
        BooleanRes res = new BooleanRes();
        res.setResult(value);
        return res;
    }

    public static BooleanRes ok() {
        BooleanRes res = new BooleanRes();
        res.setResult(true);
        return res;
    }

    public static BooleanRes fail() {
        BooleanRes res = new BooleanRes();
        res.setResult(false);
        return res;
    }

}
