/*
 * Carries one short value in a request object; each factory call creates a new instance and sets
 * the value through the setter, which returns that instance.
 */
package net.daldavio.hou.core.api.model.req;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import net.daldavio.hou.common.base.data.VO;

@Accessors(chain = true)
@Getter
@Setter
public class ShortDubboReq extends VO {
    private short result;

    public static ShortDubboReq of(short result) {
        return new ShortDubboReq().setResult(result);
    }

    public static ShortDubboReq empty() {
        // The cast is needed because 0 is an int literal and a method argument is not narrowed to
        // short on its own.
        return new ShortDubboReq().setResult((short) 0);
    }

    /**
     * The short range is -32768 to 32767; min() and max() give those ends and empty() gives 0.
     */
    public static ShortDubboReq max() {
        return new ShortDubboReq().setResult(Short.MAX_VALUE);
    }

    public static ShortDubboReq min() {
        return new ShortDubboReq().setResult(Short.MIN_VALUE);
    }
}
