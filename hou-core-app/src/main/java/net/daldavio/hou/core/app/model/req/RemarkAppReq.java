/*
 * Base request holding a free-text remark, which the code, id, name and uuid requests extend.
 */
package net.daldavio.hou.core.app.model.req;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import net.daldavio.hou.common.base.data.VO;

@Accessors(chain = true)
@Getter
@Setter
public class RemarkAppReq extends VO {

	private String remark;

}
