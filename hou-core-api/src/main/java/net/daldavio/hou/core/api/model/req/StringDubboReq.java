/*
 * Carries one string in a request object, built by of() through the chained setter, which returns
 * the new instance.
 */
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
     * A null argument stays null.
     */
    public static StringDubboReq of(String string) {
        return new StringDubboReq().setString(string);
    }
}
