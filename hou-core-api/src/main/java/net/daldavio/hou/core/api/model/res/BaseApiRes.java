/*
 * Common response fields shared by API result types: identifiers, descriptive text, a deletion
 * flag, a version counter and create and update audit data, with chained setters.
 */
package net.daldavio.hou.core.api.model.res;

import java.time.LocalDateTime;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import net.daldavio.hou.common.base.data.VO;

@Getter
@Setter
@Accessors(chain = true)
@SuppressWarnings("unused")
public class BaseApiRes extends VO {

    private Long id;
    private String uuid;
    private String code;
    private String name;
    private String info;
    private String delFlag;
    /**
     * Primitive long, so an unset version reads as 0, while every other field here reads as null.
     */
    private long version;
    private String remark;
    private String createBy;
    private LocalDateTime createTime;
    private String updateBy;
    private LocalDateTime updateTime;

}
