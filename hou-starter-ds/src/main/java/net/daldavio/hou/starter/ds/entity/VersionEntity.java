/*
 * Adds an optimistic-lock version to the logically deleted entity layer, which MyBatis-Plus, once
 * its lock interceptor is registered, checks and increments on update.
 */
package net.daldavio.hou.starter.ds.entity;

import com.baomidou.mybatisplus.annotation.FieldStrategy;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.Version;

import jakarta.persistence.MappedSuperclass;

import lombok.Getter;

/**
 * 使用乐观锁的实体
 */
@Getter
@MappedSuperclass
@SuppressWarnings("unchecked")
public class VersionEntity<T extends VersionEntity> extends DelEntity<T> {

    /**
     * 乐观锁，版本号；作为查询条件的实体不按它过滤
     */
    @TableField(whereStrategy = FieldStrategy.NEVER)
    @Version
    private long version;

    /**
     * Starts at 0, never null; set it to the value last read so the update matches.
     */
    public T setVersion(long version) {
        this.version = version;
        return (T) this;
    }

}
