/*
 * Turns a generic paged query request into conditions on a MyBatis-Plus QueryWrapper, keeping only
 * keys that match the entity's table metadata. addOrderBy works alone on a raw sorter string and
 * uses the given names as columns after a pattern check. addQuery and addPageQuery take the same
 * steps: build a Java-field-to-column map, then add select columns, then comparison, set and null
 * conditions, then ORDER BY terms, in that fixed order. Each condition is added inside its own try
 * block, so one bad entry is logged and skipped while the rest still apply. The wrapper is changed
 * in place and nothing is returned, so the caller runs the query on that same wrapper afterwards.
 */
package net.daldavio.hou.core.domain.utils;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.enums.SqlKeyword;
import com.baomidou.mybatisplus.core.metadata.TableFieldInfo;
import com.baomidou.mybatisplus.core.metadata.TableInfo;
import com.baomidou.mybatisplus.core.metadata.TableInfoHelper;

import java.util.HashMap;
import java.util.List;

import lombok.extern.slf4j.Slf4j;

import net.daldavio.hou.common.base.vo.Kv;
import net.daldavio.hou.core.api.model.req.PageApiReq;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * @description: 查询构造工具类
 */
@Slf4j
public class QueryUtils {
    /**
     * queryWrapper写法
     */
    public static void addOrderBy(String sorter, QueryWrapper queryWrapper) {
        // A null, empty or whitespace-only sorter adds no ordering. The expected form is
        // name=direction pairs separated by commas, e.g. "create_time=desc,id=asc" gives ORDER BY
        // create_time DESC, id ASC, with the first pair as the primary sort key.
        if (StringUtils.isNotBlank(sorter)) {
            String[] split = sorter.split(",");
            for (String s : split) {
                try {
                    // A pair with no '=' splits into one element, so reading kv[1] throws
                    // ArrayIndexOutOfBoundsException, which the catch below turns into a warning;
                    // "a=b=c" splits into three parts and only the first two are read.
                    String[] kv = s.split("=");
                    // only plain column names are placed into the ORDER BY clause
                    if (!StringUtils.isBlank(kv[0].trim()) && kv[0].trim().matches("[\\w.]+")) {
                        // Only the direction is upper-cased, not trimmed: "desc" and "Desc" match
                        // DESC, but " desc" becomes " DESC" and matches neither branch, so the
                        // term is dropped without a warning, as is any word other than ASC or
                        // DESC.
                        if (SqlKeyword.DESC.name().equals(kv[1].toUpperCase())) {
                            // Unlike addQuery, the name goes to the wrapper as given, so it must
                            // already be a database column name, optionally qualified such as
                            // t.name, which the pattern allows.
                            queryWrapper.orderByDesc(kv[0].trim());
                        } else if (SqlKeyword.ASC.name().equals(kv[1].toUpperCase())) {
                            queryWrapper.orderByAsc(kv[0].trim());
                        }
                    }
                } catch (Exception e) {
                    // The warning carries neither the failing pair nor the exception, and the loop
                    // goes on with the next pair.
                    log.warn("排序条件有误");
                }
            }
        }
    }
    /**
     * queryWrapper写法
     */
    public static void addQuery(PageApiReq queryEntity, QueryWrapper queryWrapper) {
        // The wrapper must carry an entity class for its table info to be found. The map goes from
        // entity Java field name to database column. Request keys are used only if they appear
        // here, so names outside getFieldList and the primary key never reach the SQL text.
        TableInfo tableInfo = TableInfoHelper.getTableInfo(queryWrapper.getEntityClass());
        // The table info is used outside any try block, so an exception from this lookup leaves
        // the method; only the per-condition steps below are guarded.
        List<TableFieldInfo> fieldList = tableInfo.getFieldList();
        // Keys are Java field names and values are column names; e.g. a field userName mapped to
        // user_name lets the request say userName while the SQL gets user_name. A later put
        // overwrites an earlier one, so the key property wins if it shares a name with a listed
        // field.
        HashMap<String, String> fieldMap = new HashMap<>();
        for (TableFieldInfo fieldInfo : fieldList) {
            fieldMap.put(fieldInfo.getField().getName(), fieldInfo.getColumn());
        }
        // 主键不在getFieldList中，单独加入
        if (tableInfo.havePK()) {
            fieldMap.put(tableInfo.getKeyProperty(), tableInfo.getKeyColumn());
        }
        // CollectionUtils.isNotEmpty treats null like an empty list, so each section below is
        // skipped when the request leaves its list unset. Trace for fields [id, name, id]: the
        // select becomes "id", then "id,name", then "id,name,id", since duplicates are not
        // filtered; unknown names are skipped without a warning.
        if (CollectionUtils.isNotEmpty(queryEntity.getFields())) {
            for (String field : queryEntity.getFields()) {
                try {
                    if (fieldMap.containsKey(field)) {
                        // select replaces the list, so each field is appended to the columns chosen so far
                        queryWrapper.select(StringUtils.isBlank(queryWrapper.getSqlSelect()) ? fieldMap.get(field) : queryWrapper.getSqlSelect() + "," + fieldMap.get(field));
                    }
                } catch (Exception e) {
                    log.warn("select方法添加失败");
                }
            }
        }
        // Each known key adds column = value, joined to earlier conditions with AND; a key missing
        // from fieldMap is ignored without any log line, so a misspelt field name only shows up as
        // a missing filter.
        if (CollectionUtils.isNotEmpty(queryEntity.getEquals())) {
            for (Kv kv : queryEntity.getEquals()) {
                try {
                    if (fieldMap.containsKey(kv.getKey())) {
                        queryWrapper.eq(fieldMap.get(kv.getKey()), kv.getValue());
                    }
                } catch (Exception e) {
                    log.warn("eq方法添加失败");
                }
            }
        }

        // like wraps the value in wildcards on both sides, so a value "ab" matches any column text
        // containing ab.
        if (CollectionUtils.isNotEmpty(queryEntity.getLike())) {
            for (Kv kv : queryEntity.getLike()) {
                try {
                    if (fieldMap.containsKey(kv.getKey())) {
                        queryWrapper.like(fieldMap.get(kv.getKey()), kv.getValue());
                    }
                } catch (Exception e) {
                    log.warn("like方法添加失败");
                }
            }
        }

        // in and notIn read getValues(), the list form of Kv, while the single-value conditions
        // read only getValue().
        if (CollectionUtils.isNotEmpty(queryEntity.getIn())) {
            for (Kv kv : queryEntity.getIn()) {
                try {
                    if (fieldMap.containsKey(kv.getKey())) {
                        queryWrapper.in(fieldMap.get(kv.getKey()), kv.getValues());
                    }
                } catch (Exception e) {
                    log.warn("in方法添加失败");
                }
            }
        }

        // le, ge, lt and gt each add one bound; sending both ge and le for the same key builds a
        // closed range, as between does.
        if (CollectionUtils.isNotEmpty(queryEntity.getLe())) {
            for (Kv kv : queryEntity.getLe()) {
                try {
                    if (fieldMap.containsKey(kv.getKey())) {
                        queryWrapper.le(fieldMap.get(kv.getKey()), kv.getValue());
                    }
                } catch (Exception e) {
                    log.warn("le方法添加失败");
                }
            }
        }

        if (CollectionUtils.isNotEmpty(queryEntity.getGe())) {
            for (Kv kv : queryEntity.getGe()) {
                try {
                    if (fieldMap.containsKey(kv.getKey())) {
                        queryWrapper.ge(fieldMap.get(kv.getKey()), kv.getValue());
                    }
                } catch (Exception e) {
                    log.warn("ge方法添加失败");
                }
            }
        }

        if (CollectionUtils.isNotEmpty(queryEntity.getLt())) {
            for (Kv kv : queryEntity.getLt()) {
                try {
                    if (fieldMap.containsKey(kv.getKey())) {
                        queryWrapper.lt(fieldMap.get(kv.getKey()), kv.getValue());
                    }
                } catch (Exception e) {
                    log.warn("lt方法添加失败");
                }
            }
        }

        if (CollectionUtils.isNotEmpty(queryEntity.getGt())) {
            for (Kv kv : queryEntity.getGt()) {
                try {
                    if (fieldMap.containsKey(kv.getKey())) {
                        queryWrapper.gt(fieldMap.get(kv.getKey()), kv.getValue());
                    }
                } catch (Exception e) {
                    log.warn("gt方法添加失败");
                }
            }
        }

        // ne adds column <> value for each known key.
        if (CollectionUtils.isNotEmpty(queryEntity.getNe())) {
            for (Kv kv : queryEntity.getNe()) {
                try {
                    if (fieldMap.containsKey(kv.getKey())) {
                        queryWrapper.ne(fieldMap.get(kv.getKey()), kv.getValue());
                    }
                } catch (Exception e) {
                    log.warn("ne方法添加失败");
                }
            }
        }

        // between reads the first two entries of getValues() as lower and upper bound; a list with
        // fewer than two entries throws inside the try, so the condition is dropped with a
        // warning, and entries after the second are ignored.
        if (CollectionUtils.isNotEmpty(queryEntity.getBetween())) {
            for (Kv kv : queryEntity.getBetween()) {
                try {
                    if (fieldMap.containsKey(kv.getKey())) {
                        queryWrapper.between(fieldMap.get(kv.getKey()), kv.getValues().get(0), kv.getValues().get(1));
                    }
                } catch (Exception e) {
                    log.warn("between方法添加失败");
                }
            }
        }

        // Adds NOT IN over the whole values list of each known key.
        if (CollectionUtils.isNotEmpty(queryEntity.getNotIn())) {
            for (Kv kv : queryEntity.getNotIn()) {
                try {
                    if (fieldMap.containsKey(kv.getKey())) {
                        queryWrapper.notIn(fieldMap.get(kv.getKey()), kv.getValues());
                    }
                } catch (Exception e) {
                    log.warn("notIn方法添加失败");
                }
            }
        }

        // Null checks use only the key of each Kv; its value is never read.
        if (CollectionUtils.isNotEmpty(queryEntity.getNotNull())) {
            for (Kv kv : queryEntity.getNotNull()) {
                try {
                    if (fieldMap.containsKey(kv.getKey())) {
                        queryWrapper.isNotNull(fieldMap.get(kv.getKey()));
                    }
                } catch (Exception e) {
                    log.warn("isNotNull方法添加失败");
                }
            }
        }

        if (CollectionUtils.isNotEmpty(queryEntity.getIsNull())) {
            for (Kv kv : queryEntity.getIsNull()) {
                try {
                    if (fieldMap.containsKey(kv.getKey())) {
                        queryWrapper.isNull(fieldMap.get(kv.getKey()));
                    }
                } catch (Exception e) {
                    log.warn("isNull方法添加失败");
                }
            }
        }

        // notEmpty adds the same IS NOT NULL condition as the notNull list, and empty below adds
        // the same IS NULL as isNull.
        if (CollectionUtils.isNotEmpty(queryEntity.getNotEmpty())) {
            for (Kv kv : queryEntity.getNotEmpty()) {
                try {
                    if (fieldMap.containsKey(kv.getKey())) {
                        queryWrapper.isNotNull(fieldMap.get(kv.getKey()));
                    }
                } catch (Exception e) {
                    log.warn("notEmpty方法添加失败");
                }
            }
        }

        if (CollectionUtils.isNotEmpty(queryEntity.getEmpty())) {
            for (Kv kv : queryEntity.getEmpty()) {
                try {
                    if (fieldMap.containsKey(kv.getKey())) {
                        queryWrapper.isNull(fieldMap.get(kv.getKey()));
                    }
                } catch (Exception e) {
                    log.warn("empty方法添加失败");
                }
            }
        }

        // Sorting runs last, after all filters; unlike addOrderBy, the name is looked up in
        // fieldMap, so the request gives a Java field name and it is turned into its column, e.g.
        // "userName=desc" becomes ORDER BY user_name DESC when userName maps to user_name.
        if (StringUtils.isNotBlank(queryEntity.getSorter())) {
            String[] split = queryEntity.getSorter().split(",");
            for (String s : split) {
                try {
                    // A pair without '=' throws on kv[1] and is logged as a bad sort condition,
                    // while later pairs are still applied.
                    String[] kv = s.split("=");
                    // The name is trimmed before the lookup but the direction is not, so
                    // "userName= desc" fails on " DESC" and adds nothing; an unknown name is
                    // skipped without a warning.
                    if (fieldMap.containsKey(kv[0].trim())) {
                        if (SqlKeyword.DESC.name().equals(kv[1].toUpperCase())) {
                            queryWrapper.orderByDesc(fieldMap.get(kv[0].trim()));
                        } else if (SqlKeyword.ASC.name().equals(kv[1].toUpperCase())) {
                            queryWrapper.orderByAsc(fieldMap.get(kv[0].trim()));
                        }
                    }
                } catch (Exception e) {
                    log.warn("排序条件有误");
                }
            }
        }

    }

