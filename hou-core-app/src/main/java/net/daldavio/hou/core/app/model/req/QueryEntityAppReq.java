/*
 * Describes a paged entity query for the app layer: which fields to return, a sort string, and
 * lists of key/value conditions grouped by operator. toDubbo copies it into QueryEntityReq for the
 * Dubbo API.
 */
package net.daldavio.hou.core.app.model.req;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import net.daldavio.hou.common.base.data.VO;
import net.daldavio.hou.common.base.vo.Kv;
import net.daldavio.hou.core.api.model.req.QueryEntityReq;

import org.springframework.beans.BeanUtils;

@Getter
@Setter
@Accessors(chain = true)
public class QueryEntityAppReq extends VO {

    /**
     * Pages start from 0 with 10 rows each unless set otherwise.
     */
    private int page = 0;
    private int size = 10;
    /**
     * The condition lists stay null unless set, so whoever builds the query must treat null as "no
     * condition of that kind".
     */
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

    /**
     * BeanUtils.copyProperties copies references, so the Dubbo request shares these List instances
     * with this object. Properties whose names or types don't match on QueryEntityReq are skipped.
     */
    public QueryEntityReq toDubbo() {
        QueryEntityReq dubboReq = new QueryEntityReq();
        BeanUtils.copyProperties(this, dubboReq);
        return dubboReq;
    }
}
