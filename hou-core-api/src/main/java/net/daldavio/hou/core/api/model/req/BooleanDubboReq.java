/*
 * Wraps one boolean result and offers static factories that turn counts, numbers, nullable
 * wrappers and collections into it. Lombok's chained setters return the instance, so each factory
 * builds and fills it in one expression.
 */
package net.daldavio.hou.core.api.model.req;

import java.util.Collection;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import net.daldavio.hou.common.base.data.VO;

import org.springframework.util.CollectionUtils;

/**
 * 布尔值
 *
 */
@Accessors(chain = true)
@Getter
@Setter
public class BooleanDubboReq extends VO {
    private boolean result;

    public static BooleanDubboReq of(boolean result) {
        return new BooleanDubboReq()
                .setResult(result);
    }

    /**
     * A null or empty collection gives false and any element gives true, because Spring's isEmpty
     * treats both null and size zero as empty.
     */
    public static BooleanDubboReq of(Collection result) {
        return of(!CollectionUtils.isEmpty(result));
    }

    public static BooleanDubboReq of(long result) {
        return of(result > 0L);
    }

    public static BooleanDubboReq of(int result) {
        return of(result > 0);
    }

    /**
     * Only strictly positive values give true: of(0.0) and of(-2.5) give false, and NaN also gives
     * false since every comparison with it is false.
     */
    public static BooleanDubboReq of(double result) {
        return of(result > 0D);
    }

    public static BooleanDubboReq of(float result) {
        return of(result > 0F);
    }

    public static BooleanDubboReq of(Long result) {
        return of(null != result && result > 0L);
    }

    public static BooleanDubboReq of(Integer result) {
        return of(null != result && result > 0);
    }

    public static BooleanDubboReq of(Double result) {
        return of(null != result && result > 0D);
    }

    public static BooleanDubboReq of(Float result) {
        return of(null != result && result > 0F);
    }

    public static BooleanDubboReq ok() {
        return new BooleanDubboReq().setResult(true);
    }

    public static BooleanDubboReq fail() {
        return new BooleanDubboReq().setResult(false);
    }
}
