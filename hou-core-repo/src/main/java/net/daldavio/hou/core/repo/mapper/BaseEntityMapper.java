package net.daldavio.hou.core.repo.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * The base entity mapper
 *
 * @param <T> entity type
 */
public interface BaseEntityMapper<T> extends BaseMapper<T> {
}
