/*
 * Holds the Long primary key mapped by MyBatis-Plus @TableId; setId returns the entity cast to T,
 * so setter calls chain on subclasses.
 */
package net.daldavio.hou.starter.ds.entity;

import com.baomidou.mybatisplus.annotation.TableId;

import jakarta.persistence.MappedSuperclass;

import java.io.Serializable;

import lombok.Getter;

/**
 * 主键
 */
@Getter
@MappedSuperclass
@SuppressWarnings("unchecked")
public class IdEntity<T extends IdEntity> implements Serializable {

    @TableId
    private Long id;

    public T setId(Long id) {
        this.id = id;
        return (T) this;
    }

}
