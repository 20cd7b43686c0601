/*
 * Type-level annotation kept at runtime, so reflection can read its table element from an entity
 * class.
 */
package com.ellelio.admin.support.anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
/**
 * 用于sql转换，生产动态sql，类级别注解
 */
public @interface AnnoEntity {

	/**
	 * 实体类对应表明,默认实体类类名与表名相同
	 */
	String table() default "";

}
