/*
 * Wraps one String value with a single of() factory; the value is stored as given, so of(null)
 * yields a null getString().
 */
package net.daldavio.hou.core.api.model.res;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import net.daldavio.hou.common.base.data.VO;

/**
 * string
 */
@Accessors(chain = true)
@Getter
@Setter
public class StringDubboRes extends VO {

    private String string;

    public StringDubboRes() {
    }

    public static StringDubboRes of(String string) {
        return new StringDubboRes().setString(string);
    }

}
