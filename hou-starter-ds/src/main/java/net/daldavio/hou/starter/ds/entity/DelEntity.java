/*
 * Adds a MyBatis-Plus-mapped logical-delete flag to the UUID entity layer; the primitive boolean
 * defaults to false, and its setter returns this as T.
 */
package net.daldavio.hou.starter.ds.entity;

import com.baomidou.mybatisplus.annotation.TableField;

import jakarta.persistence.MappedSuperclass;

import lombok.Getter;

/**
 * 逻辑删除的Entity
 */
@Getter
@MappedSuperclass
@SuppressWarnings("unchecked")
public class DelEntity<T extends DelEntity> extends UuidEntity<T> {

    /**
     * 逻辑删除
     */
    @TableField
    private boolean delFlag;

    public T setDelFlag(boolean delFlag) {
        this.delFlag = delFlag;
        return (T) this;
    }

}
