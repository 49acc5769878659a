/*
 * Page response holding total, pages, current and size counters plus the record list. empty()
 * returns a page with zero counters and null records. records(list) wraps an already-loaded list
 * as one complete page.
 */
package net.daldavio.hou.core.api.model.res;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import net.daldavio.hou.common.base.data.Note;
import net.daldavio.hou.common.base.data.VO;

import org.apache.commons.collections4.CollectionUtils;

@Setter
@Getter
@Accessors(chain = true)
@SuppressWarnings({"unused", "all"})
public class PageApiRes<T extends VO> extends VO {

    /** 基本参数 */
    @Note("基本参数")
    private long total;
    private long pages;
    private long current;
    private long size;
    private List<T> records;

    public static <A extends VO> PageApiRes<A> empty() {
        return new PageApiRes<A>();
    }

    public static <T extends VO> PageApiRes<T> records(List<T> list) {
        PageApiRes<T> queryPageRes = new PageApiRes<T>();
        // A null or empty list skips this block, so the result matches empty(), with null records
        // rather than an empty list. For a list of 3 items the result has total 3, pages 1,
        // current 1 and size 3.
        if (CollectionUtils.isNotEmpty(list)) {
            queryPageRes.setRecords(list);
            queryPageRes.setTotal(list.size());
            queryPageRes.setPages(1);
            queryPageRes.setCurrent(1);
            queryPageRes.setSize(list.size());
        }
        return queryPageRes;
    }

}
