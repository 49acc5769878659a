/*
 * Chained-setter request holding a uuid string alongside the inherited remark.
 */
package net.daldavio.hou.core.app.model.req;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@Accessors(chain = true)
@Getter
@Setter
public class UuidAppReq extends RemarkAppReq {

	private String uuid;

}
