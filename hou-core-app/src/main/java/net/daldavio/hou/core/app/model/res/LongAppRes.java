/*
 * Holds one long for the application layer, offering zero and the long bounds as ready values,
 * plus a converter from the Dubbo result.
 */
package net.daldavio.hou.core.app.model.res;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import net.daldavio.hou.common.base.data.VO;
import net.daldavio.hou.core.api.model.res.LongDubboRes;

import org.springframework.beans.BeanUtils;

/**
 * 用于应用层返回的Long值
 **/
@Accessors(chain = true)
public class LongAppRes extends VO {

    @Setter
    @Getter
    private long result;

    public static LongAppRes of(long result) {
        return new LongAppRes().setResult(result);
    }

    public static LongAppRes empty() {
        return new LongAppRes().setResult(0L);
    }

    public static LongAppRes max() {
        return new LongAppRes().setResult(Long.MAX_VALUE);
    }

    /**
     * Long.MIN_VALUE is the most negative long, and negating it overflows back to itself.
     */
    public static LongAppRes min() {
        return new LongAppRes().setResult(Long.MIN_VALUE);
    }

    /**
     * Returns null for null; otherwise BeanUtils copies the properties whose names and types
     * match.
     */
    public static LongAppRes from(LongDubboRes dubboRes) {
        if (dubboRes == null) {
            return null;
        }
        LongAppRes appRes = new LongAppRes();
        BeanUtils.copyProperties(dubboRes, appRes);
        return appRes;
    }

}
