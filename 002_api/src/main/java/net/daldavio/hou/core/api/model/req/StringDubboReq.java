package net.daldavio.hou.core.api.model.req;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import net.daldavio.hou.common.base.data.VO;

@Accessors(chain = true)
@Getter
@Setter
public class StringDubboReq extends VO {
    private String string;

    /**
     * The value goes into the field named string; a null argument stays null.
     */
    public static StringDubboReq of(String result) {
        return new StringDubboReq().setString(result);
    }
}
