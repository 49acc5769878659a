/*
 * Empty generic base class; Lombok's @Slf4j adds its only member, a static logger.
 */
package net.daldavio.hou.core.repo.dao;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class BaseDao<T> {
}
