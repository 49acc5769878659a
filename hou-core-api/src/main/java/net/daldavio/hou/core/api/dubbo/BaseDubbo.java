/*
 * Generic remote-service contract over four type parameters: lookups and list queries return T or
 * lists of T (a BaseApiRes subtype), add and update take an R value, and pageByEntity maps a PR
 * page request to a PS page response holding T records. Key-based lookups take a field name plus a
 * value, while the id, uuid, code and name variants fix that field. listByName and deleteByCode
 * are each overloaded for a single value and for a list of values.
 */
package net.daldavio.hou.core.api.dubbo;

import java.util.List;

import net.daldavio.hou.common.base.data.VO;
import net.daldavio.hou.core.api.model.req.PageApiReq;
import net.daldavio.hou.core.api.model.res.BaseApiRes;
import net.daldavio.hou.core.api.model.res.PageApiRes;

public interface BaseDubbo<T extends BaseApiRes, R extends VO, PS extends PageApiRes<T>, PR extends PageApiReq> {
    T findOneByKey(String key, Object value);

    /**
     * Returns primitive boolean, unlike the other exist methods that return Boolean, so an
     * implementation of this one cannot return null.
     */
    boolean existByKey(String key, Object value);

    /**
     * The value is typed String here, whereas findOneByKey and existByKey accept any Object.
     */
    List<T> findListByKey(String key, String value);

    List<T> findListByKeyAndValues(String key, List<Object> values);

    T findById(Long id);

    T findByUuid(String uuid);

    T findByCode(String code);

    T findByName(String name);

    Boolean existById(Long id);

    Boolean existByUuid(String uuid);

    Boolean existByCode(String code);

    Boolean existByName(String name);

    List<T> listByName(String name);

    List<T> listById(List<Long> ids);

    List<T> listByUuid(List<String> uuids);

    List<T> listByCode(List<String> codes);

    List<T> listByName(List<String> names);

    T add(R entity);

    T updateEntityByCode(R entity, String code);

    Boolean updateByCode(R entity, String code);

    Boolean deleteByCode(String code);

    Boolean deleteByCode(List<String> code);

    Boolean deleteByName(String name);

    List<T> listByEntity(R entity);

    PS pageByEntity(PR pr);

}
