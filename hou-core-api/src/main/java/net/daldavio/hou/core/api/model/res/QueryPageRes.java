/*
 * Holds one page of VO records plus its counters; empty() leaves every counter at zero and records
 * null, while records(list) presents a whole list as a single page.
 */
package net.daldavio.hou.core.api.model.res;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import net.daldavio.hou.common.base.data.Note;
import net.daldavio.hou.common.base.data.VO;

import org.apache.commons.collections4.CollectionUtils;

/**
 * 分页
 */
@Accessors(chain = true)
@Getter
@Setter
public class QueryPageRes<T extends VO> extends VO {

    @Note("基本参数")
    private long total;
    private long pages;
    private long current;
    private long size;

    private List<T> records;

    public static <A extends VO> QueryPageRes<A> empty() {
        return new QueryPageRes<>();
    }

    public static <T extends VO> QueryPageRes<T> records(List<T> list) {
        QueryPageRes<T> queryPageRes = new QueryPageRes<>();
        // A null or empty list skips all setters and gives the same result as empty(); a list of 3
        // gives total 3, pages 1, current 1, size 3.
        if (CollectionUtils.isNotEmpty(list)) {
            queryPageRes.setRecords(list);
            queryPageRes.setTotal(list.size());
            queryPageRes.setPages(1L);
            queryPageRes.setCurrent(1L);
            queryPageRes.setSize(list.size());
        }
        return queryPageRes;
    }

    public QueryPageRes() {
    }
}
