/*
 * Page query request that carries page number and size, an optional list of field names, one list
 * of Kv entries for each filter operator (equals, like, in, range comparisons, null and empty
 * checks) and a sorter string. Chained accessors let a caller build a request in one expression.
 */
package net.daldavio.hou.core.api.model.req;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import net.daldavio.hou.common.base.data.VO;
import net.daldavio.hou.common.base.vo.Kv;

@Getter
@Setter
@Accessors(chain = true)
@SuppressWarnings("unused")
public class PageApiReq extends VO {

    /**
     * 分页信息
     */
    private int page = 1;
    /**
     * With neither setter called, a request asks for page 1 with 10 rows per page.
     */
    private int size = 10;
    private List<String> fields;
    private List<Kv> equals;
    private List<Kv> like;
    private List<Kv> in;
    private List<Kv> le;
    private List<Kv> ge;
    private List<Kv> lt;
    private List<Kv> gt;
    private List<Kv> ne;
    private List<Kv> between;
    private List<Kv> notIn;
    private List<Kv> notNull;
    private List<Kv> isNull;
    private List<Kv> notEmpty;
    private List<Kv> empty;
    private String sorter;

}
