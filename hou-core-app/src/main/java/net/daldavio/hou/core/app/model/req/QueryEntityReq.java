/*
 * Holds the paging, field selection, condition lists and sort string of a dynamic entity query,
 * and hands them to the API-layer QueryEntityReq by copying properties by name. Each condition is
 * a list of Kv entries, one per field, grouped by the comparison it asks for. The class applies
 * none of these conditions itself.
 */
package net.daldavio.hou.core.app.model.req;

import cn.hutool.core.bean.BeanUtil;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import net.daldavio.hou.common.base.data.VO;
import net.daldavio.hou.common.base.vo.Kv;

@Schema(description = "请求参数,包含分页和动态条件查询,请选择合适的")
public class QueryEntityReq extends VO {

    @Schema(description = "页码,默认为0,使用分页查询时生效")
    @Getter
    @Setter
    @Accessors(chain = true)
    private int page = 0;

    @Schema(description = "每页大小,默认为10,使用分页查询时生效")
    @Getter
    @Setter
    @Accessors(chain = true)
    private int size = 10;

    @Schema(description = "查询字段,默认为全部字段,仅支持按照输入的字段返回,如果输入了,则结果只有这些字段可能有值,其他属性还是存在的只是值为空")
    @Getter
    @Setter
    @Accessors(chain = true)
    private List<String> fields;


    @Schema(description = "精确查询条件,key为字段名,value为值")
    @Getter
    @Setter
    @Accessors(chain = true)
    private List<Kv> equals;

    @Schema(description = "模糊查询条件,key为字段名,value为值,默认为包含关系,即: A[B]C中B的位置")
    @Getter
    @Setter
    @Accessors(chain = true)
    private List<Kv> like;

    @Schema(description = "包含查询条件,[比如 id 是 1,2,3的记录],key为字段名,values为值,必须存放在values")
    @Getter
    @Setter
    @Accessors(chain = true)
    private List<Kv> in;

    @Schema(description = "禁用,尽量别用,不包含查询条件,key为字段名,values为值,必须存放在values")
    @Getter
    @Setter
    @Accessors(chain = true)
    private List<Kv> le;

    @Schema(description = "大于等于查询条件,key为字段名,value为值")
    @Getter
    @Setter
    @Accessors(chain = true)
    private List<Kv> ge;

    @Schema(description = "小于等于查询条件,key为字段名,value为值")
    @Getter
    @Setter
    @Accessors(chain = true)
    private List<Kv> lt;

    @Schema(description = "大于查询条件,key为字段名,value为值")
    @Getter
    @Setter
    @Accessors(chain = true)
    private List<Kv> gt;

    @Schema(description = "不等于查询条件,key为字段名,value为值")
    @Getter
    @Setter
    @Accessors(chain = true)
    private List<Kv> ne;

    @Schema(description = "区间查询条件,key为字段名,values为值,数组第一个为起始值,第二为结束值,仅支持这个格式")
    @Getter
    @Setter
    @Accessors(chain = true)
    private List<Kv> between;


    @Schema(description = "禁用,尽量别用,不包含查询条件,key为字段名,values为值,必须存放在values")
    @Getter
    @Setter
    @Accessors(chain = true)
    private List<Kv> notIn;

    @Schema(description = "非空查询条件,key为字段名")
    @Getter
    @Setter
    @Accessors(chain = true)
    private List<Kv> notNull;

    @Schema(description = "空查询条件,key为字段名,不存在 相当于 undefined 或者null")
    @Getter
    @Setter
    @Accessors(chain = true)
    private List<Kv> isNull;


    @Schema(description = "非空查询条件,key为字段名")
    @Getter
    @Setter
    @Accessors(chain = true)
    private List<Kv> notEmpty;

    @Schema(description = "空查询条件,key为字段名,不存在, 为空格,但是不是 undefined 或者 null")
    @Getter
    @Setter
    @Accessors(chain = true)
    private List<Kv> empty;

    @Schema(description = "排序字段,格式为: 字段名=排序方式,升序:ASC,降序:DESC,默认为升序,数据插入的顺序,例如 A=DESC,B=ASC")
    @Getter
    @Setter
    @Accessors(chain = true)
    private String sorter;

    public net.daldavio.hou.core.api.model.req.QueryEntityReq toApi() {
        // Copies by property name into a fresh API object, so a field renamed here but not there
        // is silently left out of the result.
        return BeanUtil.copyProperties(this, net.daldavio.hou.core.api.model.req.QueryEntityReq.class);
    }

}
