/*
 * Flat response record with the identifiers, descriptive text, deletion flag, version and
 * creator/updater audit columns that app-layer results share.
 */
package net.daldavio.hou.core.app.model.res;

import java.time.LocalDateTime;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import net.daldavio.hou.common.base.data.VO;

@Accessors(chain = true)
@Getter
@Setter
public class BaseAppRes extends VO {

	private Long id;
	private String uuid;
	private String code;
	private String name;
	private String info;
	private String delFlag;
	/**
	 * Because it is primitive, it reads 0 rather than null when it is never set.
	 */
	private long version;
	private String remark;
	private String createBy;
	private LocalDateTime createTime;
	private String updateBy;
	private LocalDateTime updateTime;

}
