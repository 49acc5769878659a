/*
 * Paging and filtering query with a page number, a page size, the fields to select, a sort string
 * and one list of Kv entries per comparison kind. It converts into the api-layer PageApiReq
 * through api().
 */
package net.daldavio.hou.core.app.model.req;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import net.daldavio.hou.common.base.data.VO;
import net.daldavio.hou.common.base.vo.Kv;
import net.daldavio.hou.core.api.model.req.PageApiReq;

import org.springframework.beans.BeanUtils;

@Accessors(chain = true)
@Getter
@Setter
public class PageAppReq extends VO {

	/**
	 * These defaults give the first page of ten rows when the caller sets neither value.
	 */
	private int page = 1;
	private int size = 10;
	private List<String> fields;
	private List<Kv> equals;
	private List<Kv> like;
	private List<Kv> in;
	private List<Kv> le;
	private List<Kv> ge;
	private List<Kv> lt;
	private List<Kv> gt;
	private List<Kv> ne;
	private List<Kv> between;
	private List<Kv> notIn;
	private List<Kv> notNull;
	private List<Kv> isNull;
	private List<Kv> notEmpty;
	private List<Kv> empty;
	private String sorter;

	public PageApiReq api() {
		final PageApiReq dubboReq = new PageApiReq();
		// Spring copies each readable property that has a same-named, type-compatible writable
		// property on PageApiReq. Any field PageApiReq lacks is dropped.
		BeanUtils.copyProperties(this, dubboReq);
		return dubboReq;
	}

}
