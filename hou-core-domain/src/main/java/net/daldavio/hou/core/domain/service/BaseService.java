/*
 * Generic MyBatis-Plus service base that takes request objects and returns response objects.
 * Lookup, existence, list and delete helpers build a wrapper on a named column and run it through
 * ServiceImpl or the mapper. Add and update copy the request into the entity class before writing,
 * and every result is copied into the response class. The entity, response and page result classes
 * are read at run time from the subclass's generic superclass, so each subclass must supply all
 * five type arguments.
 */
package net.daldavio.hou.core.domain.service;

import cn.hutool.core.bean.BeanUtil;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.UUID;

import net.daldavio.hou.common.base.data.VO;
import net.daldavio.hou.common.base.utils.BeanUtils;
import net.daldavio.hou.core.api.dubbo.BaseDubbo;
import net.daldavio.hou.core.api.model.req.PageApiReq;
import net.daldavio.hou.core.api.model.res.BaseApiRes;
import net.daldavio.hou.core.api.model.res.PageApiRes;
import net.daldavio.hou.core.domain.exception.DomainServiceRtEx;
import net.daldavio.hou.core.domain.utils.QueryUtils;
import net.daldavio.hou.core.repo.mapper.BaseEntityMapper;
import net.daldavio.hou.starter.ds.entity.BaseEntity;

import org.apache.commons.lang3.StringUtils;
import org.springframework.core.ResolvableType;

/**
 * 业务逻辑基础实现
 *
 * @param <T>  持久化层对象
 * @param <S>  传输层结果对象
 * @param <R>  传输层请求对象
 * @param <PS> 传输层分页查询结果对象
 * @param <PR> 传输层分页查询请求对象
 */

