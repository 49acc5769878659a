/*
 * Wraps one Long id as a response; the factory sets it through the chained setter, so a null id is
 * kept as null.
 */
package net.daldavio.hou.core.api.model.res;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import net.daldavio.hou.common.base.data.VO;

/**
 * @description: 长整型 返回
 */
@Getter
@Setter
@Accessors(chain = true)
public class LongRes extends VO {

    private Long id;

    public static LongRes of(Long id) {
        return new LongRes().setId(id);
    }

}
