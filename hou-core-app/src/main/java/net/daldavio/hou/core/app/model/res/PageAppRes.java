/*
 * Page of typed records with the total, the page count, the current page and the size. The static
 * from method builds one from an api-layer PageApiRes by copying same-named properties.
 */
package net.daldavio.hou.core.app.model.res;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import net.daldavio.hou.common.base.data.Note;
import net.daldavio.hou.common.base.data.VO;
import net.daldavio.hou.core.api.model.res.PageApiRes;

import org.springframework.beans.BeanUtils;

@Getter
@Setter
@Accessors(chain = true)
public class PageAppRes<T extends VO> extends VO {

	// 响应基本参数
	@Note(value = "基本参数")
	private long total;
	private long pages;
	private long current;
	private long size;
	private List<T> records;

	/**
	 * 转换其它模型结果
	 */
	public static PageAppRes from(PageApiRes dubboRes) {
		// A null api result yields null, so callers must check before reading any counter. This
		// method does not convert the record elements itself.
		if (dubboRes == null) {
			return null;
		}
		final PageAppRes appRes = new PageAppRes();
		BeanUtils.copyProperties(dubboRes, appRes);
		return appRes;
	}

}
