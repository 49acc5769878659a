package net.daldavio.hou.starter.ds.entity;

import jakarta.persistence.MappedSuperclass;

/**
 * 基础Entity：id、uuid、逻辑删除、乐观锁与编码
 */
@MappedSuperclass
public class BaseEntity<T extends BaseEntity> extends CodeEntity<T> {
}
