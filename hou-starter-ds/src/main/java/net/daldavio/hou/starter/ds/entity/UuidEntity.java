package net.daldavio.hou.starter.ds.entity;

import com.baomidou.mybatisplus.annotation.FieldStrategy;
import com.baomidou.mybatisplus.annotation.TableField;

import jakarta.persistence.MappedSuperclass;

import java.util.UUID;

import lombok.Getter;

/**
 * uuid标识
 */
@Getter
@MappedSuperclass
@SuppressWarnings("unchecked")
public class UuidEntity<T extends UuidEntity> extends IdEntity<T> {

    /**
     * Each new instance gets a random UUID at construction; setUuid replaces it. It is written on
     * insert only, and an entity used as a query condition does not filter by it.
     */
    @TableField(whereStrategy = FieldStrategy.NEVER, updateStrategy = FieldStrategy.NEVER)
    private String uuid = UUID.randomUUID().toString();

    public T setUuid(String uuid) {
        this.uuid = uuid;
        return (T) this;
    }

}