public class BaseService<T extends BaseEntity, S extends BaseApiRes, R extends VO, PS extends PageApiRes<S>, PR extends PageApiReq>
        extends ServiceImpl<BaseEntityMapper<T>, T>
        implements IService<T>, BaseDubbo<S, R, PS, PR> {


    /**
     * Returns the raw entity, not a copy, so the update methods can read its stored version;
     * getOne with only a wrapper raises an error when more than one row matches.
     */
    private T findEntityByKey(String key, Object value) {
        QueryWrapper<T> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq(key, value);
        return super.getOne(queryWrapper);
    }

    /**
     * The key is a database column name used directly in the condition; the matching row is copied
     * into the response class.
     */
    public S findOneByKey(String key, Object value) {
        QueryWrapper<T> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq(key, value);
        return BeanUtils.copy(super.getOne(queryWrapper), this.getSClass());
    }

    public boolean existByKey(String key, Object value) {
        QueryWrapper<T> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq(key, value);
        return super.exists(queryWrapper);
    }

    /**
     * Copies every row whose column equals the value into the response class; when no row matches,
     * the result is an empty list.
     */
    public List<S> findListByKey(String key, String value) {
        QueryWrapper<T> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq(key, value);
        return BeanUtil.copyToList(super.list(queryWrapper), this.getSClass());
    }

    /**
     * Matches any of the given values through an IN condition on the column.
     */
    public List<S> findListByKeyAndValues(String key, List values) {
        QueryWrapper<T> queryWrapper = new QueryWrapper<>();
        queryWrapper.in(key, values);
        return BeanUtil.copyToList(super.list(queryWrapper), this.getSClass());
    }

    //findById
    public S findById(Long id) {
        // Returns null when no row has this primary key, before any copy into the response class
        // is attempted.
        T byId = super.getById(id);
        if (byId == null) {
            return null;
        }
        return BeanUtils.copy(byId, this.getSClass());
    }

    //findByUuid
    public S findByUuid(String uuid) {
        return findOneByKey("uuid", uuid);
    }

    //findByCode
    public S findByCode(String code) {
        return findOneByKey("code", code);
    }

    //findByName
    public S findByName(String name) {
        return findOneByKey("name", name);
    }


    //existById
    public Boolean existById(Long id) {
        return existByKey("id", id);
    }

    //existByUuid
    public Boolean existByUuid(String uuid) {
        return existByKey("uuid", uuid);
    }

    //existByCode
    public Boolean existByCode(String code) {
        return existByKey("code", code);
    }

    //existByName
    public Boolean existByName(String name) {
        return existByKey("name", name);
    }


    //listByName
    public List<S> listByName(String name) {
        return findListByKey("name", name);
    }


    //listById
    public List<S> listById(List<Long> id) {
        return findListByKeyAndValues("id", id);
    }

    //listByUuid
    public List<S> listByUuid(List<String> uuid) {
        return findListByKeyAndValues("uuid", uuid);
    }

    //listByCode
    public List<S> listByCode(List<String> code) {
        return findListByKeyAndValues("code", code);
    }

    //listByName
    public List<S> listByName(List<String> name) {
        return findListByKeyAndValues("name", name);
    }


    /**
     * 仅保存，未做任何业务校验，请确认安全性
     * add
     */
    public S add(R req) {
        // The request is copied into a new instance of the entity class from getTClass. A blank
        // code is replaced by a random UUID string, so each stored row gets a code for the
        // code-based update and delete methods.
        log.warn("仅保存，未做任何业务校验，请确认安全性");
        T copy = (T) BeanUtils.copy(req, this.getTClass());
        if (StringUtils.isBlank(copy.getCode())) {
            copy.setCode(UUID.randomUUID().toString());
        }
        int insert = getBaseMapper().insert(copy);
        log.warn("仅保存，未做任何业务校验，请确认安全性!!!!!");
        // An insert count of zero or less gives null; otherwise the entity after the insert is
        // copied, so values the mapper set on it are included.
        if (insert <= 0) {
            return null;
        }
        return BeanUtils.copy(copy, this.getSClass());
    }


    /**
     * updateEntityByCode
     */

    public S updateEntityByCode(R req, String code) {
        // Throws for a blank code. Returns null when no row has the code or nothing is updated;
        // otherwise returns the written data copied into the response class.
        log.warn("仅更新，未做任何业务校验，请确认安全性");
        if (StringUtils.isBlank(code)) {
            throw DomainServiceRtEx.of("code不能为空");
        }
        T copy = (T) BeanUtils.copy(req, this.getTClass());
        // The stored row is read first so its version can be copied onto the new entity; for
        // example, a stored version of 3 sets copy.version to 3 before the update by code.
        T tmp = this.findEntityByKey("code", code);
        if (tmp == null) {
            return null;
        }
        copy.setVersion(tmp.getVersion());
        UpdateWrapper<T> updateWrapper = new UpdateWrapper<>();
        updateWrapper.eq("code", code);
        int insert = getBaseMapper().update(copy, updateWrapper);
        log.warn("仅更新，未做任何业务校验，请确认安全性!!!!!");
        if (insert <= 0) {
            return null;
        }
        return BeanUtils.copy(copy, this.getSClass());
    }



    /**
     * updateByCode
     */

    public Boolean updateByCode(R req, String code) {
        // Same steps as updateEntityByCode, but gives false for an unknown code or no updated row,
        // and true when at least one row changed.
        log.warn("仅更新，未做任何业务校验，请确认安全性");
        if (StringUtils.isBlank(code)) {
            throw DomainServiceRtEx.of("code不能为空");
        }
        T copy = (T) BeanUtils.copy(req, this.getTClass());
        T tmp = this.findEntityByKey("code", code);
        if (tmp == null) {
            return false;
        }
        copy.setVersion(tmp.getVersion());
        UpdateWrapper<T> updateWrapper = new UpdateWrapper<>();
        updateWrapper.eq("code", code);
        int insert = getBaseMapper().update(copy, updateWrapper);
        log.warn("仅更新，未做任何业务校验，请确认安全性!!!!!");
        return insert > 0;
    }


    /**
     * deleteByCode
     */

    public Boolean deleteByCode(String code) {
        QueryWrapper<T> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("code", code);
        return getBaseMapper().delete(queryWrapper) > 0;
    }

    /**
     * deleteByCode
     */

    public Boolean deleteByCode(List<String> codes) {
        // Removes every row whose code is in the list with one IN condition; the result is true if
        // any row was deleted.
        QueryWrapper<T> queryWrapper = new QueryWrapper<>();
        queryWrapper.in("code", codes);
        return getBaseMapper().delete(queryWrapper) > 0;
    }


    /**
     * deleteByName
     */

    public Boolean deleteByName(String name) {
        QueryWrapper<T> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("name", name);
        return getBaseMapper().delete(queryWrapper) > 0;
    }


    /**
     * 根据R实体列表查询
     */

    public List<S> listByEntity(R req) {
        // The entity built from the request is passed to the wrapper constructor, which turns its
        // filled fields into equality conditions.
        T copy = (T) BeanUtils.copy(req, this.getTClass());
        QueryWrapper<T> queryWrapper = new QueryWrapper<>(copy);
        List<T> ts = getBaseMapper().selectList(queryWrapper);
        return BeanUtil.copyToList(ts, this.getSClass());
    }

    /**
     * 根据PR 分页查询
     *
     * @param pageReq PR
     * @return PS
     */

    public PS pageByEntity(PR pageReq) {
        // Request fields that map onto the entity become conditions, and page and size pick the
        // slice. The request and wrapper also go to QueryUtils.addQuery before selectPage runs.
        T copy = (T) BeanUtils.copy(pageReq, this.getTClass());
        QueryWrapper<T> queryWrapper = new QueryWrapper<>(copy);
        IPage<T> page = new Page<T>(pageReq.getPage(), pageReq.getSize());
        QueryUtils.addQuery(pageReq, queryWrapper);
        IPage<T> result = getBaseMapper().selectPage(page, queryWrapper);
        return forPageData(result);
    }

    /**
     * Creates the page result through the no-argument constructor of the class from getPSClass,
     * copies current, size, total and pages, and converts each record to the response class. Any
     * failure, such as a missing constructor, is rethrown with its cause.
     */
    private PS forPageData(IPage<T> result) {
        try {
            PS pageResult = (PS) getPSClass().newInstance();
            pageResult.setCurrent(result.getCurrent());
            pageResult.setSize(result.getSize());
            pageResult.setTotal(result.getTotal());
            pageResult.setPages(result.getPages());
            List<S> records = BeanUtil.copyToList(result.getRecords(), this.getSClass());
            pageResult.setRecords(records);
            return pageResult;
        } catch (Exception e) {
            throw DomainServiceRtEx.of("分页结果转换失败", e);
        }
    }

    private BaseMapper<T> superMapper() {
        return super.getBaseMapper();
    }

    // 获取T.class
    private Class getTClass() {
        // Takes type argument 0 from the generic superclass of the runtime class, so that class
        // must extend BaseService directly with concrete arguments, or the ParameterizedType cast
        // fails. For FooService extends BaseService<FooEntity, FooRes, FooReq, FooPage,
        // FooPageReq>, index 0 is FooEntity.
        return (Class) ((ParameterizedType) ResolvableType.forClass(this.getClass()).getSuperType().getType()).getActualTypeArguments()[0];
    }

    private Class<S> getSClass() {
        // Index 1 is the response class used for every copy into S; in the example it is FooRes.
        return (Class<S>) ((ParameterizedType) ResolvableType.forClass(this.getClass()).getSuperType().getType()).getActualTypeArguments()[1];
    }

    private Class<R> getRClass() {
        return (Class<R>) ((ParameterizedType) ResolvableType.forClass(this.getClass()).getSuperType().getType()).getActualTypeArguments()[2];
    }

    private Class getPSClass() {
        // Index 3 is the page result class that forPageData instantiates.
        return (Class) ((ParameterizedType) ResolvableType.forClass(this.getClass()).getSuperType().getType()).getActualTypeArguments()[3];
    }

    private Class getPRClass() {
        return (Class) ((ParameterizedType) ResolvableType.forClass(this.getClass()).getSuperType().getType()).getActualTypeArguments()[4];
    }


}
