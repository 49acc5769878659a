package net.daldavio.hou.core.api.model.req;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import net.daldavio.hou.common.base.data.VO;
import net.daldavio.hou.common.base.vo.Kv;

/**
 * 实体查询参数
 *
 */
@Accessors(chain = true)
@Getter
@Setter
public class QueryEntityReq extends VO {
    /**
     * 第几页，分页必填，不分页可不填
     */
    private int page = 0;
    /**
     * 一页多少个，分页必填，不分页可不填
     */
    private int size = 10;
    /**
     * 需要返回的字段，空则返回所有字段。填写格式 xx
     */
    private List<String> fields;
    /**
     * 匹配，填写格式 xx:=:10
     */
    private List<Kv> equals;
    /**
     * 模糊查询，填写格式 xx:like:10
     */
    private List<Kv> like;
    /**
     * 在里面，填写格式 xx:in:10|20|30。注意NULL值也是可以使用“xx:in:”
     */
    private List<Kv> in;
    /**
     * 小于等于，填写格式 xx:<=:10，大于等于使用ge，格式同le
     */
    private List<Kv> le;
    /**
     * 大于等于，填写格式 xx:>=:10
     */
    private List<Kv> ge;
    /**
     * 小于，填写格式 xx:<:10，大于使用gt，格式同lt
     */
    private List<Kv> lt;
    /**
     * 大于，填写格式 xx:>:10
     */
    private List<Kv> gt;
    /**
     * 不等于，填写格式 xx:!=:10
     */
    private List<Kv> ne;
    /**
     * 在区间里面，填写格式 xx:between:10|20。注意NULL值也是可以使用“xx:between:”
     */
    private List<Kv> between;
    /**
     * 不在里面，填写格式 xx:not in:10|20|30。注意NULL值也是可以使用“xx:not in:”
     */
    private List<Kv> notIn;
    /**
     * 非NULL，填写格式 xx:not null
     */
    private List<Kv> notNull;
    /**
     * 为NULL，填写格式 xx:is null
     */
    private List<Kv> isNull;
    /**
     * 非空，填写格式 xx:not empty
     */
    private List<Kv> notEmpty;
    /**
     * 为空，填写格式 xx:empty
     */
    private List<Kv> empty;
    /**
     * 排序，填写格式 xx:asc或xx:desc，多个排序使用半角分号`;`隔开
     */
    private String sorter;
}
