/*
 * Annotation kept at runtime for types, fields and methods, holding one optional string value that
 * is empty when not given.
 */
package net.daldavio.hou.common.base.data;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE, ElementType.FIELD, ElementType.METHOD })
public @interface Note {

    String value() default "";
}
