/*
 * Runtime-retained method annotation that describes a lock: its key and optional prefix, the try
 * flag with its wait time, the lock time with its unit, and fairness.
 */
package net.daldavio.hou.starter.redis.lock;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.concurrent.TimeUnit;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface RedisLock {

    String key ();

    String keyPrefix () default "";

    boolean tryLok () default false;

    long tryTime () default 0;

    /**
     * With the default unit of SECONDS, this default gives 30 seconds.
     */
    long lockTime () default 30;

    TimeUnit unit () default TimeUnit.SECONDS;

    boolean fair () default false;
}
