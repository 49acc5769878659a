/*
 * Holds one long id, with factories for a given id, zero and the long bounds.
 */
package net.daldavio.hou.core.api.model.res;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import net.daldavio.hou.common.base.data.VO;

/**
 * ID(long)
 */
@Accessors(chain = true)
@Getter
@Setter
public class IdDubboRes extends VO {

    private long id;

    public IdDubboRes() {
    }

    public static IdDubboRes of(long id) {
        return new IdDubboRes().setId(id);
    }

    public static IdDubboRes empty() {
        // 0L is also what a new IdDubboRes() holds, since an unset long field defaults to zero.
        return new IdDubboRes().setId(0L);
    }

    public static IdDubboRes max() {
        return new IdDubboRes().setId(Long.MAX_VALUE);
    }

    public static IdDubboRes min() {
        return new IdDubboRes().setId(Long.MIN_VALUE);
    }
}
