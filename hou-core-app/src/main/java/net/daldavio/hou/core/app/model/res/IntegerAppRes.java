/*
 * Holds one int for the application layer, with factories for zero and for the int bounds. It
 * converts the Dubbo result by copying matching properties.
 */
package net.daldavio.hou.core.app.model.res;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import net.daldavio.hou.common.base.data.VO;
import net.daldavio.hou.core.api.model.res.IntegerDubboRes;

import org.springframework.beans.BeanUtils;

/**
 * 用于应用层返回的Integer值
 **/
@Accessors(chain = true)
public class IntegerAppRes extends VO {

    @Setter
    @Getter
    private int result;

    public static IntegerAppRes of(int result) {
        return new IntegerAppRes().setResult(result);
    }

    public static IntegerAppRes empty() {
        return new IntegerAppRes().setResult(0);
    }

    public static IntegerAppRes max() {
        return new IntegerAppRes().setResult(Integer.MAX_VALUE);
    }

    /**
     * Unlike the floating-point variants, this is the most negative int, so min() and max() span
     * the whole range.
     */
    public static IntegerAppRes min() {
        return new IntegerAppRes().setResult(Integer.MIN_VALUE);
    }

    /**
     * Null input returns null rather than empty().
     */
    public static IntegerAppRes from(IntegerDubboRes dubboRes) {
        if (dubboRes == null) {
            return null;
        }
        IntegerAppRes appRes = new IntegerAppRes();
        BeanUtils.copyProperties(dubboRes, appRes);
        return appRes;
    }


}
