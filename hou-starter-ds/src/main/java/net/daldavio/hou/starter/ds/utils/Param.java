/*
 * Query input holding ascending and descending sort columns and the page number and size, all as
 * strings. Chained accessors make each setter return this, so calls can be chained.
 */
package net.daldavio.hou.starter.ds.utils;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import net.daldavio.hou.common.base.data.VO;

@Accessors(chain = true)
public class Param extends VO {
    @Setter
    @Getter
    private String[] ascs;
    @Setter
    @Getter
    private String[] descs;
    @Setter
    @Getter
    private String current;
    @Setter
    @Getter
    private String size;
}
