/*
 * Carries a single boolean result at the app layer and converts it to BooleanDubboReq for the
 * Dubbo API. The of overloads reduce collections and numbers to true or false, and ok and fail are
 * shortcuts for true and false.
 */
package net.daldavio.hou.core.app.model.req;

import java.util.Collection;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import net.daldavio.hou.common.base.data.VO;
import net.daldavio.hou.core.api.model.req.BooleanDubboReq;

import org.springframework.beans.BeanUtils;
import org.springframework.util.CollectionUtils;

@Getter
@Setter
@Accessors(chain = true)
public class BooleanAppReq extends VO {

    private boolean result;

    public static BooleanAppReq of(boolean result) {
        return new BooleanAppReq().setResult(result);
    }

    /**
     * Null or empty gives false, and any element gives true. For example, an empty list gives
     * false and a one-item list gives true.
     */
    public static BooleanAppReq of(Collection result) {
        return of(!CollectionUtils.isEmpty(result));
    }

    /**
     * True only for strictly positive values, so 0 and -3 both give false.
     */
    public static BooleanAppReq of(long result) {
        return of(result > 0);
    }

    public static BooleanAppReq of(int result) {
        return of(result > 0);
    }

    /**
     * NaN > 0 is false, so NaN maps to false, the same as 0.0.
     */
    public static BooleanAppReq of(double result) {
        return of(result > 0);
    }

    public static BooleanAppReq of(float result) {
        return of(result > 0);
    }

    /**
     * The null check runs before unboxing, so a null Long gives false rather than a
     * NullPointerException.
     */
    public static BooleanAppReq of(Long result) {
        return of(result != null && result > 0);
    }

    public static BooleanAppReq of(Integer result) {
        return of(result != null && result > 0);
    }

    public static BooleanAppReq of(Double result) {
        return of(result != null && result > 0);
    }

    public static BooleanAppReq of(Float result) {
        return of(result != null && result > 0);
    }

    public static BooleanAppReq ok() {
        return new BooleanAppReq().setResult(true);
    }

    public static BooleanAppReq fail() {
        return new BooleanAppReq().setResult(false);
    }

    /**
     * BeanUtils copies by matching property names, so this only works while BooleanDubboReq keeps
     * a result property of a compatible type.
     */
    public BooleanDubboReq toDubbo() {
        BooleanDubboReq dubboReq = new BooleanDubboReq();
        BeanUtils.copyProperties(this, dubboReq);
        return dubboReq;
    }
}
