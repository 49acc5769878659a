/*
 * Wraps one boolean flag as a response; each static factory creates an instance and sets the flag
 * through the chained setter, which returns that same instance.
 */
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
     * A primitive, so it reads false unless a factory or the setter sets it.
     */
    private boolean result;

    public static BooleanRes of(boolean value) {
        return new BooleanRes().setResult(value);
    }

    public static BooleanRes ok() {
        return new BooleanRes().setResult(true);
    }

    public static BooleanRes fail() {
        return new BooleanRes().setResult(false);
    }

}