    /**
     * Takes the same steps, in the same order, as addQuery, with its own copy of the field map; it
     * adds no LIMIT or OFFSET itself, so paging is left to the way the caller runs the wrapper,
     * and a change to one method's filtering has to be repeated in the other to keep them alike.
     */
    public static void addPageQuery(PageApiReq queryEntity, QueryWrapper queryWrapper) {
        // As in addQuery, the wrapper must carry an entity class for this lookup, and the lookup
        // is not inside a try block.
        TableInfo tableInfo = TableInfoHelper.getTableInfo(queryWrapper.getEntityClass());
        List<TableFieldInfo> fieldList = tableInfo.getFieldList();
        HashMap<String, String> fieldMap = new HashMap<>();
        for (TableFieldInfo fieldInfo : fieldList) {
            fieldMap.put(fieldInfo.getField().getName(), fieldInfo.getColumn());
        }
        // The key property is added after the listed fields, so it is also filterable and sortable
        // by its Java name.
        if (tableInfo.havePK()) {
            fieldMap.put(tableInfo.getKeyProperty(), tableInfo.getKeyColumn());
        }
        // Fields are appended one at a time to the current select, so a select already set on the
        // wrapper before this call is extended rather than replaced.
        if (CollectionUtils.isNotEmpty(queryEntity.getFields())) {
            for (String field : queryEntity.getFields()) {
                try {
                    if (fieldMap.containsKey(field)) {
                        // select replaces the list, so each field is appended to the columns chosen so far
                        queryWrapper.select(StringUtils.isBlank(queryWrapper.getSqlSelect()) ? fieldMap.get(field) : queryWrapper.getSqlSelect() + "," + fieldMap.get(field));
                    }
                } catch (Exception e) {
                    log.warn("select方法添加失败");
                }
            }
        }
        // Each known key adds column = value, joined with AND to the conditions before it.
        if (CollectionUtils.isNotEmpty(queryEntity.getEquals())) {
            for (Kv kv : queryEntity.getEquals()) {
                try {
                    if (fieldMap.containsKey(kv.getKey())) {
                        queryWrapper.eq(fieldMap.get(kv.getKey()), kv.getValue());
                    }
                } catch (Exception e) {
                    log.warn("eq方法添加失败");
                }
            }
        }

        if (CollectionUtils.isNotEmpty(queryEntity.getLike())) {
            for (Kv kv : queryEntity.getLike()) {
                try {
                    if (fieldMap.containsKey(kv.getKey())) {
                        queryWrapper.like(fieldMap.get(kv.getKey()), kv.getValue());
                    }
                } catch (Exception e) {
                    log.warn("like方法添加失败");
                }
            }
        }

        // Passes the whole values list as the IN set for the mapped column.
        if (CollectionUtils.isNotEmpty(queryEntity.getIn())) {
            for (Kv kv : queryEntity.getIn()) {
                try {
                    if (fieldMap.containsKey(kv.getKey())) {
                        queryWrapper.in(fieldMap.get(kv.getKey()), kv.getValues());
                    }
                } catch (Exception e) {
                    log.warn("in方法添加失败");
                }
            }
        }

        if (CollectionUtils.isNotEmpty(queryEntity.getLe())) {
            for (Kv kv : queryEntity.getLe()) {
                try {
                    if (fieldMap.containsKey(kv.getKey())) {
                        queryWrapper.le(fieldMap.get(kv.getKey()), kv.getValue());
                    }
                } catch (Exception e) {
                    log.warn("le方法添加失败");
                }
            }
        }

        if (CollectionUtils.isNotEmpty(queryEntity.getGe())) {
            for (Kv kv : queryEntity.getGe()) {
                try {
                    if (fieldMap.containsKey(kv.getKey())) {
                        queryWrapper.ge(fieldMap.get(kv.getKey()), kv.getValue());
                    }
                } catch (Exception e) {
                    log.warn("ge方法添加失败");
                }
            }
        }

        if (CollectionUtils.isNotEmpty(queryEntity.getLt())) {
            for (Kv kv : queryEntity.getLt()) {
                try {
                    if (fieldMap.containsKey(kv.getKey())) {
                        queryWrapper.lt(fieldMap.get(kv.getKey()), kv.getValue());
                    }
                } catch (Exception e) {
                    log.warn("lt方法添加失败");
                }
            }
        }

        if (CollectionUtils.isNotEmpty(queryEntity.getGt())) {
            for (Kv kv : queryEntity.getGt()) {
                try {
                    if (fieldMap.containsKey(kv.getKey())) {
                        queryWrapper.gt(fieldMap.get(kv.getKey()), kv.getValue());
                    }
                } catch (Exception e) {
                    log.warn("gt方法添加失败");
                }
            }
        }

        if (CollectionUtils.isNotEmpty(queryEntity.getNe())) {
            for (Kv kv : queryEntity.getNe()) {
                try {
                    if (fieldMap.containsKey(kv.getKey())) {
                        queryWrapper.ne(fieldMap.get(kv.getKey()), kv.getValue());
                    }
                } catch (Exception e) {
                    log.warn("ne方法添加失败");
                }
            }
        }

        // Only values.get(0) and values.get(1) are used; e.g. values [10, 20, 30] gives BETWEEN 10
        // AND 20, and values [10] throws and is logged.
        if (CollectionUtils.isNotEmpty(queryEntity.getBetween())) {
            for (Kv kv : queryEntity.getBetween()) {
                try {
                    if (fieldMap.containsKey(kv.getKey())) {
                        queryWrapper.between(fieldMap.get(kv.getKey()), kv.getValues().get(0), kv.getValues().get(1));
                    }
                } catch (Exception e) {
                    log.warn("between方法添加失败");
                }
            }
        }

        if (CollectionUtils.isNotEmpty(queryEntity.getNotIn())) {
            for (Kv kv : queryEntity.getNotIn()) {
                try {
                    if (fieldMap.containsKey(kv.getKey())) {
                        queryWrapper.notIn(fieldMap.get(kv.getKey()), kv.getValues());
                    }
                } catch (Exception e) {
                    log.warn("notIn方法添加失败");
                }
            }
        }

        if (CollectionUtils.isNotEmpty(queryEntity.getNotNull())) {
            for (Kv kv : queryEntity.getNotNull()) {
                try {
                    if (fieldMap.containsKey(kv.getKey())) {
                        queryWrapper.isNotNull(fieldMap.get(kv.getKey()));
                    }
                } catch (Exception e) {
                    log.warn("isNotNull方法添加失败");
                }
            }
        }

        if (CollectionUtils.isNotEmpty(queryEntity.getIsNull())) {
            for (Kv kv : queryEntity.getIsNull()) {
                try {
                    if (fieldMap.containsKey(kv.getKey())) {
                        queryWrapper.isNull(fieldMap.get(kv.getKey()));
                    }
                } catch (Exception e) {
                    log.warn("isNull方法添加失败");
                }
            }
        }

        // Adds IS NOT NULL for the mapped column, the same condition the notNull list produces.
        if (CollectionUtils.isNotEmpty(queryEntity.getNotEmpty())) {
            for (Kv kv : queryEntity.getNotEmpty()) {
                try {
                    if (fieldMap.containsKey(kv.getKey())) {
                        queryWrapper.isNotNull(fieldMap.get(kv.getKey()));
                    }
                } catch (Exception e) {
                    log.warn("notEmpty方法添加失败");
                }
            }
        }

        // Adds IS NULL for the mapped column, the same condition the isNull list produces.
        if (CollectionUtils.isNotEmpty(queryEntity.getEmpty())) {
            for (Kv kv : queryEntity.getEmpty()) {
                try {
                    if (fieldMap.containsKey(kv.getKey())) {
                        queryWrapper.isNull(fieldMap.get(kv.getKey()));
                    }
                } catch (Exception e) {
                    log.warn("empty方法添加失败");
                }
            }
        }

        // Each comma-separated pair adds an ORDER BY term in turn, so the first pair is the
        // primary sort key; a name listed twice adds two terms.
        if (StringUtils.isNotBlank(queryEntity.getSorter())) {
            String[] split = queryEntity.getSorter().split(",");
            for (String s : split) {
                try {
                    String[] kv = s.split("=");
                    // Only field names present in fieldMap reach orderByAsc or orderByDesc, and
                    // they reach it as the mapped column name.
                    if (fieldMap.containsKey(kv[0].trim())) {
                        if (SqlKeyword.DESC.name().equals(kv[1].toUpperCase())) {
                            queryWrapper.orderByDesc(fieldMap.get(kv[0].trim()));
                        } else if (SqlKeyword.ASC.name().equals(kv[1].toUpperCase())) {
                            queryWrapper.orderByAsc(fieldMap.get(kv[0].trim()));
                        }
                    }
                } catch (Exception e) {
                    log.warn("排序条件有误");
                }
            }
        }

    }
}
