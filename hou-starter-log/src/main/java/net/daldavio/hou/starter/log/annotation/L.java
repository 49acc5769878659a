package net.daldavio.hou.starter.log.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.boot.logging.LogLevel;

/**
 * Kept at runtime and allowed only on methods, so the annotation can be read by reflection when an
 * annotated method runs.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface L {

    /**
     * This default description is used whenever a method sets no value.
     */
    String value() default "用于说明作用的信息";

    /**
     * level to print
     */
    LogLevel level() default LogLevel.INFO;

    /**
     * layer the call comes from
     */
    From from() default From.DEFAULT;

    /**
     * enable audit
     */
    boolean audit() default false;

    /**
     * audit to log level
     */
    AuditLevel auditLevel() default AuditLevel.INFO;

    /**
     * store log for future analytics
     */
    boolean store() default false;

}
