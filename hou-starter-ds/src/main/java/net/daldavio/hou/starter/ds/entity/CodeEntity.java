/*
 * Adds code, name and info strings to the versioned, logically deleted, UUID-identified entity
 * chain, with setters that return this cast to T so subclass calls chain.
 */
package net.daldavio.hou.starter.ds.entity;

import jakarta.persistence.MappedSuperclass;

import lombok.Getter;

import net.daldavio.hou.common.base.data.Note;

/**
 * 编码
 */
@Getter
@MappedSuperclass
@SuppressWarnings("unchecked")
public class CodeEntity<T extends CodeEntity> extends VersionEntity<T> {

    @Note("一般为唯一编码")
    private String code;

    private String name;

    private String info;

    public T setCode(String code) {
        this.code = code;
        // The cast holds only when T is the concrete subclass itself.
        return (T) this;
    }

    public T setName(String name) {
        this.name = name;
        return (T) this;
    }

    public T setInfo(String info) {
        this.info = info;
        return (T) this;
    }

}
