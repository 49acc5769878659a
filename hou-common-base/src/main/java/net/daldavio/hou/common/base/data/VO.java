/*
 * Base value object: toString renders every field by reflection in a JSON style, and to copies
 * this object's properties into a new instance of the given class through BeanUtils.copyNotNull.
 */
package net.daldavio.hou.common.base.data;

import java.io.Serializable;

import net.daldavio.hou.common.base.utils.BeanUtils;
import net.daldavio.hou.common.base.utils.JsonNoUnicodeToStringStyle;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class VO implements Serializable {

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this,
                JsonNoUnicodeToStringStyle.JSON_STYLE_NO_UNICODE);
    }

    public <T> T to(Class<T> clazz) {
        return BeanUtils.copyNotNull(this, clazz);
    }
}
