/*
 * Wraps one String value and copies it into StringDubboReq by property name.
 */
package net.daldavio.hou.core.app.model.req;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import net.daldavio.hou.common.base.data.VO;
import net.daldavio.hou.core.api.model.req.StringDubboReq;

import org.springframework.beans.BeanUtils;

@Getter
@Setter
@Accessors(chain = true)
public class StringAppReq extends VO {

    private String string;

    /**
     * Null is stored as given. There is no trimming or emptiness check.
     */
    public static StringAppReq of(String string) {
        return new StringAppReq().setString(string);
    }

    public StringDubboReq toDubbo() {
        StringDubboReq dubboReq = new StringDubboReq();
        BeanUtils.copyProperties(this, dubboReq);
        return dubboReq;
    }
}
