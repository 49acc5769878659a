/*
 * Carries one page of query results, with the total count, page count, current page, page size and
 * the records. It is built from the Dubbo page result.
 */
package net.daldavio.hou.core.app.model.res;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import net.daldavio.hou.common.base.data.Note;
import net.daldavio.hou.common.base.data.VO;
import net.daldavio.hou.core.api.model.res.QueryPageRes;

import org.springframework.beans.BeanUtils;

/**
 * 返回的分页信息
 *
 * @param <T> 记录类型
 */
@Accessors(chain = true)
public class QueryPageAppRes<T extends VO> extends VO {

    @Getter
    @Setter
    @Note("基本参数")
    private long total;

    @Getter
    @Setter
    private long pages;

    @Getter
    @Setter
    private long current;

    @Getter
    @Setter
    private long size;

    @Getter
    @Setter
    private List<T> records;

    /**
     * Works on raw types, so the element type T is never checked. BeanUtils assigns the records
     * list by reference, so both objects share one list. Null input returns null.
     */
    public static QueryPageAppRes from(QueryPageRes dubboRes) {
        if (dubboRes == null) {
            return null;
        }
        QueryPageAppRes appRes = new QueryPageAppRes<>();
        BeanUtils.copyProperties(dubboRes, appRes);
        return appRes;
    }

}
