/*
 * Holds a string key, one string value and a list of values.
 */
package net.daldavio.hou.common.base.vo;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import net.daldavio.hou.common.base.data.VO;

@Getter
@Setter
@Accessors(chain = true)
public class Kv extends VO {
    private String key;
    private String value;
    private List<Object> values;
}
