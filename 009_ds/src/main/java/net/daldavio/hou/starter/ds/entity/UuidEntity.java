package net.daldavio.hou.starter.ds.entity;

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
     * Each new instance gets a random UUID at construction; setUuid replaces it.
     */
    private String uuid = UUID.randomUUID().toString();

    public T setUuid(String uuid) {
        this.uuid = uuid;
        return (T) this;
    }

}
