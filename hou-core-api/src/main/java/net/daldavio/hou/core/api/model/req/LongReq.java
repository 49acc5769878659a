/*
 * Wraps one Long id as a request; the factory sets it through the chained setter, so a null id is
 * kept as null.
 */
package net.daldavio.hou.core.api.model.req;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import net.daldavio.hou.common.base.data.VO;

/**
 * @description: 长整型请求
 */
@Getter
@Setter
@Accessors(chain = true)
public class LongReq extends VO {

    private Long id;

    public static LongReq of(Long id) {
        return new LongReq().setId(id);
    }

}
