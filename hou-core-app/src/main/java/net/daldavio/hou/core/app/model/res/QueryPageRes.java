/*
 * Holds one page of query results: total count, page count, current page number and the typed
 * record list, all exposed through chaining accessors.
 */
package net.daldavio.hou.core.app.model.res;

import cn.hutool.core.bean.BeanUtil;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import net.daldavio.hou.common.base.data.Note;
import net.daldavio.hou.common.base.data.VO;

/**
 * <p> QueryPageRes.java </p>
 * 分页查询结果
 */
@Note("分页查询结果")
@Getter
@Setter
@Accessors(chain = true)
public class QueryPageRes<T extends VO> extends VO {
    
    /**
     * 总条数
     *
     */
    @Note("基本参数")
    @Schema(description = "总条数")
    private long total;
    
    /**
     * pages
     * 总页数
     *
     */
    @Schema(description = "总页数")
    private long pages;
    
    /**
     * current
     * 当前页
     *
     */
    @Schema(description = "当前页")
    private long current;


    /**
     * 数据列表
     */
    @Schema(description = "数据列表")
    private List<T> records;

    /**
     * Copies same-named properties of the API-layer page result into a new instance of the class
     * passed in; the return type follows that class, not this one, so callers choose the target.
     */
    public static <S> S from(net.daldavio.hou.core.api.model.res.QueryPageRes res, Class<S> clazz) {
        return BeanUtil.copyProperties(res, clazz);
    }
}
