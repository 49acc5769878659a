/*
 * Generic app-layer service that forwards lookup, existence, list, page, add, update and delete
 * calls to a BaseDubbo. The *Res variants copy the returned api objects into the subclass's
 * concrete result types. Those types are read back at runtime from the type arguments in the
 * subclass's extends clause. setBaseDubbo must run before any call, because every public method
 * reaches the BaseDubbo through the protected getBaseDubbo, which a subclass may override.
 */
package net.daldavio.hou.core.app.service;

import java.lang.reflect.ParameterizedType;
import java.util.List;

import lombok.Setter;

import net.daldavio.hou.common.base.data.VO;
import net.daldavio.hou.common.base.utils.BeanUtils;
import net.daldavio.hou.core.api.dubbo.BaseDubbo;
import net.daldavio.hou.core.api.model.req.PageApiReq;
import net.daldavio.hou.core.api.model.res.BaseApiRes;
import net.daldavio.hou.core.api.model.res.PageApiRes;
import net.daldavio.hou.core.app.exception.AppRtEx;
import net.daldavio.hou.core.app.model.req.PageAppReq;
import net.daldavio.hou.core.app.model.res.BaseAppRes;
import net.daldavio.hou.core.app.model.res.PageAppRes;

import org.springframework.core.ResolvableType;

/**
 * <p>核心基础应用层Service
 */
@Setter
public class BaseAppService<S extends BaseAppRes, R extends VO, PS extends PageAppRes<S>, PR extends PageAppReq> {

	/**
	 * This field is filled by the Lombok setter. If it stays null and getBaseDubbo is not
	 * overridden, every forwarding method throws NullPointerException.
	 */
	private BaseDubbo baseDubbo;

	protected BaseDubbo getBaseDubbo() {
		return this.baseDubbo;
	}

	public BaseApiRes findById(Long id) {
		return getBaseDubbo().findById(id);
	}

	public S findByIdRes(Long id) {
		// The project BeanUtils.copy converts the api result into the first type argument's class,
		// which getSClass resolves again on each call.
		return BeanUtils.copy(getBaseDubbo().findById(id), getSClass());
	}

	public BaseApiRes findByUuid(String uuid) {
		return getBaseDubbo().findByUuid(uuid);
	}

	public S findByUuidRes(String uuid) {
		return BeanUtils.copy(getBaseDubbo().findByUuid(uuid), getSClass());
	}

	public BaseApiRes findByCode(String code) {
		return getBaseDubbo().findByCode(code);
	}

	public S findByCodeRes(String code) {
		return BeanUtils.copy(getBaseDubbo().findByCode(code), getSClass());
	}

	public BaseApiRes findByName(String name) {
		return getBaseDubbo().findByName(name);
	}

	public S findByNameRes(String name) {
		return BeanUtils.copy(getBaseDubbo().findByName(name), getSClass());
	}

	public Boolean existById(Long id) {
		return getBaseDubbo().existById(id);
	}

	public Boolean existByUuid(String uuid) {
		return getBaseDubbo().existByUuid(uuid);
	}

	public Boolean existByCode(String code) {
		return getBaseDubbo().existByCode(code);
	}

	public Boolean existByName(String name) {
		return getBaseDubbo().existByName(name);
	}

	public List<BaseApiRes> listByName(String name) {
		return getBaseDubbo().listByName(name);
	}

	public List<S> listByNameRes(String name) {
		// Hutool copyToList builds one new instance of the first type argument per element,
		// filling properties by name.
		return cn.hutool.core.bean.BeanUtil.copyToList(getBaseDubbo().listByName(name), getSClass());
	}

	public BaseApiRes add(VO req) {
		// The request goes through as given; unlike the *Res reads, nothing is converted on this
		// path.
		return getBaseDubbo().add(req);
	}

	public BaseApiRes updateEntityByCode(VO req, String code) {
		return getBaseDubbo().updateEntityByCode(req, code);
	}

	public Boolean updateByCode(VO req, String code) {
		return getBaseDubbo().updateByCode(req, code);
	}

	public Boolean deleteByCode(String code) {
		return getBaseDubbo().deleteByCode(code);
	}

	public Boolean deleteByName(String name) {
		return getBaseDubbo().deleteByName(name);
	}

	public List<BaseApiRes> listByEntity(VO req) {
		return getBaseDubbo().listByEntity(req);
	}

	public List<S> listByEntityRes(VO req) {
		return cn.hutool.core.bean.BeanUtil.copyToList(getBaseDubbo().listByEntity(req), getSClass());
	}

	public PageApiRes<?> pageByEntity(PageApiReq pageReq) {
		return getBaseDubbo().pageByEntity(pageReq);
	}

	public PS pageByEntityRes(PR pageReq) {
		// The app request becomes a PageApiReq through the project BeanUtils.copy, not
		// PageAppReq.api(). The api page is then rebuilt as the third type argument by
		// forPageData.
		return forPageData(getBaseDubbo().pageByEntity(BeanUtils.copy(pageReq, PageApiReq.class)));
	}

	public Boolean deleteByCode(List<String> codes) {
		return getBaseDubbo().deleteByCode(codes);
	}

	public List<BaseApiRes> listByName(List<String> name) {
		return getBaseDubbo().listByName(name);
	}

	public List<S> listByNameRes(List<String> name) {
		return cn.hutool.core.bean.BeanUtil.copyToList(getBaseDubbo().listByName(name), getSClass());
	}

	public List<BaseApiRes> listByCode(List<String> code) {
		return getBaseDubbo().listByCode(code);
	}

	public List<S> listByCodeRes(List<String> code) {
		return cn.hutool.core.bean.BeanUtil.copyToList(getBaseDubbo().listByCode(code), getSClass());
	}

	public List<BaseApiRes> listByUuid(List<String> uuid) {
		return getBaseDubbo().listByUuid(uuid);
	}

	public List<S> listByUuidRes(List<String> uuid) {
		return cn.hutool.core.bean.BeanUtil.copyToList(getBaseDubbo().listByUuid(uuid), getSClass());
	}

	public List<BaseApiRes> listById(List<Long> id) {
		return getBaseDubbo().listById(id);
	}

	public List<S> listByIdRes(List<Long> id) {
		return cn.hutool.core.bean.BeanUtil.copyToList(getBaseDubbo().listById(id), getSClass());
	}

	/**
	 * The key-based methods from here on pass a field key and value through unchanged, so the key
	 * must be one that the BaseDubbo implementation accepts.
	 */
	@Deprecated
	public BaseApiRes findOneByKey(String key, Object value) {
		return getBaseDubbo().findOneByKey(key, value);
	}

	@Deprecated
	public S findOneByKeyRes(String key, Object value) {
		return BeanUtils.copy(getBaseDubbo().findOneByKey(key, value), getSClass());
	}

	@Deprecated
	public boolean existByKey(String key, Object value) {
		return getBaseDubbo().existByKey(key, value);
	}

	@Deprecated
	public List<?> findListByKey(String key, String value) {
		return getBaseDubbo().findListByKey(key, value);
	}

	@Deprecated
	public List<S> findListByKeyRes(String key, String value) {
		return cn.hutool.core.bean.BeanUtil.copyToList(getBaseDubbo().findListByKey(key, value), getSClass());
	}

	@Deprecated
	public List<?> findListByKeyAndValues(String key, List<?> values) {
		return getBaseDubbo().findListByKeyAndValues(key, values);
	}

	@Deprecated
	public List<S> findListByKeyAndValuesRes(String key, List<?> values) {
		return cn.hutool.core.bean.BeanUtil.copyToList(getBaseDubbo().findListByKeyAndValues(key, values), getSClass());
	}


	/**
	 * Creates the page through the third type argument's no-argument constructor, sets the four
	 * counters one by one and converts the records to the first type argument. No other property
	 * is carried over.
	 */
	private <PPP extends PageApiRes<?>> PS forPageData(PPP result) {
		// Any exception is wrapped through AppRtEx.of together with the original exception. This
		// includes a missing or inaccessible no-argument constructor, and a null result that fails
		// at the first getter.
		try {

			final PS pageResult = getPSClass().getDeclaredConstructor().newInstance();
			pageResult.setCurrent(result.getCurrent());
			pageResult.setSize(result.getSize());
			pageResult.setTotal(result.getTotal());
			pageResult.setPages(result.getPages());

			final List<S> records = cn.hutool.core.bean.BeanUtil.copyToList(result.getRecords(), getSClass());
			pageResult.setRecords(records);
			return pageResult;
		} catch (Exception e) {
			throw AppRtEx.of("分页结果转换失败", e);
		}
	}

	/**
	 * Reads index 0 of the type arguments on this class's generic superclass. For example, with
	 * FooService extends BaseAppService<FooRes, FooReq, FooPage, FooPageReq> it returns FooRes.
	 * The subclass must extend BaseAppService directly with concrete classes. A raw parent fails
	 * the ParameterizedType cast with ClassCastException.
	 */
	@SuppressWarnings("unchecked")
	private Class<S> getSClass() {
		return (Class<S>) ((ParameterizedType) ResolvableType.forClass(getClass()).getSuperType()
				.getType()).getActualTypeArguments()[0];
	}

	/**
	 * The same lookup applies at index 1 here and at index 3 in getPRClass.
	 */
	@SuppressWarnings("unchecked")
	private Class<R> getRClass() {
		return (Class<R>) ((ParameterizedType) ResolvableType.forClass(getClass()).getSuperType()
				.getType()).getActualTypeArguments()[1];
	}

	/**
	 * The same lookup applies at index 2. forPageData needs this class to have a usable
	 * no-argument constructor.
	 */
	@SuppressWarnings("unchecked")
	private Class<PS> getPSClass() {
		return (Class<PS>) ((ParameterizedType) ResolvableType.forClass(getClass()).getSuperType()
				.getType()).getActualTypeArguments()[2];
	}

	@SuppressWarnings("unchecked")
	private Class<PR> getPRClass() {
		return (Class<PR>) ((ParameterizedType) ResolvableType.forClass(getClass()).getSuperType()
				.getType()).getActualTypeArguments()[3];
	}

}
